/*
 * Backs a sign-off screen. It holds the ticket and sign-off being signed, the captured signature
 * bitmaps, and a downloaded PDF of the sign-off. uploadFiles turns the bitmaps into JPEG files and
 * batch-uploads them against the ticket and sign-off ids, with a mask over the screen until the
 * upload ends. getPdfFile fetches the sign-off PDF once and keeps the written file in pdfFile.
 * Both calls read ticket and signOff, so set those first or id 0 is sent. onCleared recycles the
 * bitmaps, so they cannot be drawn after the view model is cleared.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.endpoints.ManageStaticEndpoints
import com.galritra.mobile.companion.enums.DocumentType
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.events.OnShowMessage
import com.galritra.mobile.companion.models.BaseModel
import com.galritra.mobile.companion.models.SignOff
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.DocumentService
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.services.SignOffService
import com.galritra.mobile.companion.utilities.SystemUtils
import com.galritra.mobile.companion.utility.Logger
import com.galritra.mobile.companion.wrappers.CallbackWrapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import okhttp3.ResponseBody

class SignOffViewModel : BaseViewModel<BaseModel?> {

    val service = SignOffService()
    /**
     * Dates in file names have day precision only. Two writes on the same day with the same index
     * produce the same name, and the later write replaces the earlier file.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    var ticket: Ticket? = null
    var signOff: SignOff? = null
    var signatures = ObservableField<List<Bitmap>>(ArrayList())
    var pdfFile = ObservableField<File>()

    constructor(model: BaseModel?, context: Context) : super(model, context)

    override fun onCleared() {

        // Recycling frees each bitmap's pixel memory. The null and any() checks skip this when no
        // signatures were captured.
        if(signatures.get() != null && signatures.get()!!.any())
            signatures.get()!!.forEach { signature -> signature.recycle() }

        super.onCleared()
    }

    private fun getFilesToUpload(): List<File> {
        // Only the success and error handlers in uploadFiles hide this mask.
        ManageCompanion.bus.post(OnShowMask(true))

        val files = ArrayList<File>()

        for (bitmap in signatures.get()!!) {
            // files.size is the index of the current bitmap. Two signatures give
            // mobile-signature0-<date>.jpg and mobile-signature1-<date>.jpg, while a single
            // signature gets a name with no index.
            val filename = if ((signatures.get()?.size ?: 0) == 1) "/mobile-signature-${dateFormat.format(Date())}.jpg"
                           else "/mobile-signature${files.size}-${dateFormat.format(Date())}.jpg"

            val filepath = context!!.filesDir.path + filename
            val file = File(filepath)

            // With append set to false, an existing file of the same name is truncated. Quality
            // 100 writes the JPEG at full quality.
            val stream = FileOutputStream(file, false)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()

            files.add(file)
        }

        return files;
    }

    fun uploadFiles(callback: DocumentService.OnUploadFinished, listener: BaseSaveableViewModel.SaveListener<Void>?) {
        val files = getFilesToUpload()

        val upload = DocumentService.getBatchUploadObservable2(
                files,
                ticket?.id ?: 0,
                signOff?.id ?: 0,
                DocumentType.TICKET,
                callback)
                .subscribe({
                    ManageCompanion.bus.post(OnShowMask(false))
                    ManageCompanion.bus.post(OnShowMessage(context!!.getString(R.string.sign_off_success_banner), false))
                    if(listener != null) listener.onSuccess(null)
                }, {
                    //error
                    ManageCompanion.bus.post(OnShowMask(false))
                    ManageCompanion.bus.post(OnShowMessage(context!!.getString(R.string.sign_off_failure_banner), false))
                    if(listener != null) listener.onError(null)
                })

        // The subscription is kept in disposeBag with the view model's other subscriptions.
        disposeBag.add(upload)

    }

    fun getPdfFile() {
        // A PDF that was already downloaded is reused, so a new request is made only after pdfFile
        // is cleared.
        if(pdfFile.get() != null) return

        val callback = object: CallbackWrapper<ResponseBody>() {
            override fun onSuccess(model: ResponseBody?) {
                if(model != null) {
                    pdfFile.set(SystemUtils.writeResponseBodyToDisk(context!!, model, "mobile-signoff-${dateFormat.format(Date())}.pdf"))
                }
            }

            override fun onError(errorMessages: List<String>?) {
                Toast.makeText(context, R.string.error_please_retry, Toast.LENGTH_SHORT).show()
                if(errorMessages == null) return

                //log error
                var error = ""
                // The messages are joined as " --- a --- b" before logging. A null list shows only
                // the toast.
                errorMessages.forEach { error += " --- " + it }
                Logger.showMsg("Sign offPdf: " + error)

            }
        }

        RestService.MANAGE_STATIC.get(ManageStaticEndpoints::class.java)
                .getSignOff(
                        ticket?.id ?: 0,
                        signOff?.id ?: 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback)
    }
}
