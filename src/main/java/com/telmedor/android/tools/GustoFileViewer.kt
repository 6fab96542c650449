/*
 * Opens a remote file for the user. showFileFrom shows a downloading toast, downloads in a
 * background coroutine under a name built from the URL's hash, then on the UI thread reports
 * success and either toasts an error or opens the file. showDocument wraps the file in a
 * FileProvider content URI and launches a view intent with read permission granted.
 */
package com.telmedor.android.tools

import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.telmedor.android.R
import com.telmedor.foundation.async.coroutines.launchOnBg
import com.telmedor.foundation.model.SuccessResource
import com.telmedor.foundation.observability.logging.Log
import java.io.File
import kotlin.math.abs

object GustoFileViewer {
  private const val TAG = "GustoFileViewer"
  private const val PDF_EXTENSION = "pdf"
  private const val TYPE_APPLICATION_PDF = "application/pdf"

  fun showFileFrom(
    url: String,
    extension: String?,
    fragmentActivity: FragmentActivity,
    useAuthentication: Boolean = false,
    callback: ((Boolean) -> Unit)? = null,
  ) {
    with(fragmentActivity) {
      showToast(R.string.common_downloading)
      launchOnBg {
        // A missing extension defaults to pdf, and the same URL always gets the same name.
        val name = getFilenameFromURL(url, extension ?: PDF_EXTENSION)
        val downloader: FileDownloader = NetworkFileDownloader(fragmentActivity)
        downloader.download(
          url,
          name,
          useAuthentication,
          callback = { downloaded ->
            runOnUiThread {
              callback?.let { it(downloaded is SuccessResource<*>) }

              if (downloaded.error != null) {
                val fileErrorMessage = "An error occurred trying to show the file $name."
                Log.notifyException(downloaded.error!!, Log.Severity.ERROR, fileErrorMessage)

                val error = downloaded.error as? DownloadError
                // The DownloadError may be the error itself or its direct cause; any other error
                // gets the generic download message.
                var finalError = error ?: downloaded.error?.cause as? DownloadError
                val errorToShow =
                  finalError?.let {
                    val fileWrittenMessage = it.message
                    // Zero bytes written is shown as a timeout; otherwise the error's own message
                    // is used, or the generic text when that message is null.
                    val errorBytesWritten = it.bytesWritten == 0L
                    val writtenErrorMessage =
                      if (errorBytesWritten) {
                        getString(R.string.common_error_timeout)
                      } else {
                        fileWrittenMessage
                      }
                    writtenErrorMessage ?: getString(R.string.common_downloading_error)
                  } ?: getString(R.string.common_downloading_error)

                showToast(errorToShow)
              } else {
                downloaded.payload?.let { file ->
                  showDocument(fragmentActivity, file)
                }
              }
            }
          },
        )
      }
    }
  }

  fun getFilenameFromURL(
    url: String,
    extension: String = PDF_EXTENSION,
  ): String {
    // For example, a URL with hashCode -123 and extension pdf gives 123.pdf.
    return "${abs(url.hashCode())}.$extension"
  }

  fun showDocument(
    activity: FragmentActivity,
    document: File?,
    authority: String = "${activity.applicationContext.packageName}.tools.BankDocument",
    callback: ((Boolean) -> Unit)? = null,
  ): Any? {
    return if (document != null) {
      val intent = Intent(Intent.ACTION_VIEW)
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      val type =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(document.extension.lowercase())
          ?: TYPE_APPLICATION_PDF
      intent.setDataAndType(FileProvider.getUriForFile(activity, authority, document), type)
      // Runs before the launch, so it reports true even when no viewer opens the file.
      callback?.invoke(true)
      try {
        activity.startActivity(intent)
      } catch (e: Throwable) {
        activity.showToast(R.string.common_pdf_viewer_error)
      }
      // Returns the intent; with no file, it returns the callback result, which is null without a
      // callback.
      intent
    } else {
      callback?.invoke(false)
    }
  }
}
