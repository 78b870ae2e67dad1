/*
 * Extends RecyclerView so that scrolling near the end of a linear list asks a listener to fetch
 * the next page. A loading flag blocks repeat requests. The scroll listener sets the flag when it
 * fires, and the caller must call setLoading(false) once the page has arrived, or no further fetch
 * happens.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class InfiniteScrollRecyclerView: RecyclerView {
    interface OnFetchNextListener {
        fun onFetchNext()
    }

    private var fetchListener: OnFetchNextListener? = null

    private var loading: Boolean = false
    private var visibleThreshold: Int = 5

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {

        addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                layoutManager?.let { manager ->
                    if (manager is LinearLayoutManager) {
                        val lastVisibleItem = manager.findLastVisibleItemPosition()

                        // Fetches when the last visible position is within visibleThreshold of the
                        // end: with 20 items, position 15 triggers (20 <= 15 + 5), while position
                        // 14 does not (20 > 19).
                        if (!loading && layoutManager!!.itemCount <= lastVisibleItem + visibleThreshold) {
                            loading = true
                            fetchListener?.onFetchNext()
                        }
                    }
                }
            }
        })
    }

    /**
     * The caller resets this to false after a fetch completes, so the next fetch can happen.
     */
    fun setLoading(value: Boolean) { loading = value }

    fun setOnFetchNextListener(listener: OnFetchNextListener) {
        fetchListener = listener
    }
}
