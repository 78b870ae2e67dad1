/*
 * Shows App entries in a RecyclerView and turns taps into a select-then-confirm step. Each row's
 * background follows its entry's isSelected flag, and its icon and label come from the entry's
 * ResolveInfo through the PackageManager. A tap selects the entries that share the tapped entry's
 * package and clears all the others. Tapping an entry that is already selected reports it to the
 * listener as a double click instead. The adapter changes the App objects it was given, so the
 * hosting dialog sees the same selection state.
 */
package com.galritra.mobile.companion.widgets.chooserDialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galritra.mobile.companion.R

class AppAdapter (private val apps: List<App>,
                  private val listener: OnItemClickListener
): RecyclerView.Adapter<AppAdapter.ViewHolder>() {
    /**
     * The hosting dialog implements this: onItemSelected fires on the first tap of an entry, and
     * onItemDoubleClick fires on a repeat tap of an entry that is already selected.
     */
    interface OnItemClickListener {
        fun onItemDoubleClick(app: App)
        fun onItemSelected(app: App)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.bind(viewHolder.adapterPosition)
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    fun getItem(position: Int): App {
        return apps[position]
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val appIcon: ImageView
        private val appName: TextView
        private val layoutApp: LinearLayout

        init {
            appIcon = itemView.findViewById(R.id.image_view_app_icon)
            appName = itemView.findViewById(R.id.text_view_app_name)
            layoutApp = itemView.findViewById(R.id.layout_app)
            itemView.setOnClickListener(this)
        }

        fun bind(position: Int) {
            val app = getItem(position)

            // A grey background marks the current selection and a white one marks every other
            // entry.
            val backgroundRes: Int = if (app.isSelected) {
                R.drawable.selected_background_grey
            } else {
                R.drawable.selected_background_white
            }
            layoutApp.setBackgroundResource(backgroundRes)

            val context = appName.context
            val pm = context.packageManager
            appIcon.setImageDrawable(app.resolveInfo.loadIcon(pm))
            appName.text = app.resolveInfo.loadLabel(pm)
        }

        override fun onClick(view: View) {
            val item = getItem(adapterPosition)
            updateList(item)
        }

        /**
         * Matching uses the package name, not the activity, so one tap can select, or report,
         * several entries from the same package. Example: entries A, B and C with B selected;
         * tapping A selects A, calls onItemSelected and clears B and C; tapping A again calls
         * onItemDoubleClick for A.
         */
        private fun updateList(item: App) {
            val activity = item.resolveInfo.activityInfo
            val appId = activity.applicationInfo.packageName
            for (app in apps) {
                val innerActivity = app.resolveInfo.activityInfo
                val innerAppId = innerActivity.applicationInfo.packageName
                if (innerAppId == appId) {
                    if (app.isSelected) {
                        listener.onItemDoubleClick(app)
                    } else {
                        app.isSelected = true
                        listener.onItemSelected(app)
                    }
                } else {
                    app.isSelected = false
                }
            }
            // Redraws every row because the loop may have changed the selection flag of any entry.
            notifyDataSetChanged()
        }
    }
}
