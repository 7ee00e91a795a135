/*
 * Adapts Glide to the picture selector's image-loading interface, so previews, album covers and
 * grid cells in the selector are all drawn by Glide. One shared instance is handed out through a
 * lazily created singleton. Every method first asks ActivityCompatHelper whether the context can
 * still take a request and returns silently if not; otherwise it starts a Glide request bound to
 * that context, and pause and resume act on all of that context's requests.
 */
package com.solsadex.client.utils.pictureselector

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.solsadex.client.R

/**
 * Glide 加载引擎
 */
class PictureSelectorGlideEngine private constructor() : ImageEngine {

	companion object {
		private var instance: PictureSelectorGlideEngine? = null

		// 双重校验锁实现单例
		fun createGlideEngine(): PictureSelectorGlideEngine? {
			// The outer check skips locking once the instance exists; the inner check stops two
			// threads that both saw null from each building an instance.
			if (instance == null) {
				synchronized(PictureSelectorGlideEngine::class.java) {
					if (instance == null) {
						instance = PictureSelectorGlideEngine()
					}
				}
			}
			return instance
		}
	}

	override fun loadImage(context: Context, url: String?, imageView: ImageView?) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return
		}
		Glide.with(context)
			.load(url)
			.into(imageView!!)
	}


	override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return
		}
		Glide.with(context!!)
			.load(url)
			.override(maxWidth, maxHeight)
			.into(imageView!!)
	}

	override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return
		}
		// The 180 by 180 target is scaled by the 0.5 multiplier, so covers are decoded at about 90
		// by 90 pixels, then center-cropped and given 8-pixel rounded corners, with the
		// placeholder colour shown meanwhile.
		Glide.with(context!!)
			.asBitmap()
			.load(url)
			.override(180, 180)
			.sizeMultiplier(0.5f)
			.transform(CenterCrop(), RoundedCorners(8))
			.placeholder(R.color.placeholder_color)
			.into(imageView!!)
	}

	override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return
		}
		Glide.with(context!!)
			.load(url)
			.override(200,200)
			.centerCrop()
			.placeholder(R.color.placeholder_color)
			.into(imageView!!)
	}

	override fun pauseRequests(context: Context?) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return
		}
		Glide.with(context!!).pauseRequests()
	}

	override fun resumeRequests(context: Context?) {
		if (!ActivityCompatHelper.assertValidRequest(context)) {
			return
		}
		Glide.with(context!!).resumeRequests()
	}
}
