/*
 * Files complaints from an order and checks what reaches the server: the type, the text, the file
 * kinds in order, and each upload's bytes. Photos and a video are picked through the picture
 * picker library, which reads its media from Gallery. Gallery is a content provider this class
 * registers under the media authority the first time gallery() adds a file in a test. Its rows
 * live in the companion's media list, which is emptied before each test. pick() drives the picker
 * by clicking its check boxes, and assertUploaded compares the stored files with the expected
 * bytes pairwise.
 */
package com.solsadex.client.ui.order

import android.content.ContentProvider
import android.content.ContentResolver
import android.os.Bundle
import android.os.CancellationSignal
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import backend.Complaint
import com.luck.picture.lib.utils.DoubleUtils
import com.solsadex.client.R
import com.solsadex.client.ui.order.activity.ComplaintActivity
import com.solsadex.client.widget.dialog.ComplaintFilesUploadDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Base64

class AfterSalesComplaintTest : AfterSalesJob() {

    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")

    @Before
    fun emptyGallery() {
        // media is static, so without this the rows from an earlier test would stay in the
        // picker's listing.
        media.clear()
        // The picker ignores a second open within 600 ms by a static time that an earlier test's clock has left behind.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, SystemClock.elapsedRealtime() - 1000)
    }

    @Test
    fun complainWithPhotosAndAVideo() {
        // Each photo appends 2048 copies of its own number, 1 or 2, so the two files differ and
        // their uploads can be told apart.
        val photos = (1..2).map { gallery("photo$it.png", "image/png", png + ByteArray(2048) { _ -> it.toByte() }) }
        // A repeating byte ramp with a duration of 8000 ms, so the picker lists it as a video of
        // some length.
        val video = gallery("clip.mp4", "video/mp4", ByteArray(4096) { it.toByte() }, 8000)
        // The user allowed the picker to read photos and videos before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*MEDIA_PERMISSIONS)
        val id = paidOrder()
        // The complaint starts from the order's detail, which shows tv_complaint while no
        // complaint exists.
        phone.start("OrderDetailActivity", mapOf("id" to id))
        go("tv_complaint")
        assertScreen("ComplaintActivity")
        go("服务态度差")
        phone.type("et_complaint_reason", "迟到半小时，态度也不好")
        // Two photos at rows 0 and 1 in one pick, then the video alone at row 0 of the video
        // listing, where Gallery shows only videos.
        pick("图片", 0, 1)
        pick("视频", 0)
        // Three real files; the adapter also holds the add tile, which addFileItem marks and the
        // count leaves out.
        assertEquals(3, (phone.activity as ComplaintActivity).getComplaintFilesAdapter().items.count { !it.addFileItem })
        go("btn_submit")
        assertEquals("确定提交投诉吗？", text("tv_tips_content"))
        go("确定")

        assertScreen("OrderDetailActivity")
        assertEquals("提交成功", phone.toast)
        // The upload progress dialog is still in Robolectric's list of shown dialogs, and its last
        // text is the completion message.
        val progress = ShadowDialog.getShownDialogs().filterIsInstance<ComplaintFilesUploadDialog>().single()
        assertEquals("上传完成，正在提交…", progress.findViewById<TextView>(R.id.tv_tips)!!.text.toString())
        // With a complaint filed, the detail offers a revoke instead.
        assertTrue(shows("tv_revocation_complaint"))
        val complaint = server.state.complaints.single()
        assertEquals(listOf("1", "迟到半小时，态度也不好"), listOf(complaint.typeId, complaint.desc))
        // The kinds follow the pick order: photos, then the video.
        assertEquals(listOf("image", "image", "video"), complaint.files.map { it.type })
        assertUploaded(complaint, photos.map { it.readBytes() } + listOf(video.readBytes()))
    }

