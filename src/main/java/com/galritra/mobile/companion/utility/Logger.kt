/*
 * Sends each message to the Android log at error level under one fixed tag.
 */
package com.galritra.mobile.companion.utility

import android.util.Log

class Logger {
    companion object{
        private val isDebug = true
        fun showMsg(message:String){
            Log.e("QA-Mobile",message)
        }
    }
}
