/*
 * Tracks whether the device has a network and, on each connectivity broadcast, logs an event and
 * posts OnNetworkChange to the ManageCompanion bus only when the online state flips. The state is
 * seeded at construction, so the first broadcast compares against a real value.
 */
package com.galritra.mobile.companion.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.events.OnNetworkChange

/**
 * Intercepts connectivity changes to broadcast outside the application.
 */
class ConnectivityChangeReceiver(context: Context) : BroadcastReceiver() {

    private var isOnline: Boolean

    init {
        isOnline = getIsNowOnline(context)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        val isNowOnline = getIsNowOnline(context)

        if (isOnline != isNowOnline) {
            val logParams = HashMap<String, String>()
            logParams["online"] = isNowOnline.toString()
            LogHelper.logEvent(context, "Connectivity Changed", logParams)

            // The event gets the inverse flag, so it is true when the device has just gone
            // offline.
            ManageCompanion.bus.post(OnNetworkChange(!isNowOnline))
        }

        // Stored after the comparison, so repeated broadcasts with an unchanged state post
        // nothing.
        isOnline = isNowOnline
    }

    private fun getIsNowOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo

        // A network that is still connecting counts as online; no active network counts as
        // offline.
        return networkInfo != null && networkInfo.isConnectedOrConnecting
    }
}
