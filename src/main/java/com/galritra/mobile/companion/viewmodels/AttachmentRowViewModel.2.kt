package com.galritra.mobile.companion.viewmodels

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.galritra.mobile.companion.R
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Document
import com.galritra.mobile.companion.services.ImageService
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * Image documents load the server thumbnail; other documents get a file-type icon tinted white.
 */
@BindingAdapter("documentModel")
fun imageFromModel(view: ImageView, model:Document?){
    if(model != null && model.imageFlag){
        ImageService.loadAttachmentImage(view.context, "${CompanyInfo.getInstance().apiUrl}/system/documents/${model.getId()}/thumbnail", view, R.drawable.ic_attachment_placeholder)
    }else{
        // A null model returns here and leaves the view showing whatever it already had.
        val typedImage =model?.typeImageForFileName() ?: return
        view.setImageResource(typedImage)
        view.setColorFilter(ContextCompat.getColor(view.context, R.color.colorWhite))
    }
}

fun ImageService.loadAttachmentImage(context: Context, url: String?, imageView: ImageView, @DrawableRes defaultImage: Int){
    if(url == null || TextUtils.isEmpty(url)){
        imageView.setImageResource(R.drawable.ic_attachment_placeholder)
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite))
        return
    }

    // Clears the white tint set by the icon and placeholder paths, which would otherwise cover the
    // loaded picture.
    imageView.colorFilter = null

    //Scales the image to fit the view's max size
    val scaledImageTransformation  = object : Transformation{
        // Picasso uses this key in its cache key, so change it whenever the scaling logic changes.
        override fun key() = "transformation scale into max sized view"

        override fun transform(source: Bitmap): Bitmap {
            val resized: Bitmap
            val desiredWidth:Int
            val desiredHeight:Int

            if(source.width < source.height){
                //portrait
                //try best height of to match requested and scale width
                desiredHeight = imageView.maxHeight
                // Keeps the aspect ratio. For example, a 600x1200 source with maxHeight 400 gives
                // 200x400.
                desiredWidth = (source.width.toDouble()/source.height * imageView.maxHeight).toInt()
            }else{
                //landscape/square
                //try best width to match requested and scale height
                desiredWidth = imageView.maxWidth
                desiredHeight = (source.height.toDouble() / source.width * imageView.maxWidth).toInt()
            }

            // A computed side below 1 falls back to the view's laid-out size.
            resized = Bitmap.createScaledBitmap(source, if(desiredWidth < 1) imageView.width else desiredWidth,
                    if(desiredHeight < 1) imageView.height else desiredHeight,false)
            // Picasso requires the source to be recycled when a new bitmap is returned.
            // createScaledBitmap can return the source itself, which must not be recycled.
            if(resized != source){
                source.recycle()
            }
            return resized
        }

    }

    // The first attempt reads only Picasso's cache. On failure the callback refetches from the
    // network at 24x19 without the scaling transformation.
    Picasso.get()
            .load(url).transform(scaledImageTransformation)
            .placeholder(defaultImage)
            .error(defaultImage)
            .networkPolicy(NetworkPolicy.OFFLINE)
            .into(imageView, object: Callback{
                override fun onError(e: Exception?) {
                    Picasso.get().load(url)
                            .resize(24,19)
                            .placeholder(defaultImage)
                            .error(defaultImage)
                            .into(imageView, object: Callback{
                                override fun onSuccess() {

                                }

                                override fun onError(e: Exception?) {
                                    Log.v("Picasso","Could not fetch image: ${e?.message}")
                                }

                            })
                }

                override fun onSuccess() {

                }

            })
}
