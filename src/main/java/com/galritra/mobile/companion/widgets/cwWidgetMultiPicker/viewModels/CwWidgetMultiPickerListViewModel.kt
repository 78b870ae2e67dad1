package com.galritra.mobile.companion.widgets.cwWidgetMultiPicker.viewModels

import android.content.Context

import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.viewmodels.BaseListViewModel
import com.galritra.mobile.companion.widgets.cwWidgetPicker.viewModels.CwWidgetPickerRowViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Provides view model support for the list view model.
 * Provided list additionally manages item selection from multipick dialog window.
 * Uses the cwWidgetPicker CwWidgetPickerRowViewModel as row view model.
 *
 * @param initialSelectionIds user initial selected id's
 * @param context an bindable context
 * @param hasEmptySelection whenever list has empty selected value
 */
abstract class CwWidgetMultiPickerListViewModel<T : BaseModel>(val initialSelectionIds: IntArray, context: Context, private val hasEmptySelection: Boolean = false) : BaseListViewModel<CwWidgetPickerRowViewModel<T>>(context) {
    /**
     * Abstract download call method provides observable stream of data required for reset.
     * @return an observerble list of data elements
     */
    abstract val downloadCall: Observable<List<T>>

    /**
     * Optional provides empty selection value.
     * @return nullable selection
     */
    open val emptyItem: T? = null

    /**
     * Downloads next data for the list and forces list reset.
     */
    override fun getData() {
        isCalling.set(true)
        disposeBag.add(downloadCall
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    val newList: MutableList<CwWidgetPickerRowViewModel<T>> = items.map { CwWidgetPickerRowViewModel(it, initialSelectionIds.contains(it!!.id), context) }.toMutableList()
                    if (hasEmptySelection) {
                        // The empty row goes first and starts selected when there are no initial
                        // ids or the first one is zero or below.
                        emptyItem?.let { newList.add(0, CwWidgetPickerRowViewModel(it, initialSelectionIds.isEmpty() || initialSelectionIds[0] <= 0, context)) }
                    }
                    // Rows are rebuilt from initialSelectionIds, so toggles made before a reload
                    // are lost.
                    list.set(newList)
                    isCalling.set(false)
                }) { error ->
                    isCalling.set(false)
                    // On failure only the loading flag resets; the current list stays.
                    error.printStackTrace()
                })
    }

    /**
     * Forces list selection to display provided selected value.
     */
    fun setSelection(selectionIds: IntArray) {
        // Clear first, then mark; ids with no matching row are ignored.
        list.get()?.filter { it?.isSelected?.get() == true }?.forEach { it?.isSelected?.set(false) }
        list.get()?.filter { selectionIds.contains(it?.model?.id ?: -1) }?.forEach { it?.isSelected?.set(true) }
    }

    /**
     * Toggles view model checked field.
     * This method additionally manages other items based on selection.
     *
     * @see afterChecked
     * @param selectedId current view model id value
     */
    fun toggleChecked(selectedId: Int) {
        // An id not in the list yields true, so afterChecked still runs and clears the empty row
        // for a positive id.
        val isSelected = !(list.get()?.firstOrNull { it?.model?.id == selectedId }?.isSelected?.get() ?: false)
        // Ids of zero or below mark the empty row, which can be switched on here but never off;
        // positive ids toggle both ways.
        if (selectedId > 0 || isSelected) {
            list.get()?.firstOrNull { it?.model?.id == selectedId }?.isSelected?.set(isSelected)
            afterChecked(selectedId, isSelected)
        }
    }

    /**
     * This method correctly support's ratioGroup selection behaviour.
     * For instance empty selection must be clear and deselected when other item is selected.
     *
     * @param selectedId current view model id value
     * @param isSelected indicates if current method call was selection or deselection
     */
    fun afterChecked(selectedId: Int, isSelected: Boolean) {
        if (isSelected)
            if (selectedId > 0)
                // Selecting a real item clears the empty row; selecting the empty row clears every
                // real item.
                list.get()?.firstOrNull { (it?.model?.id ?: 0) <= 0 }?.isSelected?.set(false)
            else
                list.get()?.filter { it != null && it.isSelected?.get() == true && it.model!!.id > 0 }?.forEach { it?.isSelected?.set(false) }
        else
            if (list.get()?.firstOrNull({ it?.isSelected?.get() == true }) == null)
                // Deselecting the last selected row falls back to the empty row, so the list is
                // never left with nothing selected while an empty row exists.
                list.get()?.firstOrNull { (it?.model?.id ?: 0) <= 0 }?.isSelected?.set(true)
    }

    /**
     * Provides current selection.
     *
     * @return selection based on list selected values, or an empty list when there is no list.
     */
    fun getSelection(): List<T> = list.get()?.filter { it?.isSelected?.get() == true }?.map { it!!.model } ?: emptyList()
}
