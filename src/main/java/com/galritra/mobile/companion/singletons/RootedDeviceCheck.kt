/*
 * Treats the device as rooted when a process named su can be started; the started process is
 * destroyed at once.
 */
package com.galritra.mobile.companion.singletons

object RootedDeviceCheck {
    fun isDeviceRooted(): Boolean {
        return try {
            Runtime.getRuntime().exec("su").also {
                try {
                    it?.destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}
