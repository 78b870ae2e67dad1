/*
 * Loads a list of models off the main thread and wraps each one in a row view model, marked
 * selected when its id equals initialSelectionId. It can also put an empty item first, then
 * publishes the rows into the inherited list field. Subclasses supply the download call and may
 * supply the empty item. setSelection and getSelection only work on rows that getData has already
 * published, so before the first load they find nothing.
 */
package com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels

import android.content.Context

import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.viewmodels.BaseListViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class CwWidgetPickerListViewModel<T: BaseModel>(val initialSelectionId: Int?, context: Context, private val hasEmptySelection: Boolean = false): BaseListViewModel<CwWidgetPickerRowViewModel<T>>(context) {

    abstract fun getDownloadCall(): Observable<List<T>>

    open fun getEmptyItem(): T? = null

    override fun getData() {
        isCalling.set(true)

        disposeBag.add(
            getDownloadCall()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val list: MutableList<CwWidgetPickerRowViewModel<T>> = ArrayList()
                    for (model in it) {
                        list.add(getRowViewModel(model))
                    }

                    // The empty row appears only when hasEmptySelection is true and getEmptyItem
                    // returns non-null; index 0 places it before every downloaded row.
                    if (hasEmptySelection) {
                        getEmptyItem()?.let { emptyItem ->
                            list.add(0, getRowViewModel(emptyItem))
                        }
                    }

                    this.list.set(list.toMutableList())
                    isCalling.set(false)
                }, {
                    // On failure the previous list is left in place and only the loading flag is
                    // reset.
                    isCalling.set(false)
                    it.printStackTrace()
                })
        )
    }

    protected open fun getRowViewModel(model: T): CwWidgetPickerRowViewModel<T> {
        val id = model.id
        // Example: with initialSelectionId 5 only the row whose model id is 5 starts selected; a
        // null initialSelectionId selects none.
        return CwWidgetPickerRowViewModel(model, initialSelectionId != null && id == initialSelectionId.toInt(), context)
    }

    fun setSelection(selectionId: Int) {
        // Every selected row is cleared before firstOrNull marks at most one match, so an
        // unmatched id leaves no row selected.
        list.get()?.filter { it?.isSelected?.get() == true }?.forEach { it?.isSelected?.set(false) }
        list.get()?.firstOrNull { isMatch(it?.model, selectionId) }?.isSelected?.set(true)
    }

    open fun isMatch(model: T?, selectionId: Int) = model != null && model.id == selectionId

    open fun getSelection(): T? = list.get()?.firstOrNull { it?.isSelected?.get() == true }?.model
}
