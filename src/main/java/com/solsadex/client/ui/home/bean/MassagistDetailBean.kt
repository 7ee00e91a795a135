/*
 * Holds one detail record as plain immutable values: a top-level bean groups an existence flag, a
 * profile, video data and an image list, each nested in its own data class. Every field is
 * nullable with an empty default, so any subset can be supplied.
 */
package com.solsadex.client.ui.home.bean

data class MassagistDetailBean(val massageExist: String? = "", val massageInfo: MassageInfoBean? = null,
                               val videoInfo: VideoInfoBean? = null, val imageLists: MutableList<ImageBean>? = mutableListOf()) {

    /**
     * All profile fields are strings, including counts, scores and flags, so callers must parse or
     * compare text themselves.
     */
    data class MassageInfoBean(val massage_id: String? = "", val supplier_id: String? = "",val massage_name: String? = "",
                               val avatar_url: String? = "",val avatar_url_big: String? = "",val status_name: String? = "",
                               val status: String? = "",val sex: String? = "",val desc: String? = "",
                               val similar_text: String? = "",val traffic_type_text: String? = "",val experience: String? = "",
                               val comment_count: String? = "",val comment_score: String? = "",val cert: String? = "",
                               val supplier_name: String? = "",val distance_text: String? = "",val age_label: String? = "",
                               val is_collection: String? = "")
    data class VideoInfoBean(val video: String? = "", val video_cover: String? = "")
    /**
     * Mirrors the profile's paired avatar URLs, one regular and one large.
     */
    data class ImageBean(val image_url: String? = "", val image_url_big: String? = "")
}
