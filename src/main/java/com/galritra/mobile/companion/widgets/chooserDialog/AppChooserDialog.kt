/*
 * Bottom-sheet dialog that lets the user pick which app should handle an intent, using Just once
 * and Always buttons. newInstance puts the candidate App list and an optional title into its
 * arguments. onCreateView shows them in a grid through AppAdapter, and the dialog tracks the
 * current pick in selectedApp. The pick is confirmed by Just once, by Always, or by tapping an
 * already selected entry. The dialog then aims the intent at that activity, records the package on
 * the Credentials singleton, passes the intent to the host activity if it implements
 * OnAppSelectedListener, starts it and dismisses.
 */
package com.galritra.mobile.companion.widgets.chooserDialog

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.Credentials
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.JvmStatic

class AppChooserDialog : BottomSheetDialogFragment(), AppAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Starts as the last entry that was pre-selected in the arguments. While it is null, both
     * buttons do nothing.
     */
    var selectedApp: App? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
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
        // Throws if the dialog was created without the KEY_APPS argument.
        val adapter = AppAdapter(apps!!, this)
        rvApps.adapter = adapter
        getSelectedApp(apps)
        val displayMetrics = resources.displayMetrics
        val dpWidth = displayMetrics.widthPixels / displayMetrics.density
        // Number of columns that fit the screen width
        val spanCount = ((dpWidth - 32) / 72).toInt()
        // Example: a screen 411 dp wide gives (411 - 32) / 72 = 5.26, so 5 columns. With only 3
        // apps, the grid uses 3 columns.
        rvApps.layoutManager = GridLayoutManager(requireActivity(),
                if (apps.size < spanCount) apps.size else spanCount)
        justOnce.setOnClickListener(this)
        always.setOnClickListener(this)
        return root
    }

    /**
     * When several entries are marked selected, the last one wins.
     */
    private fun getSelectedApp(apps: List<App>) {
        for (app in apps) {
            if (app.isSelected) {
                selectedApp = app
            }
        }
    }

    /**
     * A repeat tap on the selected entry launches it as a one-time choice, the same as Just once.
     */
    override fun onItemDoubleClick(app: App) {
        val intent = createAppIntent(app, false)
        setSelectorListener(intent)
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
        // Before the intent is returned, the package is stored on the Credentials singleton: as
        // the default browser for Always, and as the one-time browser otherwise.
        if (setAsDefault) {
            Credentials.getInstance().defaultBrowser = (packageName)
        } else {
            Credentials.getInstance().justOnceBrowser = (packageName)
        }
        // Copying the original intent keeps its action, data and extras. The explicit component
        // then sends it to that exact activity.
        val intent = Intent(app.intent)
        intent.component = componentName
        return intent
    }

    /**
     * The host activity is told only if it implements OnAppSelectedListener. Otherwise the failed
     * cast is logged, and the caller still starts the intent.
     */
    private fun setSelectorListener(intent: Intent) {
        var selectedListener: OnAppSelectedListener? = null
        try {
            selectedListener = requireActivity() as OnAppSelectedListener
        } catch (e: Exception) {
            Log.e("AppSelectedListener", "Error", e)
        }
        if (selectedListener != null) {
            selectedListener.onAppSelected(intent)
        }
    }

    override fun onClick(view: View) {
        // While selectedApp is null, both buttons return without doing anything and the dialog
        // stays open.
        when (view.id) {
            R.id.always -> {
                if (selectedApp != null) {
                    val defaultIntent = createAppIntent(selectedApp!!, true)
                    setSelectorListener(defaultIntent)
                    requireActivity().startActivity(defaultIntent)
                    dismiss()
                }
                return
            }
            R.id.just_once -> {
                if (selectedApp != null) {
                    val justOnceIntent = createAppIntent(selectedApp!!, false)
                    setSelectorListener(justOnceIntent)
                    requireActivity().startActivity(justOnceIntent)
                    dismiss()
                }
                return
            }
        }
    }

    interface OnAppSelectedListener {
        fun onAppSelected(intent: Intent)
    }

    companion object {
        private const val KEY_APPS = "KEY_APPS"
        private const val KEY_TITLE = "KEY_TITLE"
        /**
         * Holds the instance most recently created by newInstance.
         */
        var appChooserDialog: AppChooserDialog? = null

        @JvmStatic
        fun newInstance(targets: ArrayList<App>, title: String?): AppChooserDialog {
            AppChooserDialog.appChooserDialog = AppChooserDialog()
            val args = Bundle()
            args.putParcelableArrayList(KEY_APPS, targets)
            args.putString(KEY_TITLE, title)
            AppChooserDialog.appChooserDialog?.arguments = args
            // Back presses and taps outside the sheet do not close it.
            appChooserDialog?.isCancelable = false
            return appChooserDialog!!
        }
    }
}
