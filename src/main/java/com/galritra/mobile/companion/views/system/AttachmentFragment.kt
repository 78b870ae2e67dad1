/*
 * Shows one document's file, and for a new document lets the description be edited and uploaded.
 * newInstance sets document, file and source on the instance, onSaveInstanceState keeps them, and
 * onCreate reads them back, so they outlive recreation; onCreate then builds the view model from
 * them. onCreateView picks one preview by the file's kind. save hands the source to the view
 * model, and observeUpload turns the upload result into either leaving the screen or showing the
 * error.
 */
package com.galritra.mobile.companion.views.system

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.lifecycle.ViewModelProvider
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.databinding.FragmentAttachmentBinding
import com.galritra.mobile.companion.events.ResetEvent
import com.galritra.mobile.companion.models.AttachmentSource
import com.galritra.mobile.companion.models.Document
import com.galritra.mobile.companion.viewmodels.AttachmentViewModel
import com.galritra.mobile.companion.viewmodels.factories.AttachmentViewModelFactory
import com.galritra.mobile.companion.viewmodels.imageFromModel
import com.galritra.mobile.companion.views.BaseDetailFragment
import com.galritra.mobile.companion.views.BaseDetailPageFragment
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.galritra.mobile.companion.views.drawer.SystemMessage
import com.squareup.otto.Subscribe
import java.io.File

/**
 * Preview of an attachment. A new document (id 0) with its file also takes a title and is uploaded
 * with the check button.
 */
class AttachmentFragment : BaseDetailPageFragment<AttachmentViewModel>() {

    private var document: Document? = null
    private var file: File? = null
    private var source: AttachmentSource? = null

    /**
     * Example: id 0 with a file is new; id 0 with no file, or a document with any other id, is
     * not.
     */
    private val isNew: Boolean
        get() = (document?.id ?: 0) == 0 && file != null

    override val saveButtonStyle: BaseDetailFragment.SaveButtonStyle
        get() = if (isNew) BaseDetailFragment.SaveButtonStyle.CHECK else BaseDetailFragment.SaveButtonStyle.NONE

    override fun getNavButtonStyle(): DrawerActivity.NavButtonStyle =
        if (isNew) DrawerActivity.NavButtonStyle.CLOSE else DrawerActivity.NavButtonStyle.BACK

    override fun getTitle(): String? = document?.title ?: document?.fileName

    override fun hasNavDrawer(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // On a fresh start the bundle is null and the fields keep what newInstance set.
        savedInstanceState?.let {
            document = it.getParcelable(DOCUMENT_KEY)
            file = it.getString(FILE_KEY)?.let { path -> File(path) }
            source = it.getParcelable(SOURCE_KEY)
        }
        // document must be set by now, by newInstance or the bundle, or the !! throws.
        viewModel = ViewModelProvider(this, AttachmentViewModelFactory(document!!, file, requireContext())).get(AttachmentViewModel::class.java)
        viewModel?.bindModelToViewModel()
        observeUpload()
        // Registered so that onReset runs; onDestroy unregisters it.
        ManageCompanion.bus.register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAttachmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.descriptionText.setReadOnly(!isNew)
        showPreview(binding)
        return binding.root
    }

    private fun showPreview(binding: FragmentAttachmentBinding) {
        val vm = viewModel ?: return
        val file = file
        // Kinds: 0 placeholder, 1 image, 2 video, 3 text; image is tested first, so a file that
        // matches several kinds shows as an image.
        val kind = when {
            file == null -> 0
            vm.isImage() -> 1
            vm.isVideo() -> 2
            vm.isText() -> 3
            else -> 0
        }
        binding.imagePreview.visibility = if (kind == 1) View.VISIBLE else View.GONE
        binding.videoFrame.visibility = if (kind == 2) View.VISIBLE else View.GONE
        binding.textFileView.visibility = if (kind == 3) View.VISIBLE else View.GONE
        binding.placeholderFrame.visibility = if (kind == 0) View.VISIBLE else View.GONE
        when (kind) {
            1 -> {
                // Decoded at a power-of-two sample size no smaller than the screen width.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(file!!.path, bounds)
                val max = resources.displayMetrics.widthPixels
                var sample = 1
                // Example: a 4000 by 3000 image on a 1080-pixel-wide screen gives sample 2, since
                // 4000/2 is 2000, at least 1080, while 4000/4 is 1000 and 3000/4 is 750, both
                // under it; it decodes at 2000 by 1500.
                while (bounds.outWidth / (sample * 2) >= max || bounds.outHeight / (sample * 2) >= max) sample *= 2
                binding.imagePreview.setImageBitmap(BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample }))
            }
            2 -> with(binding.videoView) {
                setMediaController(MediaController(context).also { it.setAnchorView(this) })
                setVideoURI(Uri.fromFile(file))
                seekTo(1)
            }
            // The whole file is read into memory as UTF-8.
            3 -> binding.textFileView.text = file!!.readText()
            else -> imageFromModel(binding.placeholderImage, vm.model)
        }
    }

    /**
     * The view model swaps in a new upload subject after an error and posts ResetEvent, so this runs
     * again then.
     */
    private fun observeUpload() {
        val vm = viewModel ?: return
        // Each subscription is added to disposeBag; a success leaves the screen the way the back
        // button does.
        disposeBag.add(vm.onAttachmentUploaded.subscribe({
            setSaving(false)
            onBackPressed()
        }, { e ->
            setSaving(false)
            // A failure with no message shows an empty validation message.
            vm.errorMessages.set(listOf(SystemMessage.getValidationMessage(e.message ?: "")))
            activity?.invalidateOptionsMenu()
        }))
    }

    @Subscribe
    fun onReset(event: ResetEvent) {
        // Resubscribes to the new subject; without this, the result of a retry after an error
        // would not be observed.
        if (event.needReset) observeUpload()
    }

    override fun save() {
        // source must have come from newInstance or saved state; the view model uploads for that
        // source.
        viewModel?.save(source!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The file is saved as its path, which onCreate turns back into a File.
        outState.putParcelable(DOCUMENT_KEY, document)
        outState.putString(FILE_KEY, file?.path)
        outState.putParcelable(SOURCE_KEY, source)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        ManageCompanion.bus.unregister(this)
        super.onDestroy()
    }

    companion object {
        private const val DOCUMENT_KEY = "document"
        private const val FILE_KEY = "file"
        private const val SOURCE_KEY = "source"

        @JvmStatic
        fun newInstance(document: Document, file: File?, source: AttachmentSource): AttachmentFragment {
            return AttachmentFragment().apply {
                this.document = document
                this.file = file
                this.source = source
            }
        }
    }
}
