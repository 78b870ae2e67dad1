/*
 * Loads the standard notes that apply to an optional location, department and board and shows them
 * as a list of row view models. Loading starts as soon as the object is built. Every id given adds
 * a condition that also admits notes with no value for that field, and the conditions are joined
 * with AND. isCalling stays true until the request succeeds or fails.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import com.galritra.mobile.companion.endpoints.SystemApi
import com.galritra.mobile.companion.services.RestService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StandardNoteListViewModel(
        private val locationId: Int?,
        private val departmentId: Int?,
        private val boardId: Int?,
        context: Context
) : BaseListViewModel<StandardNoteRowViewModel>(context) {

    init {
        getData()
    }

    override fun getData() {
        isCalling.set(true)
        val conditions = mutableListOf<String>()
        // For example, location 5 and board 2 give (location/id = 5 OR location/id = null) AND
        // (board/id = 2 OR board/id = null). With no ids the filter is an empty string.
        if (locationId != null) conditions.add("(location/id = $locationId OR location/id = null)")
        if (departmentId != null) conditions.add("(department/id = $departmentId OR department/id = null)")
        if (boardId != null) conditions.add("(board/id = $boardId OR board/id = null)")

        val disposable: Disposable = RestService.MANAGE.get(SystemApi::class.java)
                .getStandardNotes(conditions.joinToString(" AND "))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { notes ->
                            val models = mutableListOf<StandardNoteRowViewModel>()
                            notes.mapTo(models) { StandardNoteRowViewModel(it) }
                            // The whole list is replaced on success, while a failure leaves the
                            // earlier list in place.
                            list.set(models)
                            isCalling.set(false)
                        },
                        {
                            it.printStackTrace()
                            isCalling.set(false)
                        }

                )
        // Adding the subscription to disposeBag ties it to the view model's disposal.
        disposeBag.add(disposable)
    }
}
