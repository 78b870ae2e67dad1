/*
 * Builds multipart upload requests for documents and returns them as RxJava streams that run on a
 * new thread and deliver on the Android main thread. Each single-file builder packs form fields
 * and the file into a multipart/form-data body and sends it through a DocumentApi proxy from
 * RestService. It also reports each result to an optional OnUploadFinished listener. The batch
 * methods map a file list onto those single-file streams and merge them with at most three running
 * at once. Nothing is sent until the returned Observable or Completable is subscribed, and each
 * subscription uploads again.
 */
package com.galritra.mobile.companion.services

import com.galritra.mobile.companion.endpoints.DocumentApi
import com.galritra.mobile.companion.enums.DocumentType
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Document
import com.galritra.mobile.companion.utility.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

object DocumentService {
    /**
     * The callbacks run per file from doOnNext or doOnError, so they arrive on the main thread
     * before downstream subscribers see the same event.
     */
    interface OnUploadFinished {
        fun onSuccess(document: Any)
        fun handleError(file: File?, t: Throwable?)
    }

    @JvmStatic
    fun getUploadDocumentObservable(
        file: File,
        fileName: String,
        documentTitle: String,
        parentId: Int,
        documentType: DocumentType,
        listener: OnUploadFinished? = null
    ): Observable<Document> {
        // Text fields are sent as text/plain parts, so the enum value and the numeric id travel as
        // plain strings, for example parentId 15 becomes "15".
        val documentTypeBody = RequestBody.create(
            MediaType.parse("text/plain"),
            documentType.value
        )
        val recordIdBody = RequestBody.create(
            MediaType.parse("text/plain"),
            parentId.toString()
        )
        val documentTitleBody = RequestBody.create(MediaType.parse("text/plain"), documentTitle)
        val fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)

        // recordType, recordId and title are sent as form fields without a filename. Only the
        // "file" part carries fileName, which the server sees as the upload's name.
        val multipartBuilder = MultipartBody.Builder()
            .addPart(MultipartBody.Part.createFormData("recordType", null, documentTypeBody))
            .addPart(MultipartBody.Part.createFormData("recordId", null, recordIdBody))
            .addPart(MultipartBody.Part.createFormData("title", null, documentTitleBody))
            .addFormDataPart("file", fileName, fileBody)

        // The type is set explicitly because MultipartBody.Builder otherwise defaults to
        // multipart/mixed.
        val multipartBody = multipartBuilder.setType(
            MediaType.parse("multipart/form-data")!!
        ).build()

        Logger.showMsg("test urls : " + CompanyInfo.getInstance().apiUrl)

        // The listener is only notified if the stream is subscribed; a failure calls handleError
        // with this file before the error reaches the subscriber.
        return RestService.MANAGE.get(DocumentApi::class.java).uploadDocument(multipartBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable -> listener?.handleError(file, throwable) }
            .doOnNext { addDocumentResponse ->
                listener?.onSuccess(
                    addDocumentResponse
                )
            }
    }

    /**
     * This variant sends only recordType and the file in the body. parentId and signOfId are
     * passed to uploadDocument2 as separate arguments, and the emitted Response<Void> itself is
     * handed to onSuccess.
     */
    private fun getUploadDocumentObservable2(
        file: File, fileName: String, documentTitle: String,
        parentId: Int, signOfId: Int, documentType: DocumentType, listener: OnUploadFinished
    ): Observable<Response<Void>> {
        val documentTypeBody = RequestBody.create(
            MediaType.parse("text/plain"),
            documentType.value
        )

        val fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file)

        val multipartBuilder = MultipartBody.Builder()
            .addPart(MultipartBody.Part.createFormData("recordType", null, documentTypeBody))
            .addFormDataPart("file", fileName, fileBody)

        val multipartBody = multipartBuilder
            .setType(MediaType.parse("multipart/form-data")!!)
            .build()

        return RestService.MANAGE2.get(DocumentApi::class.java)
            .uploadDocument2(parentId, signOfId, multipartBody)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable ->
                Logger.showMsg("doOnError 1. it : $throwable")
                listener.handleError(file, throwable)
            }
            .doOnNext { voidResponse ->
                Logger.showMsg("doOnNext DocumentService success")
                listener.onSuccess(voidResponse)
            }
    }

    /**
     * Each title is the file name without its extension, for example "report.pdf" is sent with
     * title "report". ignoreElements drops the Document results, so callers only see completion.
     * An empty list completes at once.
     */
    @JvmStatic
    fun getBatchUploadObservable(
        files: List<File>,
        parentId: Int,
        documentType: DocumentType,
        listener: OnUploadFinished? = null
    ): Completable {
        // Uploads at most three files at a time; errors are reported after all uploads finish
        return Observable.mergeDelayError(
            Observable.fromIterable(files)
                .map { file ->
                    getUploadDocumentObservable(
                        file, file.name,
                        file.nameWithoutExtension, parentId, documentType, listener
                    )
                },
            3
        )
            .ignoreElements()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    @JvmStatic
    fun getBatchUploadObservable2(
        files: List<File>,
        parentId: Int,
        signOfId: Int,
        documentType: DocumentType,
        listener: OnUploadFinished
    ): Completable {
        // The listener hears about each failed file immediately, while the Completable fails only
        // after all uploads end. When several fail, RxJava wraps them in a CompositeException.
        return Observable.mergeDelayError(
            Observable.fromIterable(files)
                .map { f ->
                    getUploadDocumentObservable2(
                        f, f.name, f.nameWithoutExtension,
                        parentId, signOfId, documentType, listener
                    )
                },
            3
        )
            .ignoreElements()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
