/*
 * Lists the widget kinds, each paired with a fixed string held in its type property.
 */
package com.galritra.mobile.companion.widgets

enum class CwWidgetType(val type: String) {
    TEXT("Text"),
    TEXTAREA("TextArea"),
    PASSWORD("Password"),
    IPADDRESS("IPAddress"),
    HYPERLINK("Hyperlink"),
    DATE("Date"),
    PERCENT("Percent"),
    NUMBER("Number"),
    CURRENCY("Currency"),
    CHECKBOX("Checkbox")
}
