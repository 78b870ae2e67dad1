/*
 * Shows a server-rendered sign-off report for a ticket in a WebView, lets the user capture
 * signature images, and uploads them. newInstance or a saved bundle supplies the ticket, sign-off
 * and back-stack tag, and onCreateView hands the ticket and sign-off to the view model before the
 * page URL is built from their ids. The FAB opens SignatureActivity. Its result is read from a
 * private file and appended to the view model's signatures list. A property callback on that list
 * invalidates the options menu, so save is enabled only while signatures are pending. save uploads
 * them, then clears the list and navigates back.
 */
package com.galritra.mobile.companion.views.service

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.databinding.FragmentSignOffBinding
import com.galritra.mobile.companion.interceptors.ManageStaticInterceptor
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.SignOff
import com.galritra.mobile.companion.models.Ticket
import com.galritra.mobile.companion.services.DocumentService
import com.galritra.mobile.companion.utilities.LogHelper
import com.galritra.mobile.companion.utility.Logger
import com.galritra.mobile.companion.viewmodels.BaseSaveableViewModel
import com.galritra.mobile.companion.viewmodels.SignOffViewModel
import com.galritra.mobile.companion.viewmodels.factories.SignOffViewModelFactory
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import java.io.File
import java.io.FileInputStream

/**
 * Implements DocumentService.OnUploadFinished so that save can pass this fragment itself to
 * uploadFiles as the upload listener.
 */
class SignOffFragment : BaseDetailPageFragment<SignOffViewModel>(), DocumentService.OnUploadFinished {

