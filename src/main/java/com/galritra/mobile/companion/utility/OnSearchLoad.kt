/*
 * One-method callback whose Boolean argument tells the receiver whether to switch tabs.
 */
package com.galritra.mobile.companion.utility

interface OnSearchLoad {
    fun onSearchLoaded(switchTabs: Boolean)
}
