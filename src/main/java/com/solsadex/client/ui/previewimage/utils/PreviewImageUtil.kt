/*
 * Opens the image preview screen with a list of images and a starting index, both packed into a
 * bundle nested under the intent extra bundle_data.
 */
package com.solsadex.client.ui.previewimage.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.solsadex.client.ui.previewimage.activity.PreviewImageActivity
import com.solsadex.client.ui.previewimage.bean.PreviewImageBean
import com.solsadex.client.utils.KeyboardUtil

object PreviewImageUtil {
    fun startPreviewImage(activity: Activity, list: List<PreviewImageBean>?, selectIndex: Int = 0){
        // A null list opens nothing, but an empty list is still sent.
        if (list == null){
            return
        }
        val bundle = Bundle()
        // The list is copied into an ArrayList because putParcelableArrayList takes that type.
        bundle.putParcelableArrayList("preview_image_data",ArrayList(list))
        bundle.putInt("preview_image_select_index",selectIndex)
        val intent = Intent(activity,PreviewImageActivity::class.java)
        intent.putExtra("bundle_data",bundle)
        // The soft keyboard is closed before the new screen starts.
        KeyboardUtil.closeKeyBoard(activity)
        activity.startActivity(intent)
    }
}
