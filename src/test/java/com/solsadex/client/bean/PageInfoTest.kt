/*
 * Checks PageInfo's paging. A new instance is on page 1, which counts as both the first and the
 * last page. nextPage moves toward totalPage, and resetPage returns to page 1.
 */
package com.solsadex.client.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The paging rules the paged lists (orders, coupons, comments, massagists…) rest on.
 */
class PageInfoTest {

    @Test
    fun startsOnTheFirstPageWhichIsAlsoTheLastOfASinglePageList() {
        val pageInfo = PageInfo()
        assertEquals(1, pageInfo.currentPage)
        assertTrue(pageInfo.isStartPage)
        assertTrue(pageInfo.isEndPage)
    }

    @Test
    fun nextPageWalksToTheEndAndResetGoesBackToTheFirst() {
        val pageInfo = PageInfo().apply { totalPage = 3 }
        assertFalse(pageInfo.isEndPage)
        pageInfo.nextPage()
        assertEquals(2, pageInfo.currentPage)
        assertFalse(pageInfo.isStartPage)
        assertFalse(pageInfo.isEndPage)
        pageInfo.nextPage()
        // Two nextPage calls from page 1 reach page 3, which equals totalPage.
        assertTrue(pageInfo.isEndPage)

        pageInfo.resetPage()
        assertEquals(1, pageInfo.currentPage)
        assertTrue(pageInfo.isStartPage)
        // resetPage keeps totalPage at 3, so page 1 is no longer also the last page.
        assertFalse(pageInfo.isEndPage)
    }
}
