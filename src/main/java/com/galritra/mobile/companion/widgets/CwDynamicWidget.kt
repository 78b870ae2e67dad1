/*
 * Read-only description of one field that CwDynamicListOfWidgets renders.
 */
package com.galritra.mobile.companion.widgets

interface CwDynamicWidget {
    val placeholderText : String
    val text : String
    val sortOrder : Double
    val viewType: CwWidgetType
    val decimalPlaces: Int
    fun getIsRequired() : Boolean
}
