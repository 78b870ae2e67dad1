/*
 * A form widget that lets the user attach images from the camera or the gallery and shows the
 * attached documents as a grid of thumbnails, with two-way data binding on the document list. The
 * layout is inflated into the widget itself, setupViews looks up its child views, and finishSetup
 * wires the buttons so a tap subscribes the stored image observer to the hosting drawer activity's
 * camera or gallery stream. Assigning docFiles rebuilds every thumbnail and then notifies the
 * inverse binding listener, which the companion object's binding adapters register. setupViews
 * must run before docFiles is assigned, because the setter uses the lateinit grid.
 */
package com.galritra.mobile.companion.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.helpers.DocumentFile
import com.galritra.mobile.companion.services.ImageService
import com.galritra.mobile.companion.utility.DrawableColorFilter
import com.galritra.mobile.companion.views.drawer.DrawerActivity
import com.squareup.picasso.Picasso
import io.reactivex.Observer
import java.io.File

/**
 * With no event named, the change event defaults to docFilesAttrChanged, the attribute handled by
 * setDocFilesListener, and the value is read back through the docFiles getter.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type=CwWidgetAttachment::class,
        attribute="docFiles"
    )
)
class CwWidgetAttachment(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
    CwWidgetBase(context, attrs , defStyleAttr, defStyleRes) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs , 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    override fun getInflatedView(context: Context, attrs: AttributeSet?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Because a non-null root is passed, the layout is attached to this widget and the widget
        // itself is returned.
        return inflater.inflate(R.layout.widget_attachment, this)
    }

    override fun setErrorState(isError: Boolean) {}

    private lateinit var label: TextView
    private lateinit var cameraButton: CwRoundButton
    private lateinit var galleryButton: CwRoundButton
    private lateinit var attachmentLayout: GridLayout
    private var bindingListener: InverseBindingListener? = null
    var docFiles: ArrayList<DocumentFile> = ArrayList()
    /**
     * The setter clears the old thumbnails before adding new ones, so reassigning never duplicates
     * images, and it hides the grid entirely when the list is empty.
     */
    set (value) {
        field = value
        attachmentLayout.removeAllViews()
        attachmentLayout.visibility = if (value.size > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        for (docFile in value) {
            addFileImage(docFile)
        }
        // This fires on every assignment, even when the same list is assigned again. setDocFiles's
        // equality check is what keeps binding from looping.
        bindingListener?.onChange()
    }


    override fun setupViews(view: View) {
        label = view.findViewById(R.id.widget_label)
        cameraButton = view.findViewById(R.id.attachment_use_camera)
        galleryButton = view.findViewById(R.id.attachment_use_gallery)
        attachmentLayout = view.findViewById(R.id.attachment_thumbnail_layout)
    }

    override fun finishSetup(context: Context, attrs: AttributeSet?) {
        super.finishSetup(context, attrs)
        cameraButton.setOnClickListener {
            // A tap does nothing until setImageObserver has been called, or when the parent
            // activity is not a DrawerActivity. Each tap adds a new subscription.
            if (imageObserver != null) {
                (parentActivity as? DrawerActivity)?.imageFromCamera?.subscribe(imageObserver!!)
            }
        }
        galleryButton.setOnClickListener {
            if (imageObserver != null) {
                (parentActivity as? DrawerActivity)?.imageFromGallery?.subscribe(imageObserver!!)
            }
        }
    }

    override fun getLabelString(): String {
        return label.text.toString()
    }

    override fun setLabel(label: String?) {
        // For a required widget, both "Photos" and "Photos*" become "Photos*", so the star is
        // never doubled. Other labels, including null, are set as given.
        this.label.text = if(required && label != null) {
            "${label.removeSuffix("*")}*"
        } else {
            label
        }
    }

    override fun setReadOnly(isReadOnly: Boolean) {
        super.setReadOnly(isReadOnly)
        cameraButton.isEnabled = !isReadOnly
        galleryButton.isEnabled = !isReadOnly
    }

    private var imageObserver: Observer<File>? = null

    @Suppress("DEPRECATION")
    private fun addFileImage(docFile: DocumentFile) {
        val imageView = ImageView(attachmentLayout.context)
        imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGray))
        val placeholder = ContextCompat
            .getDrawable(ManageCompanion.context!!, R.drawable.ic_attachment_placeholder)
            ?.mutate()
        val filter = DrawableColorFilter()
        filter.colorFilter(placeholder!!, ContextCompat
            .getColor(ManageCompanion.context!!, R.color.colorGrayLight))
        val displayMetrics = DisplayMetrics()
        parentActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val sidePadding = 2 * resources.getDimensionPixelSize(R.dimen.side_padding)
        val pixelsForDp = ManageCompanion.getPixelsForDp(3)
        // Example: widthPixels 1080, sidePadding 48 and pixelsForDp 6 give a margin of 36, a width
        // of (1080 - 84) / 3 = 332 and an integer height of 996 / 4 = 249.
        val margin = 6 * pixelsForDp
        // three thumbnails per row, with a 4:3 aspect ratio
        val pictureWidth = (displayMetrics.widthPixels - (sidePadding + margin))/3
        val pictureHeight = 3 * pictureWidth/4
        // A local file is loaded by Picasso and scaled to fit the cell. Otherwise docFile.document
        // must be non-null, and it is loaded through ImageService at the same size.
        if (docFile.file != null) {
            Picasso.get().load(docFile.file!!)
                .placeholder(R.drawable.ic_attachment_placeholder)
                .error(R.drawable.ic_attachment_placeholder)
                .resize(pictureWidth, pictureHeight)
                .centerInside()
                .into(imageView)
        } else {
            ImageService.loadImage(ManageCompanion.context!!, docFile.document!!, imageView,
                R.drawable.ic_attachment_placeholder, pictureWidth, pictureHeight
            )
        }

        val imageLayoutParams = GridLayout.LayoutParams()
        // UNDEFINED lets the grid put each image in the next free cell, in the order the images
        // are added.
        imageLayoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL)
        imageLayoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.FILL)
        imageLayoutParams.width = pictureWidth
        imageLayoutParams.height = pictureHeight
        // One pixelsForDp on every side gives two per thumbnail, or six across three columns,
        // which matches the margin subtracted in the width calculation.
        imageLayoutParams.setMargins(pixelsForDp, pixelsForDp, pixelsForDp, pixelsForDp)
        imageView.layoutParams = imageLayoutParams
        attachmentLayout.addView(imageView)
    }

    fun setInverseBindingListener(listener: InverseBindingListener) {
        bindingListener = listener
    }

    fun setImageObserver(imageObserver: Observer<File>) {
        this.imageObserver = imageObserver
    }

    companion object {
        @BindingAdapter("docFiles")
        @JvmStatic
        fun setDocFiles(view: CwWidgetAttachment, docFiles: ArrayList<DocumentFile>?) {
            // A null list is ignored. A list equal by elements is skipped, so binding does not
            // rebuild the thumbnails or fire the listener again.
            if (docFiles != null && docFiles != view.docFiles) {
                view.docFiles = docFiles
            }
        }

        @BindingAdapter("docFilesAttrChanged")
        @JvmStatic
        fun setDocFilesListener(view: CwWidgetAttachment, listener: InverseBindingListener) {
            view.setInverseBindingListener(listener)
        }
    }
}
