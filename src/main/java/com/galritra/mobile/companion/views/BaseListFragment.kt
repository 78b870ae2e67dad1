/*
 * Extends BaseFragment with a view model of type T, set only by subclasses, and a canGoBack hook
 * that defaults to true.
 */
package com.galritra.mobile.companion.views

import com.galritra.mobile.companion.viewmodels.BaseListViewModel

open class BaseListFragment<T : BaseListViewModel<*>>: BaseFragment() {
    var viewModel: T? = null
        protected set

    open fun canGoBack(): Boolean {
        return true
    }
}
