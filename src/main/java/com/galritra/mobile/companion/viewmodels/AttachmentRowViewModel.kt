/*
 * Wraps one document for an attachment row: title and date fields, a thumbnail URL for image
 * documents, and a download that writes the response body to a temp file and publishes it. Callers
 * subscribe to onAttachmentDownloaded to receive the file or the error. Two binding adapters and
 * an ImageService extension load thumbnails. The extension first tries Picasso with the offline
 * policy and a max-size scaling transform, and on failure retries a network load at a fixed small
 * size.
 */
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
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

class AttachmentRowViewModel(model: Document) : BaseViewModel<Document>(model, null), Comparable<AttachmentRowViewModel> {
    val attachmentName = ObservableField("")
    val attachmentLastUpdated = ObservableField(Date())
    val isLast = ObservableField(false)
    val downloadReference = ObservableField(0L)
    /**
     * Null for documents without the image flag, so the maxSizeImageUrl adapter leaves the view
     * untouched for them.
     */
    val imageUrl: String?
        get() = if (model.imageFlag) {
            "${CompanyInfo.getInstance().apiUrl}/system/documents/${model.id}/thumbnail"
        } else {
            null
        }

    /**
     * A PublishSubject delivers only to observers already subscribed when an event fires, so
     * callers must subscribe before calling downloadDocument; hide() keeps callers from pushing
     * events into it.
     */
    private val attachmentDownloadedSubject: PublishSubject<File> = PublishSubject.create()
    val onAttachmentDownloaded: Observable<File>
        get() = attachmentDownloadedSubject.hide()

    init {
        attachmentName.set(model.title)
        attachmentLastUpdated.set(model.lastUpdated)
    }

    /**
     * Rows are ordered by document id only, not by date or title.
     */
    override fun compareTo(other: AttachmentRowViewModel) = this.model.id.compareTo(other.model.id)

    /**
     * A null file name is checked as an empty string; the result is true only for image, video and
     * text types.
     */
    fun shouldDownload() = model.fileName
            .let { Document.typeForFileName(it ?: "") }
            .let { it == Document.AttachmentType.IMAGE || it == Document.AttachmentType.VIDEO || it == Document.AttachmentType.TEXT }

    /**
     * Both the request and its callbacks run on io threads, so observers of the downloaded file
     * must switch threads before touching views.
     */
    fun downloadDocument() {
        RestService.MANAGE.get(DocumentApi::class.java).download(model.id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(object : Observer<ResponseBody> {
                    override fun onComplete() {
                        attachmentDownloadedSubject.onComplete()
                    }

                    override fun onSubscribe(d: Disposable) {
                        // The disposable goes to both the subject and disposeBag, so clearing the
                        // bag also cancels an in-flight download.
                        attachmentDownloadedSubject.onSubscribe(d)
                        disposeBag.add(d)
                    }

                    override fun onNext(t: ResponseBody) {
                        val file = FileHelper.createTempFileFromResponse(
                                t,
                                model.fileName
                        )
                        // When no temp file can be created, the subject receives an error whose
                        // message is the document's file name.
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
        /**
         * A null URL leaves the view's current image in place.
         */
        @BindingAdapter("maxSizeImageUrl")
        @JvmStatic fun loadImage(view: ImageView, imageUrl: String?) {
            imageUrl?.let {
                ImageService.loadImage(view.context, it, view, R.mipmap.ic_launcher_new_round)
            }
        }
    }
}

@BindingAdapter("documentModel")
fun imageFromModel(view: ImageView, model:Document?){
    // Image documents load their thumbnail. Others get a per-type icon tinted white, and a null
    // model returns without changing the view.
    if(model != null && model.imageFlag){
        ImageService.loadAttachmentImage(view.context, "${CompanyInfo.getInstance().apiUrl}/system/documents/${model.id}/thumbnail", view, R.drawable.ic_attachment_placeholder)
    }else{
        val typedImage =model?.typeImageForFileName() ?: return
        view.setImageResource(typedImage)
        view.setColorFilter(ContextCompat.getColor(view.context, R.color.colorWhite))
    }
}

fun ImageService.loadAttachmentImage(context: Context, url: String?, imageView: ImageView, @DrawableRes defaultImage: Int){
    // A missing or empty URL shows the placeholder tinted white and skips any network work.
    if(url == null || TextUtils.isEmpty(url)){
        imageView.setImageResource(R.drawable.ic_attachment_placeholder)
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
        return
    }

    // Clears the white tint that the placeholder branches set, so it does not color the loaded
    // image.
    imageView.colorFilter = null

    //Scales the image to fit the view's max size
    val scaledImageTransformation  = object : Transformation{
        override fun key() = "transformation scale into max sized view"

        override fun transform(source: Bitmap): Bitmap {
            val resized: Bitmap
            val desiredWidth:Int
            val desiredHeight:Int

            // Portrait images are fitted to maxHeight. For example, a 600 by 1200 source in a view
            // with maxHeight 300 becomes 150 by 300; landscape and square images are fitted to
            // maxWidth instead.
            if(source.width < source.height){
                //portrait
                //try best height of to match requested and scale width
                desiredHeight = imageView.maxHeight
                desiredWidth = (source.width.toDouble()/source.height * imageView.maxHeight).toInt()
            }else{
                //landscape/square
                //try best width to match requested and scale height
                desiredWidth = imageView.maxWidth
                desiredHeight = (source.height.toDouble() / source.width * imageView.maxWidth).toInt()
            }

            // A computed size below 1 falls back to the view's current width or height.
            resized = Bitmap.createScaledBitmap(source, if(desiredWidth < 1) imageView.width else desiredWidth,
                    if(desiredHeight < 1) imageView.height else desiredHeight,false)
            // Picasso requires a transformation that returns a new bitmap to recycle the input;
            // the source is kept when no new bitmap was made.
            if(resized != source){
                source.recycle()
            }
            return resized
        }

    }

    Picasso.get()
            .load(url).transform(scaledImageTransformation)
            .placeholder(defaultImage)
            .error(defaultImage)
            .networkPolicy(NetworkPolicy.OFFLINE)
            .into(imageView, object: Callback{
                override fun onError(e: Exception?) {
                    // The retry skips the scaling transformation and resizes to a fixed 24 by 19.
                    Picasso.get().load(url)
                            .resize(24,19)
                            .placeholder(defaultImage)
                            .error(defaultImage)
                            .into(imageView, object: Callback{
                                override fun onSuccess() {

                                }

                                override fun onError(e: Exception?) {
                                    // A second failure is only logged, and the error drawable
                                    // stays in the view.
                                    Log.v("Picasso","Could not fetch image: ${e?.message}")
                                }

                            })
                }

                override fun onSuccess() {

                }

            })
}
