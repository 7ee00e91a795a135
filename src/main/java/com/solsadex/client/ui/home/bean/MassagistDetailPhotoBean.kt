package com.solsadex.client.ui.home.bean

/*
*按摩师详情顶部轮播：头像、视频、图片
*/
data class MassagistDetailPhotoBean(
    val imageUrl: String = "",
    val imageUrlBig: String = "",
    val videoUrl: String = "",
    val videoCoverUrl: String = "",
    //image 图片，video 视频
    val type: String = "",
    //在图片预览中的下标
    val index: Int = 0
)