    /**
     * When non-empty, back pops the back stack inclusively up to the entry with this tag instead
     * of the default back handling.
     */
    var backStackTag: String? = null
    /**
     * Set directly by newInstance rather than through fragment arguments, so onSaveInstanceState
     * must store it and onCreate restores it.
     */
    private var signOff: SignOff? = null
    private var ticket: Ticket? = null
    /**
     * Registered in onCreateView and removed in onDestroyView; every change to the signatures
     * field re-runs onPrepareOptionsMenu, so the save button follows the list.
     */
    private val signatureChangeHandler = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            activity?.invalidateOptionsMenu()
        }
    }

    companion object {

        /**
         * Request code that routes the signature capture result to this fragment's handling; any
         * other code goes to super.
         */
        private const val SIGNATURE_RESULT = 4689
        private const val BACK_STACK_TAG_KEY = "back_stack_tag"
        private const val TICKET_KEY = "ticket"
        private const val SIGNOFF_KEY = "signoff_key"

        fun newInstance(ticket: Ticket, signOff: SignOff, backStackTag: String?): SignOffFragment {
            val fragment = SignOffFragment()
            fragment.ticket = ticket
            fragment.signOff = signOff
            fragment.backStackTag = backStackTag
            return fragment
        }
    }

    override fun getTitle(): String = getString(R.string.signoff_header)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fields set by newInstance are gone, so they are read back here;
        // otherwise the URL would fall back to id 0.
        if (savedInstanceState != null) {
            ticket = savedInstanceState.getParcelable(TICKET_KEY)
            signOff = savedInstanceState.getParcelable(SIGNOFF_KEY)
            backStackTag = savedInstanceState.getString(BACK_STACK_TAG_KEY)
        }
        activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, SignOffViewModelFactory(null, activity)).get(SignOffViewModel::class.java)
        val binding: FragmentSignOffBinding = FragmentSignOffBinding.inflate(inflater, container, false)
        // Must run before setupViews, because the report URL reads both ids from the view model.
        viewModel?.ticket = ticket
        viewModel?.signOff = signOff
        binding.viewModel = viewModel
        val root: View = binding.root
        setupViews(root)
        setHasOptionsMenu(true)
        setupFab()
        LogHelper.logEvent(context, "Signoff opened", null)

        viewModel?.getPdfFile()

        // Observing starts only after the binding exists; onDestroyView removes this callback so a
        // destroyed view is not kept as a listener.
        viewModel?.signatures?.addOnPropertyChangedCallback(signatureChangeHandler)
        return root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupViews(mainView: View) {
        val wvSignOff = mainView.findViewById<WebView>(R.id.webView)
        wvSignOff.settings.javaScriptEnabled = true
        wvSignOff.settings.loadWithOverviewMode = true
        wvSignOff.settings.useWideViewPort = true
        wvSignOff.settings.builtInZoomControls = true
        wvSignOff.settings.displayZoomControls = false

        // The WebView shares the app-wide cookie store, so the session cookies set here reach the
        // report page request.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(wvSignOff, true)
        // removeAllCookies completes asynchronously; when it reports success, the same cookies are
        // set again so the clear cannot leave the page without them.
        cookieManager.removeAllCookies { streamSuccessful ->
            if (streamSuccessful) {
                cookieManager.setCookie(ManageStaticInterceptor.url, "companyName=${CompanyInfo.getInstance().companyName};");
                cookieManager.setCookie(ManageStaticInterceptor.url, "MemberID=${Credentials.getInstance().memberId};");
                cookieManager.setCookie(ManageStaticInterceptor.url, "MemberHash=${Credentials.getInstance().memberHash};");
                cookieManager.setCookie(ManageStaticInterceptor.url, "MemberContext=mobile;");
                cookieManager.flush()
            }
        }

        // Set synchronously as well, so the cookies exist before loadUrl below runs.
        cookieManager.setCookie(ManageStaticInterceptor.url, "companyName=${CompanyInfo.getInstance().companyName};");
        cookieManager.setCookie(ManageStaticInterceptor.url, "MemberID=${Credentials.getInstance().memberId};");
        cookieManager.setCookie(ManageStaticInterceptor.url, "MemberHash=${Credentials.getInstance().memberHash};");
        cookieManager.setCookie(ManageStaticInterceptor.url, "MemberContext=mobile;");

        cookieManager.flush()

        wvSignOff.webChromeClient = WebChromeClient()
        wvSignOff.webViewClient = WebViewClient()

        // Missing ids become 0; for example, ticket id 57 with a null sign-off loads
        // ...SRServiceRecID=57&SRSignoffRecID=0.
        wvSignOff.loadUrl(ManageStaticInterceptor.url + "/services/system_io/Reports/ServiceSignoff/ServiceSignOffHtml.aspx?SRServiceRecID=" + (viewModel?.ticket?.id ?: 0) + "&SRSignoffRecID=" +  (viewModel?.signOff?.id ?: 0))
        Logger.showMsg("SignOffFragment : url : " + ManageStaticInterceptor.url + "/services/system_io/Reports/ServiceSignoff/ServiceSignOffHtml.aspx?SRServiceRecID=" + (viewModel?.ticket?.id ?: 0) + "&SRSignoffRecID=" + (viewModel?.signOff?.id ?: 0))

    }

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun hasNavDrawer(): Boolean {
        return false
    }

    override fun save() {
        super.save()
        // This fragment is passed as the upload listener, so onSuccess below also fires; the
        // SaveListener handles the signature bookkeeping.
        viewModel?.uploadFiles(this, object : BaseSaveableViewModel.SaveListener<Void> {
            override fun onSuccess(model: Void?) {
                // Logging attached sign off
                Logger.showMsg("SignOff Fragment message : " + viewModel?.signatures?.get()?.size + ", ticket id : " + ticket?.id)

                // Captured before the list is cleared below, so the logged count reflects what was
                // uploaded.
                val signatureCount: Int = viewModel?.signatures?.get()?.size ?: 0

                val ticketId: Int = ticket?.id ?: 0
                // Create event report data as parameters
                val params: Map<String, String> = mapOf(
                        "signatureCount" to signatureCount.toString(),
                        "ticketId" to ticketId.toString())

                // Emptying the list lets canGoBack return true, so the onBackPressed call below is
                // not blocked by pending signatures.
                viewModel?.signatures?.get().let {
                    (it as MutableList<Bitmap>?)?.clear()
                }
                LogHelper.logEvent(context, "Sign off attached", params)
                this@SignOffFragment.onBackPressed()
            }

            override fun onError(t: Throwable?) {
                // The signatures are kept and the screen stays, under the failure banner, so the
                // user can save again; back still offers to discard them.
            }
        })
    }

    override fun onBackPressed() {
        if (!TextUtils.isEmpty(backStackTag)) {
            goBack()
        } else {
            super.onBackPressed()
        }
    }

    fun goBack() {
        // isFinishing == false is false when activity is null, so no pop is attempted on a
        // detached or finishing fragment.
        if (activity?.isFinishing == false) {
            activity?.supportFragmentManager?.popBackStack(backStackTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Return whether the fragment is allowed to continue with the back operation
     * @return true if the fragment can continue, false if not.
     */
    override fun canGoBack(): Boolean {
        // A null view model or list counts as nothing pending, so back proceeds; one unsaved
        // signature returns false.
        return viewModel?.signatures?.get()?.isEmpty() ?: true
    }

    override fun getFabButtonIconResource(): Int {
        return R.drawable.ic_report_writer
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Enabled only with at least one signature; for example, two pending bitmaps give canSave
        // true and a null list gives false.
        val canSave: Boolean = !(viewModel?.signatures?.get()?.isEmpty() ?: true)
        setSaveButtonEnabled(canSave)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the fields set by newInstance, because they are not kept as fragment arguments.
        outState.putParcelable(TICKET_KEY, ticket)
        outState.putParcelable(SIGNOFF_KEY, signOff)
        outState.putString(BACK_STACK_TAG_KEY, backStackTag)
        super.onSaveInstanceState(outState)
    }

    override fun getFabOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            // The result comes back to onActivityResult under SIGNATURE_RESULT.
            startActivityForResult(Intent(context, SignatureActivity::class.java), SIGNATURE_RESULT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SIGNATURE_RESULT) {
            if (resultCode == AppCompatActivity.RESULT_CANCELED) {
                var bitmap: Bitmap? = null
                try {
                    // The signature image is read from the app's private files directory. It is
                    // deleted after decoding so a later result cannot add the same image again. If
                    // the file is missing, the exception is caught and nothing is added.
                    val fileInStream: FileInputStream? = activity?.openFileInput("signature.png")
                    if (fileInStream != null) {
                        bitmap = BitmapFactory.decodeStream(fileInStream)
                        fileInStream.close()
                        val result: Boolean? = activity?.deleteFile("signature.png")
                        Log.d("SignOffFragment", "Signature file deleted: $result")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (bitmap != null) {
                    // A new list is built and set because ObservableField.set notifies only when
                    // the reference changes; mutating the existing list would not fire
                    // signatureChangeHandler.
                    val set: ArrayList<Bitmap> = ArrayList<Bitmap>()
                    viewModel?.let { viewModel ->
                        if (viewModel.signatures.get()?.isNotEmpty() == true) {
                            set.addAll(viewModel.signatures.get() as MutableList<Bitmap>)
                        }
                        set.add(bitmap)
                        viewModel.signatures.set(set)
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        viewModel?.signatures?.removeOnPropertyChangedCallback(signatureChangeHandler)
        super.onDestroyView()
    }

    /**
     * Upload completion also navigates back, following the same tag-based back path as
     * onBackPressed.
     */
    override fun onSuccess(document: Any) {
        Logger.showMsg("SignOff Fragment onSuccess : " + document)
        onBackPressed()
    }

    /**
     * Only logs the error; the fragment and its pending signatures stay as they are.
     */
    override fun handleError(file: File?, error: Throwable?) {
        Logger.showMsg("SignOff Fragment error : " + error)
    }
}
