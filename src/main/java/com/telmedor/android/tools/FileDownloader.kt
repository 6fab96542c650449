package com.telmedor.android.tools

import com.telmedor.foundation.model.RepoResource
import java.io.File

/**
 * The result goes to callback, not the return value, even though download suspends.
 */
interface FileDownloader {
    /**
     * Downloads a file, passing the result to [callback].
     */
    suspend fun download(
        url: String, fileName: String,
        useAuthentication: Boolean = false,
        returnFileIfExists: Boolean = true,
        callback: (RepoResource<File>) -> Unit
    )
}
