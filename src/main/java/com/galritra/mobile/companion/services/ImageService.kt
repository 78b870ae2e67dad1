/*
 * Loads images into ImageViews with Picasso, falling back to a default drawable when there is no
 * URL or the load fails. The overloads funnel into the Drawable version: a resource id is turned
 * into a Drawable, and a Document becomes a thumbnail URL or null. The final overload first tries
 * a cache-only request and, on error, repeats the same request with network access allowed. The
 * object also builds an OkHttp client whose interceptor stamps JSON and session-cookie headers
 * onto requests.
 */
package com.galritra.mobile.companion.services

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.galritra.mobile.companion.ManageCompanion
import com.galritra.mobile.companion.models.CompanyInfo
import com.galritra.mobile.companion.models.Credentials
import com.galritra.mobile.companion.models.Document
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import okhttp3.Headers
import okhttp3.OkHttpClient

object ImageService {

    private val mClient: OkHttpClient

    init {
        // Credentials and CompanyInfo are read on every request, so header values follow the
        // current login. headers(...) replaces all of the request's original headers with this
        // set.
        mClient = OkHttpClient.Builder().addInterceptor { chain ->
            val credentials = Credentials.getInstance()
            val company = CompanyInfo.getInstance()
            val builder = Headers.Builder().add("Accept", "application/json")
                .add("Content-Type", "application/json")
                .add(
                    "Cookie", "companyName=" + company.companyName +
                            ";MemberID=" + credentials.memberId +
                            ";MemberHash=" + credentials.memberHash +
                            ";MemberContext=mobile"
                )
                .add("clientId", ManageCompanion.Companion.getClientId())
            val request = chain.request()
            val newRequestBuilder = request.newBuilder()
                .headers(builder.build())
            chain.proceed(newRequestBuilder.build())
        }.build()
    }

    fun loadImage(
        context: Context, url: String?, imageView: ImageView, defaultImage: Int,
        width: Int? = null, height: Int? = null
    ) {
        loadImage(
            context, url, imageView, ContextCompat.getDrawable(context, defaultImage),
            width, height
        )
    }

    fun loadImage(
        context: Context, document: Document, imageView: ImageView, defaultImage: Int,
        width: Int? = null, height: Int? = null
    ) {
        // A URL is only built for documents flagged as images, for example id 42 gives apiUrl +
        // "/system/documents/42/thumbnail". Otherwise null makes the final overload show the
        // default image.
        val url = if (document.imageFlag) {
            val companyInfo = CompanyInfo.getInstance()
            companyInfo.apiUrl + "/system/documents/" + document.id + "/thumbnail"
        } else null
        loadImage(context, url, imageView, defaultImage, width, height)
    }

    fun loadImage(
        context: Context, url: String?, imageView: ImageView,
        defaultImage: Drawable?, width: Int? = null, height: Int? = null
    ) {
        // A null or empty URL starts no Picasso request, and a null defaultImage leaves the view
        // cleared.
        if (url == null || TextUtils.isEmpty(url)) {
            imageView.setImageDrawable(defaultImage)
            return
        }
        // Try the cache first; fall back to the network if the image is not cached
        var requestCreator = Picasso.get()
            .load(url)
            .networkPolicy(NetworkPolicy.OFFLINE)
        // The same drawable serves as placeholder and error image, so a failed load still shows
        // the default.
        if (defaultImage != null) {
            requestCreator = requestCreator
                .placeholder(defaultImage)
                .error(defaultImage)
        }
        // An exact resize needs both dimensions; if either is null, fit() sizes to the ImageView's
        // measured bounds instead.
        if (width != null && height != null) {
            requestCreator = requestCreator
                .resize(width, height)
                .centerInside()
        } else {
            requestCreator = requestCreator
                .fit()
        }
        requestCreator
            .into(
                imageView,
                object : Callback {
                    override fun onSuccess() {}
                    // The cache-only attempt failed, so the request is rebuilt with the same
                    // placeholder and sizing but without NetworkPolicy.OFFLINE, letting Picasso
                    // fetch from the network.
                    override fun onError(e: Exception?) {
                        var requestCreatorInternal = Picasso.get()
                            .load(url)
                        if (defaultImage != null) {
                            requestCreatorInternal = requestCreatorInternal
                                .placeholder(defaultImage)
                                .error(defaultImage)
                        }
                        if (width != null && height != null) {
                            requestCreatorInternal = requestCreatorInternal
                                .resize(width, height)
                                .centerInside()
                        } else {
                            requestCreatorInternal = requestCreatorInternal
                                .fit()
                        }
                        requestCreatorInternal.into(imageView, object : Callback {
                            override fun onSuccess() {}
                            // Only a failure of the network retry is logged; the view keeps the
                            // error drawable if one was set.
                            override fun onError(e: Exception?) {
                                Log.v("Picasso", "Could not fetch image: " + e?.message)
                            }
                        })
                    }
                })
    }
}
