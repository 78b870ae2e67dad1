/*
 * Loads the tasks of one ticket from TaskRepository on a background thread and shows them, sorted,
 * as row view models in the inherited list. getData sets isCalling while the request runs and
 * clears it on success or error. The subscription goes into disposeBag, and the repository is
 * disposed when the view model is cleared.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context

import com.galritra.mobile.companion.models.Task
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.repositories.TaskRepository

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class TicketTaskListViewModel(private val ticket : Ticket, context : Context) : BaseListViewModel<TaskRowViewModel>(context) {
    private val taskRepo = TaskRepository(context)

    /**
     * This block runs after taskRepo is initialized, because property initializers and init blocks
     * run in declaration order. If it were moved above taskRepo, getData would run before the
     * repository exists.
     */
    init {
        getData()
    }

    override fun getData() {
        isCalling.set(true)

        taskRepo.getTasks(ticket.id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : Observer<List<Task>> {
                            override fun onNext(tasks : List<Task>) {
                                val rowViewModels = ArrayList<TaskRowViewModel>()

                                tasks.forEach {
                                    rowViewModels.add(TaskRowViewModel(it))
                                }
                                rowViewModels.sort()
                                list.set(rowViewModels.toMutableList())
                                isCalling.set(false)
                            }

                            override fun onSubscribe(d : Disposable) {
                                disposeBag.add(d)
                            }

                            // On failure, the previous list stays and only the loading flag is
                            // cleared.
                            override fun onError(e : Throwable) {
                                isCalling.set(false)
                            }

                            override fun onComplete() {}
                        }
                )
    }

    override fun onCleared() {
        taskRepo.dispose()
        super.onCleared()
    }
}
