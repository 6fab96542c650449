package com.telmedor.foundation.webview.domain

/**
 * This use case checks whether the DownloadListener requires the
 * WRITE_EXTERNAL_STORAGE permission before downloading.
 */
interface NeedDownloadPermissionUseCase {

    /**
     * Returns true if the platform is below Android 10 and the WRITE_EXTERNAL_STORAGE
     * permission is not granted.
     */
    operator fun invoke(): Boolean
}
