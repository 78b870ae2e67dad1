/*
 * Backs an attachment screen for one Document. It copies the document's file name and title into
 * bindable fields, uploads a local file through DocumentService and downloads the stored file into
 * a temporary file. Results reach the view through two PublishSubjects that are exposed only in
 * hidden form. A shared event bus shows and hides the loading mask, shows messages and signals
 * resets.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.DocumentApi
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.events.OnShowMessage
import com.galritra.mobile.companion.events.ResetEvent
import com.galritra.mobile.companion.models.AttachmentSource
import com.galritra.mobile.companion.models.Document
import com.galritra.mobile.companion.services.DocumentService
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.ErrorProcessor
import com.galritra.mobile.companion.utilities.FileHelper
import com.galritra.mobile.companion.widgets.CwObservableField
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import okhttp3.ResponseBody
import java.io.File

/**
 * The model is asserted non-null here, so a null model throws at construction. The file may be
 * null, but it must be set before save is called.
 */
class AttachmentViewModel(model: Document?, file: File?, context: Context?) : BaseViewModel<Document>(model!!, context) {

    var attachmentFileName = ObservableField<String>()
    var title = CwObservableField<String>()
    var file:File? = null

    private val attachmentDownloadedSubject = PublishSubject.create<File>()
    /**
     * This is a var because reInitialiseProperties swaps in a fresh subject after a failed upload.
     */
    private var attachmentUploadedSubject = PublishSubject.create<Document>()

    val onAttachmentDownloaded = attachmentDownloadedSubject.hide()
    var onAttachmentUploaded = attachmentUploadedSubject.hide()

    init{
        this.file = file
    }

    /**
     * Call this before save. Otherwise attachmentFileName stays unset and the upload sends an
     * empty file name.
     */
    fun bindModelToViewModel(){
        attachmentFileName.set(model.fileName)
        title.value = model.title
    }

    /**
     * The type comes from the model's file name, so at most one of isImage, isVideo and isText is
     * true for a given name.
     */
    fun isImage(): Boolean {
        return model.typeForFileName() == Document.AttachmentType.IMAGE
    }

    fun isVideo(): Boolean {
        return model.typeForFileName() == Document.AttachmentType.VIDEO
    }

    fun isText(): Boolean {
        return model.typeForFileName() == Document.AttachmentType.TEXT
    }

    fun save(source: AttachmentSource) {
        ManageCompanion.bus.post(OnShowMask(true))
        // A blank title falls back to the file name. For example, an empty title with the name
        // report.pdf uploads with the title report.pdf.
        if (title.value.isNullOrEmpty()){ title.value = attachmentFileName.get() }

        // The upload needs file and source.source to be non-null. Each is asserted, and either one
        // being null throws before anything is sent.
        DocumentService.getUploadDocumentObservable(file!!, attachmentFileName.get()?:"", title.value,
                source.id, source.source!!).subscribe(object : Observer<Document> {
                    override fun onComplete() {
                        attachmentUploadedSubject.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The disposable is added to disposeBag so that onCleared cancels an
                        // upload still in flight.
                        attachmentUploadedSubject.onSubscribe(d)
                        disposeBag.add(d)
                    }

                    override fun onNext(t: Document) {
                        ManageCompanion.bus.post(OnShowMessage(context!!.getString(R.string.attachment_added)))
                        attachmentUploadedSubject.onNext(t)
                        // The mask is hidden only after a document arrives or in onError.
                        // onComplete alone leaves it showing.
                        ManageCompanion.bus.post(OnShowMask(false))
                    }

                    override fun onError(e: Throwable) {
                        val errors = ErrorProcessor.processResponseError(e)
                        // All processed errors are joined with commas into one SaveError message,
                        // so the observer receives a single string.
                        attachmentUploadedSubject.onError(BaseSaveableViewModel.SaveError(TextUtils.join(",", errors)))
                        ManageCompanion.bus.post(OnShowMask(false))
                        // The subject has now terminated with an error, so it is replaced to allow
                        // another save.
                        reInitialiseProperties()
                    }

                })

    }

    fun downloadDocument() {
        // Both subscribeOn and observeOn use the io scheduler. The temp file is written off the
        // main thread, and onAttachmentDownloaded emits on an io thread, so observers that touch
        // views must switch threads.
        RestService.MANAGE.get(DocumentApi::class.java).download(model.id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onComplete() {

                    }

                    override fun onSubscribe(d: Disposable) {
                        attachmentDownloadedSubject.onSubscribe(d)
                        disposeBag.add(d)
                    }

                    override fun onNext(responseBody: ResponseBody) {
                        // A null result means the temp file could not be created. That case is
                        // routed to onError with the file name as the message.
                        val file = FileHelper.createTempFileFromResponse(responseBody, model.fileName)
                        if(file != null) {
                            attachmentDownloadedSubject.onNext(file)
                        } else {
                            onError(Throwable(model.fileName))
                        }

                    }

                    override fun onError(e: Throwable) {
                        attachmentDownloadedSubject.onError(e)
                    }

                })
    }

    /**
     * Observers holding the previous onAttachmentUploaded see no later uploads and must subscribe
     * again. This method also posts ResetEvent(true) on the bus.
     */
    fun reInitialiseProperties(){
        attachmentUploadedSubject = PublishSubject.create<Document>()
        onAttachmentUploaded = attachmentUploadedSubject.hide()
        ManageCompanion.bus.post(ResetEvent(true))
    }


}
