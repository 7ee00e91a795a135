/*
 * Wraps Glide loads for network URLs, local paths and files, either into an ImageView or out as a
 * Bitmap. A URL that is neither null nor blank passes through addHeadersUrl, so that request
 * carries a Referrer header; null becomes an empty string and a blank string is loaded as it is.
 * Each call needs a non-null Context and does nothing without one. View loads use Glide's own
 * ImageView target, while Bitmap loads hand the image back by blocking, through a callback, or by
 * setting the view directly.
 */
package com.solsadex.client.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant
import com.solsadex.client.extension.formatNullString
import java.io.File
import java.util.concurrent.ExecutionException

object ImageLoaderUtil {

    /**
     * Used when a caller passes no placeholder id; display and displayLocalImagePath default their
     * error id to defaultErrorImage, while the file and bitmap-to-view calls use this one.
     */
    private var defaultPlaceholderImage: Int =
        R.color.placeholder_color    //placeholder的默认图片
    private var defaultErrorImage: Int =
        R.color.placeholder_color    //load error的默认图片

    fun display(
        context: Context?,
        url: String?,
        imageView: ImageView,
        centerCropModel: Boolean = true,
        placeholderResId: Int = defaultPlaceholderImage,//placeholder的图片
        errorResId: Int = defaultErrorImage,             //load error的图片
    ) {
        // A null context skips the whole call, leaving the view's current image in place.
        context?.let { safeContext ->
            //获取http
            val httpUrl = if (!url.isNullOrBlank()) {
                addHeadersUrl(url.formatNullString())
            } else {
                // Reached only for null or blank input: null becomes an empty string, while a
                // blank value such as "  " is passed on unchanged and gets no Referrer header.
                if (url == null) {
                    ""
                } else {
                    url
                }
            }
            //是否支持图片中心裁剪
            if (centerCropModel) {
                // DiskCacheStrategy.ALL keeps both the fetched data and the decoded, transformed
                // result on disk, so a later identical request can skip the network.
                Glide.with(safeContext).load(httpUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderResId).error(errorResId)
                    .centerCrop().into(imageView)
            } else {
                Glide.with(safeContext).load(httpUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderResId).error(errorResId)
                    .into(imageView)
            }
        }
    }

    fun displayLocalImagePath(
        context: Context?,
        path: String?,
        imageView: ImageView,
        centerCropModel: Boolean = true,
        placeholderResId: Int = defaultPlaceholderImage,//placeholder的图片
        errorResId: Int = defaultErrorImage,             //load error的图片
    ) {
        // The path goes to Glide as a plain String with no header wrapper, and null is handed over
        // as is.
        context?.let { safeContext ->
            //是否支持图片中心裁剪
            if (centerCropModel) {
                Glide.with(safeContext).load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderResId).error(errorResId)
                    .centerCrop().into(imageView)
            } else {
                Glide.with(safeContext).load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeholderResId).error(errorResId)
                    .into(imageView)
            }
        }
    }

    fun displayLocalImageFile(
        context: Context?,
        file: File?,
        imageView: ImageView,
        placeholderResId: Int = defaultPlaceholderImage,//placeholder的图片
        errorResId: Int = defaultPlaceholderImage,       //load error的图片
    ) {
        // Always center-crops; unlike the other view loads, this one has no switch to turn
        // cropping off.
        context?.let { safeContext ->
            Glide.with(safeContext)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholderResId)
                .error(errorResId)
                .centerCrop()
                .into(imageView)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getBitmap(
        context: Context?,
        url: String?,
        width: Int,
        height: Int,
    ): Bitmap? {
        // Blocks the calling thread until the bitmap is loaded and decoded at width by height, and
        // surfaces a failed load as the declared exceptions. Unlike display, the url reaches
        // addHeadersUrl even when null or blank, after formatNullString.
        context?.let { safeContext ->
            return Glide.with(safeContext)
                .asBitmap()
                .load(addHeadersUrl(url.formatNullString()))
                .submit(width, height)
                .get()
        }
        // Returned only when context is null.
        return null
    }

    @SuppressLint("CheckResult")
    fun downloadUrlImageToBitmap(
        context: Context?,
        url: String?,
        onResourceReady: (resource: Bitmap) -> Unit,
    ) {
        // Same url handling as display, but the result goes to the onResourceReady callback
        // instead of a view.
        context?.let { safeContext ->
            //获取http
            val httpUrl = if (!url.isNullOrBlank()) {
                addHeadersUrl(url.formatNullString())
            } else {
                if (url == null) {
                    ""
                } else {
                    url
                }
            }
            // A CustomTarget built with no size loads the bitmap at its original dimensions;
            // onLoadFailed is not overridden, so a failed load never calls the callback.
            Glide.with(safeContext).asBitmap()
                .load(httpUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        onResourceReady.invoke(bitmap)
                    }

                    // No view is bound to this target, so there is nothing to reset when Glide
                    // clears it.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * Loads through a CustomViewTarget rather than into(imageView), so the placeholder and error
     * drawables are never applied to the view.
     */
    fun displayUrlToBitmap(
        context: Context?,
        url: String?,
        imageView: ImageView,
        placeholderResId: Int = defaultPlaceholderImage,//placeholder的图片
        errorResId: Int = defaultPlaceholderImage,       //load error的图片
    ) {
        context?.let { safeContext ->
            //获取http
            val httpUrl = if (!url.isNullOrBlank()) {
                addHeadersUrl(url.formatNullString())
            } else {
                if (url == null) {
                    ""
                } else {
                    url
                }
            }
            Glide.with(safeContext).asBitmap()
                .load(httpUrl)
                .placeholder(placeholderResId).error(errorResId)
                .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        // The view is set directly; a newer call on the same view cancels
                        // this one, so an older result cannot replace a newer one.
                        imageView.setImageBitmap(bitmap)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    // Glide may reuse a cleared bitmap, so the view must stop showing it; nulling
                    // the drawable drops this view's reference.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        imageView.setImageDrawable(null)
                    }
                })
        }
    }


    /**
     * 设置图片的请求头
     * @return GlideUrl
     */
    private fun addHeadersUrl(url: String): GlideUrl {
        // A new header set with one Referrer entry is built per call; a GlideUrl's cache key is
        // the URL string alone, so the header does not split cache entries.
        val headers: LazyHeaders = LazyHeaders.Builder()
            .addHeader(NetworkConstant.RequestParameter.REFERRER, NetworkConstant.REFERRER_URL)
            .build()
        return GlideUrl(url, headers)
    }

}
