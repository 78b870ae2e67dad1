package com.galritra.mobile.companion.viewmodels

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.DocumentApi
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Document
import com.galritra.mobile.companion.services.ImageService
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.FileHelper
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.Date
import okhttp3.ResponseBody

class AttachmentRowViewModel(model: Document) : BaseViewModel<Document>(model, null), Comparable<AttachmentRowViewModel> {
    val attachmentName = ObservableField("")
    val attachmentLastUpdated = ObservableField(Date())
    val isLast = ObservableField(false)
    val downloadReference = ObservableField(0L)
    /**
     * The thumbnail URL exists only for image documents; null makes the binding adapter skip
     * loading.
     */
    val imageUrl: String?
        get() = if (model.imageFlag) {
            "${CompanyInfo.getInstance().apiUrl}/system/documents/${model.id}/thumbnail"
        } else {
            null
        }

    /**
     * Exposed only through hide(), so outside code can subscribe but cannot emit.
     */
    private val attachmentDownloadedSubject: PublishSubject<File> = PublishSubject.create()
    val onAttachmentDownloaded: Observable<File>
        get() = attachmentDownloadedSubject.hide()

    init {
        attachmentName.set(model.title)
        attachmentLastUpdated.set(model.lastUpdated)
    }

    /**
     * Ordering is by document id alone, not by title or date.
     */
    override fun compareTo(other: AttachmentRowViewModel) = this.model.id.compareTo(other.model.id)

    /**
     * A null file name is looked up as an empty string; only image, video and text types download.
     */
    fun shouldDownload() = model.fileName
            .let { Document.typeForFileName(it ?: "") }
            .let { it == Document.AttachmentType.IMAGE || it == Document.AttachmentType.VIDEO || it == Document.AttachmentType.TEXT }

    fun downloadDocument() {
        RestService.MANAGE.get(DocumentApi::class.java).download(model.id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onComplete() {
                        attachmentDownloadedSubject.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The upstream disposable goes to the subject and to disposeBag, so
                        // clearing the view model stops the download.
                        attachmentDownloadedSubject.onSubscribe(d)
                        disposeBag.add(d)
                    }

                    override fun onNext(t: ResponseBody) {
                        val file = FileHelper.createTempFileFromResponse(
                                t,
                                model.fileName
                        )
                        // If no temp file could be created, the subject ends with an error whose
                        // message is the file name.
                        file?.let {
                            attachmentDownloadedSubject.onNext(it)
                        } ?: onError(Throwable(model.fileName))
                    }

                    override fun onError(e: Throwable) {
                        attachmentDownloadedSubject.onError(e)
                    }
                })
    }

    companion object {
        @BindingAdapter("maxSizeImageUrl")
        @JvmStatic fun loadImage(view: ImageView, imageUrl: String?) {
            // A null URL leaves the ImageView untouched.
            imageUrl?.let {
                ImageService.loadImage(view.context, it, view, R.mipmap.ic_launcher_new_round)
            }
        }
    }
}
