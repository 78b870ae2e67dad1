/*
 * Bottom-sheet chooser for navigation apps, built on the same layout and AppAdapter grid as
 * AppChooserDialog. show packs the candidate App list and title into the arguments and displays
 * the sheet. onCreateView reads them back, sets up the grid and remembers any pre-selected entry.
 * Confirming a pick rebuilds the entry's intent with an explicit component and a new data URI that
 * carries the original query, logs a navigation event, starts the intent and dismisses. Choosing
 * Always also saves the package name under default_nav_app in the default SharedPreferences.
 */
package com.galritra.mobile.companion.widgets.chooserDialog

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.utilities.LogHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NavAppChooser : BottomSheetDialogFragment(), AppAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Null until an entry is pre-selected or tapped. While it is null, both buttons do nothing.
     */
    var selectedApp: App? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_app_chooser, container, false)
        val title = root.findViewById<TextView>(R.id.text_view_title)
        val rvApps = root.findViewById<RecyclerView>(R.id.recycler_view_apps)
        val justOnce = root.findViewById<TextView>(R.id.just_once)
        val always = root.findViewById<TextView>(R.id.always)
        val text = arguments?.getString("KEY_TITLE")
        if (!TextUtils.isEmpty(text)) {
            title.text = text
        }
        val apps = arguments?.getParcelableArrayList<App>("KEY_APPS")
        val adapter = AppAdapter(apps!!, this)
        rvApps.adapter = adapter
        getSelectedApp(apps)
        val displayMetrics = resources.displayMetrics
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        // Each column takes 72 dp after 32 dp of margin. Example: a screen 360 dp wide gives (360
        // - 32) / 72 = 4.55, so 4 columns, unless there are fewer apps than that.
        val spanCount = ((dpWidth - 32) / 72).toInt()
        rvApps.layoutManager = GridLayoutManager(requireActivity(),
                if (apps.size < spanCount) apps.size else spanCount)
        justOnce.setOnClickListener(this)
        always.setOnClickListener(this)
        return root
    }

    private fun getSelectedApp(apps: List<App>) {
        for (app in apps) {
            if (app.isSelected) {
                selectedApp = app
            }
        }
    }

    /**
     * A repeat tap on the selected entry launches it without saving it as the default.
     */
    override fun onItemDoubleClick(app: App) {
        val intent = createAppIntent(app, false)
        requireActivity().startActivity(intent)
        dismiss()
    }

    override fun onItemSelected(app: App) {
        selectedApp = app
    }

    private fun createAppIntent(app: App, setAsDefault: Boolean): Intent {
        val activity = app.resolveInfo.activityInfo
        val packageName = activity.applicationInfo.packageName
        val componentName = ComponentName(packageName, activity.name)
        if (setAsDefault) {
            setAsDefault(packageName)
        }
        // Only the encoded query of the original data URI is kept; its scheme and path are
        // replaced.
        val data = app.intent.data
        val query = data?.encodedQuery
        var uri = "geo:0,0?"
        when (packageName) {
            "com.waze" -> uri = "waze://?"
        }
        uri += query
        // The event is logged each time an intent is built, whether for Always, Just once or a
        // repeat tap.
        LogHelper.logEvent(context, "Maps Navigation", null)
        val intent = Intent(app.intent)
        intent.component = componentName
        intent.data = Uri.parse(uri)
        return intent
    }

    /**
     * Only the package name is saved, not the activity name, so the stored value identifies an app
     * rather than one of its activities.
     */
    private fun setAsDefault(packageName: String) {
        // Access the default SharedPreferences
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context!!.applicationContext)

        // Obtain an editor to modify preferences
        val editor = sharedPreferences.edit()

        // Set a string value
        editor.putString("default_nav_app", packageName)

        // Commit the changes (use apply() for asynchronous storing or commit() for synchronous storing)
        editor.apply()
    }

    override fun onClick(view: View) {
        // Always differs from Just once only in that it saves the package as the default.
        when (view.id) {
            R.id.always -> {
                if (selectedApp != null) {
                    val defaultIntent = createAppIntent(selectedApp!!, true)
                    requireActivity().startActivity(defaultIntent)
                    dismiss()
                }
                return
            }
            R.id.just_once -> {
                if (selectedApp != null) {
                    val justOnceIntent = createAppIntent(selectedApp!!, false)
                    requireActivity().startActivity(justOnceIntent)
                    dismiss()
                }
                return
            }
        }
    }

    companion object {
        private const val KEY_APPS = "KEY_APPS"
        private const val KEY_TITLE = "KEY_TITLE"

        /**
         * Unlike AppChooserDialog.newInstance, this shows the sheet at once on the activity's
         * support fragment manager, keeps no static reference and leaves the sheet cancelable.
         */
        fun show(activity: AppCompatActivity, targets: ArrayList<App>, title: String?) {
            val appChooserDialog = NavAppChooser()
            val args = Bundle()
            args.putParcelableArrayList(KEY_APPS, targets)
            args.putString(KEY_TITLE, title)
            appChooserDialog.arguments = args
            appChooserDialog.show(activity.supportFragmentManager, "AppChooserDialog")
        }
    }
}
