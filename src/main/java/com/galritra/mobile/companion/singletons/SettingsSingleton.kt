/*
 * Caches the night-mode setting in memory and persists it to default shared preferences under one
 * key.
 */
package com.galritra.mobile.companion.singletons

import android.content.Context

import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager

import com.galritra.mobile.companion.ManageCompanion

object SettingsSingleton {
    private const val DARK_THEME_KEY = "dark_theme_key"
    private var mNightMode = AppCompatDelegate.MODE_NIGHT_NO

    /**
     * Call before reading nightMode, or the getter returns MODE_NIGHT_NO whatever is stored.
     */
    fun load(context: Context) {
        val settings = PreferenceManager.getDefaultSharedPreferences(context)
        mNightMode = settings.getInt(DARK_THEME_KEY, AppCompatDelegate.MODE_NIGHT_NO)
    }

    var nightMode: Int
        get() = mNightMode
        set(nightModeState) {
            mNightMode = nightModeState

            // Throws if ManageCompanion.context is null; apply writes asynchronously.
            val context = ManageCompanion.context!!
            val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()

            editor.putInt(DARK_THEME_KEY, mNightMode)
            editor.apply()
        }
}
