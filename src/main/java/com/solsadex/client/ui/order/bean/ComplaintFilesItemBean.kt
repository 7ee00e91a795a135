package com.solsadex.client.ui.order.bean

/*
*投诉附件
*fileType: image 图片，video 视频
*addFileItem: 列表末尾的添加按钮
*path 本地文件（投诉时选择），url/urlBig/videoCoverUrl 服务端文件（投诉详情）
*/
data class ComplaintFilesItemBean(
    var path: String = "",
    val fileType: String = "",
    val addFileItem: Boolean = false,
    val url: String? = "",
    val urlBig: String? = "",
    val videoCoverUrl: String = ""
)
