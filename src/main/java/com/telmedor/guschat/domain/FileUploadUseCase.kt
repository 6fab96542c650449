/*
 * Contract for uploading a list of files as a stream of progress updates.
 */
package com.telmedor.guschat.domain

import com.telmedor.guschat.network.FileInfo
import com.telmedor.guschat.network.UploadProgress
import kotlinx.coroutines.flow.Flow

interface FileUploadUseCase {
    operator fun invoke(files: List<FileInfo>): Flow<UploadProgress>
}