    @Test
    fun aFailedUploadOffersToGoOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*MEDIA_PERMISSIONS)
        val photo = gallery("photo.png", "image/png", png + ByteArray(2048))
        val id = paidOrder()
        phone.start("ComplaintActivity", mapOf("id" to id))
        go("服务质量不满意")
        phone.type("et_complaint_reason", "按得不到位")
        pick("图片", 0)
        // the picked copy goes missing before it is sent
        val picked = File((phone.activity as ComplaintActivity).getComplaintFilesAdapter().items.first().path)
        val bytes = picked.readBytes()
        picked.delete()
        go("btn_submit")
        go("确定")
        assertEquals("部分文件上传失败，是否继续？", text("tv_tips_content"))
        // Nothing is stored while a file is missing; the complaint waits on this dialog.
        assertTrue(server.state.complaints.isEmpty())

        // The copy is restored before 继续, so the retry uploads the same bytes as the gallery file.
        picked.writeBytes(bytes)
        go("继续")
        assertEquals("提交成功", phone.toast)
        assertUploaded(server.state.complaints.single(), listOf(photo.readBytes()))
    }

    @Test
    fun revokeTheComplaintFromTheDetail() {
        val id = paidOrder()
        // No files this time, so submitting goes straight to the confirm.
        phone.start("ComplaintActivity", mapOf("id" to id))
        go("额外收费")
        phone.type("et_complaint_reason", "多收了车费")
        go("btn_submit")
        go("确定")
        phone.start("OrderDetailActivity", mapOf("id" to id))
        go("tv_revocation_complaint")
        assertEquals("确定撤销该投诉吗？", text("tv_tips_content"))
        go("确定")

        assertEquals("撤销成功", phone.toast)
        assertTrue(shows("tv_complaint"))
        // The revoked complaint keeps its row, with status 3.
        assertEquals("3", server.state.complaints.single().status)
    }

    private fun assertUploaded(complaint: Complaint, contents: List<ByteArray>) {
        // Files and expected contents pair by position, so contents must be given in the order the
        // files were picked.
        complaint.files.zip(contents).forEach { (file, bytes) -> assertArrayEquals(bytes, server.hooks.file(file.key)) }
    }

    /** Opens the picture picker from the add tile (image or video) and picks the media at those rows. */
    private fun pick(kind: String, vararg rows: Int) {
        // ll_upload_file_view is the add tile; tapping it asks which kind to pick.
        go("ll_upload_file_view")
        go(kind)
        assertScreen("PictureSelectorSupporterActivity")
        val checks = ArrayList<View>()
        fun walk(v: View) {
            // Collects every check box the picker shows, in layout order, so the row indices match
            // its grid.
            if (v.id == com.luck.picture.lib.R.id.btnCheck) checks.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(phone.activity!!.window.decorView)
        // A short wait after each click lets the picker register the selection.
        rows.forEach { checks[it].performClick(); phone.wait(0.2) }
        go("ps_complete_select")
        assertScreen("ComplaintActivity")
    }

    private fun gallery(name: String, mime: String, bytes: ByteArray, duration: Long = 0): File {
        // The file lives in the app's external files dir, and the provider reports this path as
        // its _data.
        val file = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name).apply { writeBytes(bytes) }
        // media is empty at the first add in each test, so the provider is registered once per
        // test.
        if (media.isEmpty()) Robolectric.setupContentProvider(Gallery::class.java, "media")
        // Row n of media (counting from 1) is served as id n.
        media += Triple(file, mime, duration)
        return file
    }

    /**
     * The phone's media store as the picture picker reads it, for this test only (the console's own `gallery` comes
     * with the start): the rows of [media] (ids 1..n) and their files' bytes.
     */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * The id is the uri's last segment; a missing id, or one outside 1..n, gives null.
         */
        override fun getType(uri: Uri) = media.getOrNull((uri.lastPathSegment?.toIntOrNull() ?: 0) - 1)?.second
        override fun query(uri: Uri, projection: Array<out String>?, queryArgs: Bundle?, cancel: CancellationSignal?): Cursor {
            // the picker pages with "limit N offset M"
            val page = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_LIMIT).orEmpty().split(Regex("\\D+")).mapNotNull { it.toIntOrNull() }
            // For "60 offset 120" the numbers are [60, 120], giving limit 60 and offset 120; with
            // no limit string the list is empty, so every row from 0 is returned.
            val limit = page.getOrElse(0) { Int.MAX_VALUE }
            val offset = page.getOrElse(1) { 0 }
            // The selection text is dropped, and only its args are used, to filter by media type.
            return query(uri, projection, null, queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), null, offset, limit)
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            query(uri, projection, selection, args, sort, 0, Int.MAX_VALUE)
        private fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?, offset: Int, limit: Int): Cursor {
            // Without a projection, only these four columns are filled.
            val columns = projection ?: arrayOf("_id", "_data", "mime_type", "_display_name")
            val cursor = MatrixCursor(columns)
            // Any uri whose last segment is not file answers with no rows.
            if (uri.lastPathSegment != "file") return cursor // no thumbnails
            val wanted = args.orEmpty().toList()
            media.withIndex().drop(offset).take(limit).forEach { (i, row) ->
                val (file, mime, duration) = row
                // Media type 3 for a video and 1 otherwise, matching the values the args ask for.
                val type = if (mime.startsWith("video")) "3" else "1"
                // A row is skipped only when the args name exactly one of the two types and it is
                // not this row's. Args with both types, or neither, keep every row; args [3], for
                // example, keep the video and skip the photos.
                if (wanted.contains("1") != wanted.contains("3") && !wanted.contains(type)) return@forEach
                // Each requested column gets its value, and any column not listed here gets null.
                cursor.addRow(columns.map {
                    when (it) {
                        "_id" -> i + 1L; "_data" -> file.path; "mime_type" -> mime; "width", "height" -> 100
                        "duration" -> duration; "_size" -> file.length(); "bucket_display_name" -> "Camera"
                        "_display_name" -> file.name; "bucket_id" -> 1L; "date_added", "date_modified" -> 1700000000L + i
                        "count" -> media.size; "orientation" -> 0; else -> null
                    }
                })
            }
            return cursor
        }
        /**
         * Opens, read only, the file of the row whose id ends the uri; a missing id, or one
         * outside 1..n, throws.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(media[uri.lastPathSegment!!.toInt() - 1].first, ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Writes change nothing: an insert gives null and an update or delete touches 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /**
         * The rows are static so the test and the provider instance Robolectric creates share
         * them.
         */
        val media = ArrayList<Triple<File, String, Long>>()
        /**
         * Granted before the picker opens, so it asks for nothing; the list covers both the older
         * storage permissions and the newer media ones.
         */
        val MEDIA_PERMISSIONS = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
        )
    }
}
