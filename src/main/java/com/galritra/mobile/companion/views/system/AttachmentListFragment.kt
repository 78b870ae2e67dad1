/*
 * Shows the attachments of one AttachmentSource in a swipe-to-refresh list and opens each one in
 * an AttachmentFragment. The view model comes from a factory built from the source and the
 * context, and it supplies the rows, the error messages and the downloads. A tapped row is either
 * opened directly or downloaded first, with a bus-posted mask shown while the file is fetched. The
 * speed-dial menu picks a new file through the host DrawerActivity, and the file is stored until
 * onResume opens it. Bus events arrive only between onStart and onStop, and the source plus a
 * pending document id are saved with the instance state.
 */
package com.galritra.mobile.companion.views.system

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.adapters.BaseFabMenuAdapter
import com.galritra.mobile.companion.databinding.FragmentAttachmentListBinding
import com.galritra.mobile.companion.enums.DocumentType
import com.galritra.mobile.companion.events.DownloadPendingAttachment
import com.galritra.mobile.companion.events.OnShowMask
import com.galritra.mobile.companion.models.AttachmentSource
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Document
import com.galritra.mobile.companion.viewmodels.AttachmentListViewModel
import com.galritra.mobile.companion.viewmodels.AttachmentRowViewModel
import com.galritra.mobile.companion.viewmodels.factories.AttachmentListViewModelFactory
import com.galritra.mobile.companion.views.BaseListPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.galritra.mobile.companion.views.system.adapters.AttachmentListAdapter
import com.squareup.otto.Subscribe

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import uk.co.markormesher.android_fab.FloatingActionButton
import uk.co.markormesher.android_fab.SpeedDialMenuItem

/**
 * Implements OnRefreshListener so that a swipe on the list's SwipeRefreshLayout lands in onRefresh
 * and reloads the data.
 */
