/*
 * Downloads a URL into the app's cache directory and reports the outcome through a callback as a
 * RepoResource. download can reuse an existing cached file; otherwise it sends a GET through the
 * shared network client and writes the body only for a non-empty 200 response. Success depends
 * only on bytes written. Any other outcome becomes a DownloadError with the response code, a short
 * body preview from getDebugResponse, byte counts and the underlying cause.
 */
package com.telmedor.android.tools

import android.content.Context
import com.fullstory.FS
import com.telmedor.foundation.model.ErrorResource
import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.network.GustoNetwork
import com.telmedor.foundation.network.HttpService
import java.io.File
import java.io.FileOutputStream
import kotlin.math.min
import okhttp3.HttpUrl.Companion.toHttpUrl

class NetworkFileDownloader(
  private val context: Context,
) : FileDownloader {
  private val network: GustoNetwork = GustoNetwork.require()

  override suspend fun download(
    url: String,
    fileName: String,
    useAuthentication: Boolean,
    returnFileIfExists: Boolean,
    callback: (RepoResource<File>) -> Unit,
  ) {
    val file = File(context.cacheDir, fileName)
    // An existing file is returned without checking its size or contents.
    if (returnFileIfExists && file.exists()) {
      callback(SuccessResource(file))
    } else {
      val request =
        (network as HttpService).request<Any>(
          endPoint = url.toHttpUrl(),
          method = HttpService.Method.GET,
        )

      network.query(
        request = request,
        useAuthentication = useAuthentication,
        timeout = DOWNLOAD_TIMEOUT,
      ) { code, response, error ->
        var bodyDebug = ""
        var bytesReceived = 0L
        var bytesWritten = 0L

        // A failure while reading or writing the body replaces the network error as the cause
        val cause =
          try {
            // The whole body is read into memory before writing.
            val body = response?.body?.bytes()
            if (body != null) {
              bodyDebug = getDebugResponse(body)
              bytesReceived = body.size.toLong()
              // Any other code or an empty body writes nothing, which leaves bytesWritten at 0 so
              // an error is reported.
              if (body.isNotEmpty() && code == 200) {
                if (!file.exists()) {
                  file.createNewFile()
                }
                FileOutputStream(file).use { outputStream ->
                  outputStream.write(body)
                }
                bytesWritten = file.length()
              }
              FS.log_d(TAG, "Bytes received : $bytesReceived, Bytes written : $bytesWritten")
            }
            error
          } catch (e: Throwable) {
            e
          }

        val repoResource: RepoResource<File> =
          if (bytesWritten > 0) {
            SuccessResource(file)
          } else {
            ErrorResource(
              DownloadError(
                message = "Something went wrong downloading the file.",
                responseCode = code,
                body = bodyDebug,
                bytesReceived = bytesReceived,
                bytesWritten = bytesWritten,
                error = cause,
              ),
            )
          }

        callback(repoResource)
      }
    }
  }

  private fun getDebugResponse(response: ByteArray): String =
    runCatching {
      val debugBody = StringBuilder()
      // At most 64 bytes are kept, so a 1000-byte body previews only its first 64.
      val length = min(response.size, MAX_BODY_LENGTH)
      for (i in 0 until length) {
        // Each byte becomes a char by its value, so ASCII reads as text; this is not a UTF-8
        // decode.
        debugBody.append(response[i].toInt().toChar())
      }
      if (debugBody.isNotEmpty()) debugBody.toString() else EMPTY_BODY
    }.getOrElse {
      it.message ?: it.stackTraceToString()
    }

  companion object {
    private const val DOWNLOAD_TIMEOUT = 45L
    private const val MAX_BODY_LENGTH = 64
    private const val TAG = "NetworkFileDownloader"
    private const val EMPTY_BODY = "NA"
  }
}
