/*
 * Reports whether the active network is connected; a null context or a missing manager gives
 * false.
 */
package com.galritra.mobile.companion.services

import android.content.Context
import android.net.ConnectivityManager

object ConnectionService {
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
