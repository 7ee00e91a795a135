/*
 * Opens the settings screen and the article pages reached from it and from the Mine tab. Each
 * WebViewActivity's title and loaded content are checked against the server's articles. page()
 * reads both through the Robolectric shadow of the web view: an article arrives as data loaded
 * with a base URL, and an outside site as a plain URL. The last two tests start the article screen
 * directly, with no code or an unknown one, to check its error paths.
 */
package com.solsadex.client.ui.mine

import android.webkit.WebView
import com.solsadex.client.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Settings and the articles (WebViewActivity) they and the Mine tab open. */
class SettingTest : JobTest() {

    /**
     * Finds the article by its code in the server's state; first throws when no article has that
     * code.
     */
    private fun article(code: String) = synchronized(server.state) { server.state.articles.first { it.article_code == code } }

    /** The article page's title and the page it loaded: the article's content, or the url. */
    private fun page(): Pair<String, String> {
        // Half a second for the screen to start and its request to answer before anything is read.
        phone.wait(0.5)
        assertEquals("WebViewActivity", phone.screenName)
        val web = shadowOf(phone.find("webView") as WebView)
        // Loaded data wins; when none was loaded, the last loaded URL is returned instead.
        return phone.text("tv_center_title") to (web.lastLoadDataWithBaseURL?.data ?: web.lastLoadedUrl)
    }

    @Test
    fun theSettingsOpenTheDataListsFiveArticlesTheSharingArticleAndTheIcpSite() {
        phone.openMineTab()
        phone.tapAndWait("iv_setting")
        assertEquals("设置", phone.text("tv_center_title"))

        phone.tapAndWait("个人信息收集清单")
        // The five row labels, used below both to tap each row and to check the title of the page
        // it opens.
        val rows = phone.texts("tv_title")
        assertEquals(listOf("你的基本信息", "你的身份信息", "账户信息", "位置信息", "设备信息"), rows)
        // Row i pairs with the article code at index i; each page is opened, checked, then closed
        // with back before the next.
        listOf(
            "33DJ_User_Basic_Information", "33DJ_User_Identity_Information", "33DJ_Account_Information",
            "33DJ_Location_Information", "33DJ_Device_Information"
        ).forEachIndexed { i, code ->
            phone.tap(rows[i])
            val (title, content) = page()
            assertEquals(rows[i], title)
            assertTrue(content.contains(article(code).post_content))
            phone.back()
        }
        // Back from the data list to the settings screen.
        phone.back()

        phone.tap("第三方信息与数据共享")
        assertTrue(page().second.contains(article("33DJ_Third_Party_Date_Share").post_content))
        phone.back()

        phone.tap("https://beian.miit.gov.cn")
        // This row opens an outside site, so page() returns the URL itself.
        assertEquals("ICP/IP/域名信息备案系统" to "https://beian.miit.gov.cn", page())
    }

    @Test
    fun theMineTabsPrivacyPolicyToolOpensItsArticle() {
        phone.openMineTab()
        phone.tap("隐私政策")
        val (title, content) = page()
        assertEquals("隐私政策", title)
        assertTrue(content.contains(article("33DJ_Privacy_Policy").post_content))
    }

    @Test
    fun anArticlePageWithoutCodeOrUrlShowsTheErrorDialogThatClosesIt() {
        // Passes only a title, with neither article_code nor url.
        phone.start("WebViewActivity", mapOf("title" to "文章"))
        assertEquals("数据错误", phone.text("tv_tips_content"))
        phone.tap("确定")
        // Confirming the error finishes the screen, leaving no current activity.
        assertEquals(null, phone.activity)
    }

    @Test
    fun anUnknownArticleShowsTheServersAnswer() {
        phone.start("WebViewActivity", mapOf("title" to "文章", "article_code" to "33DJ_None"))
        phone.wait(0.5)
        // The toast carries the server's message for the unknown code.
        assertEquals("文章不存在：33DJ_None", phone.toast)
    }
}
