/*
 * Builds a FeedbackAnalysis from the bound fields and posts it once through the CW_SERVICES API.
 * issue and role wrap the constructor's models as GenericObject tags, which sendFeedback reads
 * back. isCalling stays true from the send until success or error. The listener hears only about
 * success; an error goes to the bus as an OnShowMessage.
 */
package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.endpoints.CwServicesApi
import com.galritra.mobile.companion.events.OnShowMessage
import com.galritra.mobile.companion.models.AppUserRole
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.FeedbackAnalysis
import com.galritra.mobile.companion.models.FeedbackIssue
import com.galritra.mobile.companion.models.GenericObject
import com.galritra.mobile.companion.services.RestService
import com.galritra.mobile.companion.utilities.ErrorProcessor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends the user's feedback (issue, role, comments) to the feedback service. The user name goes
 * along only when the user asks to be contacted.
 */
class FeedbackViewModel(model: FeedbackIssue, role: AppUserRole, context: Context?) : BaseViewModel<FeedbackIssue>(model, context) {
    val comments = ObservableField("")
    val contactMe = ObservableField(false)
    val issue = ObservableField(GenericObject(model.id, model.name, model))
    val role = ObservableField(GenericObject(role.id, role.name, role))

    fun sendFeedback(listener: OnSendCompleteListener) {
        val analysis = FeedbackAnalysis().apply {
            feedback = comments.get() ?: ""
            // If contactMe is false or unset, the user name is sent empty. If it is true, the
            // stored member id is sent, or an empty string when that id is null.
            username = if (contactMe.get() == true) Credentials.getInstance().memberId ?: "" else ""
            // The app's versionName, read from the package manager; empty when no context is
            // attached.
            version = context?.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName } ?: ""
            partner = CompanyInfo.getInstance().companyName ?: ""
            // Falls back to the constructor's issue model when the selected item or its tag is
            // null.
            type = (issue.get()?.tag ?: model).category.machineLearningType
            role = this@FeedbackViewModel.role.get()?.tag?.role?.machineLearningType ?: ""
        }
        isCalling.set(true)
        disposeBag.add(RestService.CW_SERVICES.get(CwServicesApi::class.java).analyzeFeedback(analysis)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isCalling.set(false)
                    listener.onSendComplete()
                }) {
                    isCalling.set(false)
                    // The error texts from ErrorProcessor are joined with a comma and a space into
                    // one message string.
                    ManageCompanion.bus.post(OnShowMessage(TextUtils.join(", ", ErrorProcessor.processResponseError(it)), true))
                })
    }

    interface OnSendCompleteListener {
        fun onSendComplete()
    }
}
