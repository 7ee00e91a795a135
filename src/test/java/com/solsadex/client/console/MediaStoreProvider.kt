package com.solsadex.client.console

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import java.nio.ByteBuffer

/**
 * The phone's media store (authority "media"), which Robolectric doesn't have: the image and video files the console's
 * `gallery` command added, answered to the picture picker's queries (media type from the selection arguments, limit
 * and offset, newest first) and opened by their content URIs.
 */
class MediaStoreProvider : ContentProvider() {

    private class Media(val id: Long, val file: File, val mime: String, val width: Int, val height: Int, val duration: Long)

    private val media = ArrayList<Media>()

    /** Adds an image or video file, as the camera or a download would; its id is the newest. */
    fun add(file: File) {
        if (!file.isFile) throw FileNotFoundException("no file $file")
        val mime = MIME_TYPES[file.extension.lowercase()] ?: throw IllegalArgumentException("not an image or video: $file")
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        if (mime.startsWith("image")) BitmapFactory.decodeFile(file.path, bounds)
        val duration = if (mime.startsWith("video")) mp4Millis(file) else 0
        /**
         * Ids count up from 1 in order of adding, so the newest has the highest id. maxOf turns
         * the -1 left by a failed or skipped decode into 0.
         */
        media += Media(media.size + 1L, file, mime, maxOf(bounds.outWidth, 0), maxOf(bounds.outHeight, 0), duration)
    }

    override fun query(uri: Uri, projection: Array<String>?, args: Bundle?, signal: CancellationSignal?): Cursor {
        val selectionArgs = args?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)
        // The picker pages with "<limit> offset <offset>" in the SQL limit argument.
        val page = args?.getString(QUERY_ARG_SQL_LIMIT)?.split(" offset ")?.map { it.trim().toInt() }
        // Without a limit argument every row is returned. For example, "20 offset 40" gives the
        // 41st to 60th newest rows.
        val limit = page?.getOrNull(0) ?: Int.MAX_VALUE
        val offset = page?.getOrNull(1) ?: 0
        val cursor = MatrixCursor(COLUMNS)
        media.reversed()
            .filter { selectionArgs == null || (if (it.mime.startsWith("image")) "1" else "3") in selectionArgs }
            .drop(offset).take(limit)
            .forEach {
                // Values follow the COLUMNS order; date_added is in seconds.
                cursor.addRow(arrayOf<Any>(it.id, it.file.path, it.mime, it.width, it.height, it.duration, it.file.length(),
                    BUCKET, it.file.name, BUCKET_ID, it.file.lastModified() / 1000, 0, 1))
            }
        return cursor
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
        query(uri, projection, Bundle().apply { putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs) }, null)

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Content URIs end in the media id.
        val item = media.firstOrNull { it.id.toString() == uri.lastPathSegment } ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(item.file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri) = media.firstOrNull { it.id.toString() == uri.lastPathSegment }?.mime

    override fun onCreate() = true
    /**
     * Inserts, updates and deletes are accepted but change nothing.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    private companion object {
        val COLUMNS = arrayOf("_id", "_data", "mime_type", "width", "height", "duration", "_size", "bucket_display_name",
            "_display_name", "bucket_id", "date_added", "orientation", "count")
        const val QUERY_ARG_SQL_LIMIT = "android:query-arg-sql-limit"
        const val BUCKET = "Camera"
        const val BUCKET_ID = 4096L
        val MIME_TYPES = mapOf("jpg" to "image/jpeg", "jpeg" to "image/jpeg", "png" to "image/png", "gif" to "image/gif",
            "webp" to "image/webp", "mp4" to "video/mp4", "3gp" to "video/3gpp")

        /** A video's length in milliseconds, from the movie header box (mvhd) of an MP4 or 3GP file. */
        fun mp4Millis(file: File): Long {
            val bytes = file.readBytes()
            // ISO-8859-1 maps each byte to one char, so the string index equals the byte offset.
            val at = String(bytes, Charsets.ISO_8859_1).indexOf("mvhd")
            if (at < 0) return 0
            val box = ByteBuffer.wrap(bytes, at + 4, bytes.size - at - 4)
            val version = box.get().toInt()
            // This skips the version byte's 3 flag bytes, then the creation and modification
            // times: 8 bytes each in version 1, 4 each in version 0.
            box.position(box.position() + 3 + if (version == 1) 16 else 8)
            val scale = box.int.toLong()
            // The duration is 64-bit in version 1 and unsigned 32-bit in version 0. For example,
            // timescale 1000 and 15000 units give 15000 ms.
            val units = if (version == 1) box.long else box.int.toLong() and 0xffffffffL
            // A zero timescale returns 0 instead of dividing by zero.
            return if (scale > 0) units * 1000 / scale else 0
        }
    }
}
