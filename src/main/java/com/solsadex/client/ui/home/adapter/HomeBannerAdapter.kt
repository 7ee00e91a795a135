/*
 * Feeds a banner carousel with image URL strings, starting with no data, and loads each URL into
 * the holder's image view.
 */
package com.solsadex.client.ui.home.adapter

import com.solsadex.client.extension.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * 首页广告Banner
 */

class HomeBannerAdapter : BannerImageAdapter<String?>(null) {

    override fun onBindView(holder: BannerImageHolder?, data: String?, position: Int, size: Int) {
        holder?.imageView?.loadImage(data)
    }
}