class AttachmentListFragment : BaseListPageFragment<AttachmentListViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**Request code for write file permissions */
        const val WRITE_STORAGE_PERMISSIONS_REQUEST = 100

        private const val DOCUMENT_KEY = "document_key"
        private const val SOURCE_KEY = "source_key"

        @JvmStatic
        fun newInstance(source: AttachmentSource): AttachmentListFragment {
            val fragment = AttachmentListFragment()
            fragment.source = source
            return fragment
        }
    }

    private var adapter: AttachmentListAdapter? = null

    /**
     * Must be non-null by the time onCreateView runs or a row is tapped, because both force-unwrap
     * it.
     */
    var source: AttachmentSource? = null

    /**
     * Zero means no pending download; a positive id is read back from saved state and used once by
     * downloadPendingAttachment.
     */
    private var documentId: Int = 0


    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle {
        return DrawerActivity.NavButtonStyle.BACK
    }

    override fun getFabMenuAdapter(): BaseFabMenuAdapter? {
        // No speed-dial menu while the list is hidden, so files cannot be added to an unsupported
        // source.
        return if (shouldHideList()) null else mSpeedDialMenuAdapter
    }

    override fun getTitle(): String {
        return getString(R.string.ticket_tab_attachments)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh instance, which keeps the source given to newInstance and a
        // documentId of 0.
        savedInstanceState?.let {
            source = it.getParcelable(SOURCE_KEY)
            documentId = it.getInt(DOCUMENT_KEY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Set up View Model
        viewModel = ViewModelProvider(
                this,
                AttachmentListViewModelFactory(source!!, context!!)
            ).get(AttachmentListViewModel::class.java)

        val binding = FragmentAttachmentListBinding.inflate(inflater, container,  false)
        // The view model must be assigned before setupViews, because shouldHideList reads its
        // source.
        binding.viewModel = viewModel

        val view = binding.root


        setupViews(view)

        return view
    }

    fun setupViews(mainView: View) {

        // Hidden path: it shows a single validation message, disables pull-to-refresh and returns
        // before the RecyclerView gets an adapter.
        if (shouldHideList()) {
            viewModel?.errorMessages?.let {
                it.set(listOf(SystemMessage.getValidationMessage(requireContext().getString(R.string.activity_attachment_version_unsupported))))
            }
            mainView.findViewById<SwipeRefreshLayout>(R.id.attachments_swipe_layout)
                .isEnabled = false
            return
        }
        val rv = mainView.findViewById<RecyclerView>(R.id.ticket_tab_document_rv)
        // Hides the FAB while the user drags the list and shows it again once scrolling stops.
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                val fabButton: FloatingActionButton? = fab

                if (fabButton != null) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        fabButton.show()
                    }
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        fabButton.hide(true)
                    }
                }
            }
        })
        // The adapter outlives the view, so when the view is rebuilt the existing one is kept and
        // the data is fetched again instead.
        if (adapter == null) {
            adapter =
                AttachmentListAdapter { item ->
                    if (item.shouldDownload()) {
                        downloadFile(item)
                    } else {
                        // No file is passed here, so AttachmentFragment gets only the model.
                        launchFragment(AttachmentFragment.newInstance(item.model, null, this.source!!))
                    }
                }

        } else {
            viewModel?.getData()
        }

        val swipeRefreshLayout = mainView.findViewById<SwipeRefreshLayout>(R.id.attachments_swipe_layout)
        swipeRefreshLayout.setOnRefreshListener(this)
        rv.adapter = adapter
        rv.layoutManager = LinearLayoutManager(activity)
    }

    /**
     * For example, an ACTIVITY source on a server at 20190 is hidden, the same source at 20195 is
     * shown, and any other document type is always shown.
     */
    private fun shouldHideList(): Boolean {
        // Activity attachments are not supported on server versions before 20195
        return viewModel?.source?.source == DocumentType.ACTIVITY &&
                !CompanyInfo.getInstance().isVersionGreaterOrEqual(20195)
    }

    private fun downloadFile(viewModel: AttachmentRowViewModel) {
        // A null reference counts as 0L, so null or 0 starts a download; any other value starts
        // nothing and shows no mask.
        if ((viewModel.downloadReference.get() as Long? ?: 0L) == 0L) {
            ManageCompanion.bus
                .post(OnShowMask(true))

            val documentDownloadObserver = object : Observer<File> {
                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: File) {
                    // MainScope runs the block on the main thread, where the mask and the fragment
                    // transaction have to run.
                    MainScope().launch {
                        ManageCompanion.bus
                            .post(OnShowMask(false))
                        launchFragment(AttachmentFragment.newInstance(viewModel.model, t, this@AttachmentListFragment.source!!), true)
                    }
                }

                override fun onError(e: Throwable) {
                    // On failure the mask is still cleared and the attachment opens without a
                    // file, so the user is not left behind the mask.
                    activity?.runOnUiThread {
                        ManageCompanion.bus
                            .post(OnShowMask(false))
                        launchFragment(AttachmentFragment.newInstance(viewModel.model, null, this@AttachmentListFragment.source!!), true)

                        Log.d("AttachmentListFragment", "Could not open file: ${e.message}")
                    }
                }
            }

            // Subscribing before downloadDocument is called lets this observer receive the file
            // that the download emits.
            viewModel.onAttachmentDownloaded.subscribe(documentDownloadObserver)
            viewModel.downloadDocument()
        }
    }

    @Subscribe
    fun downloadPendingAttachment(event: DownloadPendingAttachment) {
        // It looks the id up among the current rows and downloads the first match; if no row
        // matches, nothing is downloaded.
        if (documentId > 0) {
            val item =
                viewModel?.list?.get()?.filter { it.model?.id == documentId }?.firstOrNull()
            if (item != null) {
                downloadFile(item)
            }
            // Reset whether or not a row was found, so a later event does not fetch the same
            // document again.
            documentId = 0
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only while started, so DownloadPendingAttachment events posted while stopped
        // never reach this fragment.
        ManageCompanion.bus
            .register(this)
    }

    override fun onStop() {
        ManageCompanion.bus
            .unregister(this)
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Restored in onCreate; without it a recreated fragment would have a null source and crash
        // in onCreateView.
        outState.putParcelable(SOURCE_KEY, source)
        outState.putInt(DOCUMENT_KEY, documentId)
        super.onSaveInstanceState(outState)
    }

    override fun onRefresh() {
        viewModel?.getData()
    }

    private var chosenFile: File? = null

    /**
     * Shared by all three speed-dial actions; it only records the chosen file, and onResume opens
     * it later.
     */
    var fileObserver: Observer<File> = object : Observer<File> {
        override fun onComplete() {
            // Not implemented.
        }

        override fun onSubscribe(d: Disposable) {
            // Not implemented.
        }

        override fun onNext(t: File) {
            chosenFile = t
        }

        override fun onError(e: Throwable) {
            // Not implemented.
        }
    }

    /**
     * The positions 0 to 2 in getSpeedDialMenuItem and onMenuItemClicked have to stay in step with
     * getCount.
     */
    private val mSpeedDialMenuAdapter: BaseFabMenuAdapter = object : BaseFabMenuAdapter() {
        override fun getSpeedDialMenuItem(context: Context, position: Int): SpeedDialMenuItem {
            return when (position) {
                0 -> {
                    // Search for a file in the filesystem
                    SpeedDialMenuItem(context, R.drawable.ic_fab_search_files, R.string.attachment_add_file)
                }
                1 -> {
                    // Take new photo
                    SpeedDialMenuItem(context, R.drawable.ic_fab_take_photo, R.string.attachment_take_photo)
                }
                2 -> {
                    // Record video file
                    SpeedDialMenuItem(context, R.drawable.outline_videocam_24, R.string.attachment_add_video)
                }
                else -> throw IllegalArgumentException("No menu item: $position")
            }
        }


        // Raising this without adding a matching case makes the when blocks throw
        // IllegalArgumentException.
        override fun getCount(): Int {
            return 3
        }

        override fun onMenuItemClicked(position: Int): Boolean {
            when (position) {
                // The cast assumes the host activity is a DrawerActivity; any other host throws a
                // ClassCastException here.
                0 -> {
                    //Search for the file
                    (activity as DrawerActivity).getFileFromBrowse()
                        .subscribe(fileObserver)
                }
                1 -> {
                    // Take a photo with the camera
                    (activity as DrawerActivity).getImageFromCamera()
                        .subscribe(fileObserver)
                }
                2 -> {
                    (activity as DrawerActivity).getVideoFromCamera()
                        .subscribe(fileObserver)
                }

                else -> throw IllegalArgumentException("No menu item: $position")
            }
            // Returns true for every handled position; an unknown position throws before it gets
            // here.
            return true
        }

        override fun getContext(): Context? {
            return this@AttachmentListFragment.context
        }
    }

    override fun onResume() {
        super.onResume()
        // The picker or camera screen returns through onResume, so a file stored by fileObserver
        // is opened here as a new Document named after the file.
        if (chosenFile != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                val document = Document()
                document.fileName = chosenFile?.name
                val locSource = source
                val file = chosenFile
                if (file != null && locSource != null) {
                    launchFragment(AttachmentFragment.newInstance(document, file, locSource), true)
                }
                // Cleared after the launch attempt, so a later resume does not open the same file
                // again.
                chosenFile = null
            }, 220L)

        }
    }

}
