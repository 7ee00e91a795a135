package com.solsadex.client.bean

/**
 * 分页bean
 */
data class PagerBean(
    val page: Int = 1, //:2, [当前页码]
    val page_size: Int = 1, //:2, [分页大小]
    val total_page: Int = 1,      //:2, [总页数]
    val total_count: Int = 1     //:16 [总条目数]
)
