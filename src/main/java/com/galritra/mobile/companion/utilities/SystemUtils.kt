/*
 * Provides device helpers for Android screens: dialing, emailing, map navigation, opening a web
 * page, showing or hiding the soft keyboard, and saving a network response body to the cache
 * directory. Every method is a static entry point that builds an implicit intent or a
 * system-service call from its arguments, with no state shared between calls. Failures show a
 * toast, do nothing, or return null, depending on the method. Navigation either uses a package
 * name stored in the default shared preferences or offers only two hard-coded packages, picking
 * between them through a chooser dialog.
 */
package com.galritra.mobile.companion.utilities

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat.startActivity
import androidx.core.net.toUri
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.widgets.chooserDialog.App
import com.galritra.mobile.companion.widgets.chooserDialog.NavAppChooser
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

object SystemUtils {
    @JvmStatic
    fun hasTelephony(context: Context): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // A phone type of NONE means the device has no telephony radio, so dialing is refused.
        return tm.phoneType != TelephonyManager.PHONE_TYPE_NONE

    }
    @JvmStatic
    fun callNumber(context: Context, number: String) {
        // Keeps only digits and dots, e.g. "(555) 123-4567" becomes "5551234567".
        val s2 = number.replace("[^\\d.]".toRegex(), "")
        if (hasTelephony(context)) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still has to place
            // the call.
            val callIntent = Intent(Intent.ACTION_DIAL)
            callIntent.data = Uri.parse("tel:$s2")
            try {
                LogHelper.logEvent(context, "Calling", null)
                startActivity(context, callIntent, null)
            } catch (e: Exception) {
                Toast.makeText(context, R.string.error_cannot_call_number, Toast.LENGTH_SHORT).show()
            }
        }
        else
            Toast.makeText(context, context.getString(R.string.error_cannot_call_number), Toast.LENGTH_SHORT).show()
    }
    @JvmStatic
    fun sendEmail(context: Context, toAddress: String) {
        val uri = Uri.parse("mailto:$toAddress")
        // ACTION_SENDTO with a mailto URI limits the match to email apps.
        val send = Intent(Intent.ACTION_SENDTO)
        send.data = uri
        try {
            LogHelper.logEvent(context, "Emailing", null)
            startActivity(context, send, null)
        }
        catch (ex: Exception) {
            Toast.makeText(context, R.string.enable_mail_app, Toast.LENGTH_SHORT).show()
        }
    }
    @JvmStatic
    fun navigateToAddress(context: Context, address: String) {
        // Uri.encode percent-encodes the address, e.g. "1 Main St" becomes "1%20Main%20St", and
        // the 0,0 coordinates defer to the query.
        val uri = "geo:0,0?q=" + Uri.encode(address)

        val preferences =
            PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        // Holds a package name used with setPackage; an empty default means no preferred app.
        val preferredNavApp =
            preferences.getString("default_nav_app", "")
        if (preferredNavApp != null && !preferredNavApp.isEmpty()) {
            val navMapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            navMapIntent.setPackage(preferredNavApp)

            // A null result means the stored package is not installed or cannot handle a geo URI.
            if (navMapIntent.resolveActivity(context.packageManager) != null) {
                LogHelper.logEvent(context, "Maps Navigation", null)
                startActivity(context, navMapIntent, null)
            } else {
                Toast.makeText(
                    context,
                    R.string.ticket_maps_not_installed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            val intents = ArrayList<Intent>()
            val apps = ArrayList<App>()
            intents.add(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(uri)
                )
            )
            for (intent in intents) {
                // From API 23, MATCH_ALL lists every matching activity instead of the
                // default-filtered set.
                val resInfos: List<ResolveInfo?> =
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) context.packageManager.queryIntentActivities(
                        intent,
                        PackageManager.MATCH_ALL
                    ) else context.packageManager.queryIntentActivities(intent, 0)

                for (resolveInfo in resInfos) {
                    // Finds the system default handler for the intent, used only to flag which
                    // listed app is the default.
                    val resolvedInfo =
                        context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    val i = Intent(intent)
                    val packageName = resolveInfo!!.activityInfo.applicationInfo.packageName
                    // Only these two package names are ever offered; any other map app is ignored.
                    if (packageName == "com.google.android.apps.maps" || packageName == "com.waze") {
                        apps.add(
                            com.galritra.mobile.companion.widgets.chooserDialog.App(
                                i,
                                resolveInfo,
                                packageName == resolvedInfo?.activityInfo?.applicationInfo?.packageName
                            )
                        )
                    }
                }

            }
            // The cast throws unless the context is an AppCompatActivity, which the chooser dialog
            // needs.
            val activity = context as AppCompatActivity
            // Two or more matches open the chooser, one launches directly, and none shows the
            // not-installed toast.
            if (apps.size > 1) {
                NavAppChooser.show(activity, apps, context.getString(R.string.string_open_with))
            } else if (apps.size == 1) {
                val app = apps[0]
                val ri = app.intent
                val intent = ri
                val resInfo = app.resolveInfo.activityInfo
                val packageName = resInfo.applicationInfo.packageName
                val component =
                    ComponentName(packageName, resInfo.name)
                // Pinning the component sends the intent straight to that activity, with no system
                // disambiguation.
                intent.component = component
                val startIntent = Intent(intent)
                LogHelper.logEvent(context, "Maps Navigation", null)
                context.startActivity(startIntent)
            } else {
                Toast.makeText(
                    context,
                    R.string.ticket_maps_not_installed,
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }
    @JvmStatic
    fun openBrowser(context: Context, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val browserIntent = if (url.startsWith("http://", true) || url.startsWith("https://", true)) Intent(Intent.ACTION_VIEW, url.toUri())
        else Intent(Intent.ACTION_VIEW, "http://$url".toUri())

        val pm = context.packageManager
        val info = pm?.let {
            browserIntent.resolveActivityInfo(
                it,
                browserIntent.flags
            )
        }
        if (info != null) {
             // Only exported activities are started; otherwise the method returns silently.
             if (info.exported)
                 context.startActivity(browserIntent)
        }
    }
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val imm: InputMethodManager? =
            activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity?.currentFocus
        // The window token comes from the focused view; with no focus, nothing is hidden.
        if (view != null) {
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    @JvmStatic
    fun showKeyboard(activity: Activity?, view: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // A null or non-Activity argument makes this a no-op.
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
    @JvmStatic
    fun writeResponseBodyToDisk(context: Context, body: ResponseBody, fileName: String): File? {
        // A 4 KB buffer is reused for every read.
        val fileReader = ByteArray(4096)

        var fileSizeDownloaded: Long = 0
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        var filePath: File? = null

        try {
            // Writes into the app cache directory; FileOutputStream overwrites any file with the
            // same name.
            val file = File(context.cacheDir.path + "/", fileName)
            filePath = file

            // This is -1 when the length is unknown and is used only in the progress log.
            val fileSize = body.contentLength()

            inputStream = body.byteStream()
            outputStream = FileOutputStream(file)

            while (true) {
                val read = inputStream!!.read(fileReader)

                if (read == -1) {
                    break
                }

                outputStream.write(fileReader, 0, read)

                // A 10,000-byte body is read as 4096, 4096 and 1808 bytes.
                fileSizeDownloaded += read.toLong()

                Log.d("ManageCompanion", "File downloaded: $fileSizeDownloaded of $fileSize")
            }

            outputStream.flush()

        } catch (e: IOException) {
            // Any read or write error makes the method return null.
            filePath = null
        } finally {
            // A failure while closing yields no file
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                return null
            }
        }

        // Non-null only when the copy and both closes succeeded.
        return filePath
    }
}
