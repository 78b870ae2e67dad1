/*
 * Loads the documents attached to one source and exposes them as row view models, newest first.
 * Loading starts in init and can be run again through getData, with isCalling true while a request
 * is outstanding. Ticket sources go through DocumentRepository; every other source type calls
 * DocumentApi directly. Each subscription goes into disposeBag, and the repository is disposed
 * when the view model is cleared.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import com.galritra.mobile.companion.endpoints.DocumentApi
import com.galritra.mobile.companion.enums.DocumentType
import com.galritra.mobile.companion.models.AttachmentSource
import com.galritra.mobile.companion.models.Document
import com.galritra.mobile.companion.repositories.DocumentRepository
import com.galritra.mobile.companion.services.RestService
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AttachmentListViewModel(val source: AttachmentSource, context: Context) :
        BaseListViewModel<AttachmentRowViewModel>(context) {

    private val documentRepository = DocumentRepository(context)

    init {
        getData()
    }

    override fun getData() {
        isCalling.set(true)
        // A null source type is sent to the API as an empty string.
        val document: Observable<List<Document>> = if (source.source == DocumentType.TICKET) {
            documentRepository.getDocumentsForTicketFromApi(source.id)
        } else {
            RestService.MANAGE.get(DocumentApi::class.java).getDocumentsFor(source.source?.value ?: "", source.id)
        }
        document
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<Document>> {
                    // Each emission replaces the whole list, sorted by lastUpdated from newest to
                    // oldest.
                    override fun onNext(response: List<Document>) {
                        val documents = response
                                .sortedByDescending { it.lastUpdated }
                                .map { AttachmentRowViewModel(it) }
                        list.set(documents.toMutableList())
                        isCalling.set(false)
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposeBag.add(d)
                    }

                    // On failure the previous list is kept and only the loading flag is cleared.
                    override fun onError(e: Throwable) {
                        isCalling.set(false)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * The repository is disposed before the base class clears its own state.
     */
    override fun onCleared() {
        documentRepository.dispose()
        super.onCleared()
    }
}
