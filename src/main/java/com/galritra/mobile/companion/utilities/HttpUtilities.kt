/*
 * Reads one cookie value for a URL from the WebView cookie store, or "" when there is none.
 */
package com.galritra.mobile.companion.utilities

import android.webkit.CookieManager

object HttpUtilities {
    @JvmStatic
    fun getCookieValue(url: String, cookieName: String): String {
        val cookieManager = CookieManager.getInstance()
        val cookies = cookieManager.getCookie(url) ?: return ""
        val temp = cookies.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (ar1 in temp) {
            // Matches the first entry whose text contains cookieName anywhere and returns what
            // follows its first "=", or "" without one.
            if (ar1.contains(cookieName)) {
                val temp1 = ar1.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
                return temp1.getOrElse(1) { "" }
            }
        }
        return ""
    }
}
