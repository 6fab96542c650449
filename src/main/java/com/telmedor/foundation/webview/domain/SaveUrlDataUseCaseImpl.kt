/*
 * Writes a data URL's payload into the public Downloads folder and returns the generated file
 * name, or null on malformed input or any error. The header before the first comma chooses the
 * decoding: base64 when it contains ";base64", otherwise percent-decoding to UTF-8 bytes. The
 * header's subtype becomes the file extension.
 */
package com.telmedor.foundation.webview.domain

import android.os.Environment
import android.util.Base64
import java.io.File
import java.net.URLDecoder
import javax.inject.Inject

internal class SaveUrlDataUseCaseImpl @Inject constructor() : SaveUrlDataUseCase {

  override operator fun invoke(url: String): String? = saveDataUrlToFile(url)

  @Suppress("SwallowedException", "TooGenericExceptionCaught")
  private fun saveDataUrlToFile(dataUrl: String): String? {
    // Only the first comma separates the header from the data
    val parts = dataUrl.split(",", limit = 2)
    // Input with no comma returns null before anything touches storage.
    if (parts.size < 2) return null
    return try {
      val header = parts[0]
      val data = parts[1]

      val content =
        if (header.contains(BASE64)) {
          Base64.decode(data, Base64.DEFAULT)
        } else {
          URLDecoder.decode(data, Charsets.UTF_8.name()).toByteArray()
        }

      // Example: header "data:application/pdf;base64" at millis 123 gives "data123.pdf".
      val filename = "$DATA${System.currentTimeMillis()}.${header.substringBefore(";").substringAfterLast("/")}"
      val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename)

      file.outputStream().use { it.write(content) }
      filename
    } catch (e: Exception) {
      // Decode and I/O failures alike collapse to null, with no logging.
      null
    }
  }

  companion object {
    private const val DATA = "data"
    private const val BASE64 = ";base64"
  }
}
