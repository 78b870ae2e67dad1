/*
 * Copies an HTTP response body into a temp file named after the given file name and returns it, or
 * null on an I/O error. The name is split at its last dot into prefix and extension, the stream is
 * copied in 4096-byte chunks with progress logged, and the file is marked for deletion when the
 * JVM exits.
 */
package com.galritra.mobile.companion.utilities

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.ResponseBody

object FileHelper {

    @JvmStatic
    fun createTempFileFromResponse(body: ResponseBody, fileName: String?): File? {
        try {
            // A null name gives index 0, so namePart is empty; a name with no dot gives -1, so the
            // whole name is kept. "report.pdf" gives "report" and "pdf".
            val endIndex = fileName?.lastIndexOf('.') ?: 0
            val namePart = fileName.orEmpty().substring(0, if (endIndex < 0) fileName.orEmpty().length else endIndex)
            val extensionPart = fileName.orEmpty().substringAfterLast('.', "")

            // File.createTempFile rejects prefixes shorter than three characters, hence the
            // fallback.
            val tempFileName = if (namePart.length < 3) "cwm" else namePart

            val tempFile = File.createTempFile(tempFileName, ".$extensionPart")

            body.byteStream().use { inputStream ->
                FileOutputStream(tempFile).use { out ->
                    val fileReader = ByteArray(4096)
                    var bytes = 0L
                    // This is only used in the log and may be -1 when the length is unknown.
                    val totalSize = body.contentLength()
                    while (true) {
                        val read = inputStream.read(fileReader)
                        if (read == -1) {
                            out.flush()
                            break
                        }
                        out.write(fileReader, 0, read)
                        bytes += read.toLong()
                        Log.d("ManageCompanion", "File downloaded: $bytes of $totalSize")
                    }
                }
                tempFile.deleteOnExit()
            }
            return tempFile
        } catch (e: IOException) {
            // I/O failures are reported by returning null
        }
        return null
    }
}
