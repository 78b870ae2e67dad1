/*
 * Plain RecyclerView view holder, used as-is for loading rows.
 */
package com.galritra.mobile.companion.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
