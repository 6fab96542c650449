package com.telmedor.foundation.webview.vm

import android.net.Uri
import androidx.annotation.StringRes
import com.telmedor.foundation.webview.R

/**
 * Data class to represent a download snackbar with an optional action to open the downloaded file.
 *
 * @property messageResId The resource ID for the snackbar message
 * @property openDownloadAction Optional action to open the downloaded file
 */
data class DownloadSnackbar(
    @StringRes val messageResId: Int,
    val openDownloadAction: OpenDownloadAction? = null,
) {
    /**
     * Action that opens the downloaded file.
     *
     * @property uri The URI of the downloaded file
     * @property actionNameResId The resource ID for the action button name
     * @property mimeType The MIME type of the downloaded file
     */
    data class OpenDownloadAction(
        val uri: Uri,
        @StringRes val actionNameResId: Int = R.string.download_action_open,
        val mimeType: String? = null,
    )
}
