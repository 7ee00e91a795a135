/*
 * Counts pages from 1 for pull-to-refresh lists: resetPage goes back for a refresh, nextPage moves
 * on for load-more, and isEndPage checks the counter against a totalPage that callers set.
 */
package com.solsadex.client.bean

/**
 * 下拉刷新分页管理
 */
class PageInfo {
    /**
     * 当前是第几页
     */
    var currentPage = 1
        private set

    /**
     * 下一页
     */
    fun nextPage() {
        currentPage += 1
    }

    /**
     * 重置到第一页
     */
    fun resetPage() {
        currentPage = 1
    }

    /**
     * 上一页
     */
    @Suppress("unused")
    fun subtractPage() {
        currentPage -= 1
    }
    /**
     * 总页面数量
     */
    var totalPage = 1

    /**
     * Renamed on the JVM because var totalPage already generates a setTotalPage setter, and the
     * two signatures would clash; the same applies to the two Boolean functions below.
     */
    @JvmName("totalPageTo")
    fun setTotalPage(totalPage: Int) {
        this.totalPage = totalPage
    }

    /**
     * 判断是否是第一页
     * @return Boolean
     */
    val isStartPage: Boolean
        get() = currentPage == 1

    @JvmName("isStartPageOf")
    fun isStartPage(): Boolean = isStartPage

    /**
     * 判断是否是最后一页
     * @return Boolean
     */
    val isEndPage: Boolean
        get() = currentPage == totalPage

    @JvmName("isEndPageOf")
    fun isEndPage(): Boolean = isEndPage
}
