/*
 * Uploads files only after checking that each one can be read, returning a cold flow that does no
 * work until it is collected. Each URI goes through the file resolver, and its stream is opened
 * and then closed. A failure becomes one Failure progress item and no upload starts. When every
 * file passes, the repository's upload flow is forwarded as is.
 */
package com.telmedor.guschat.domain

import com.telmedor.guschat.model.FileAccessException
import com.telmedor.guschat.model.FileResolver
import com.telmedor.guschat.model.GusRepository
import com.telmedor.guschat.network.FileInfo
import com.telmedor.guschat.network.GusApiException
import com.telmedor.guschat.network.UploadProgress
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FileUploadUseCaseImpl @Inject constructor(
    private val repository: GusRepository,
    private val fileResolver: FileResolver
) : FileUploadUseCase {
    override fun invoke(files: List<FileInfo>): Flow<UploadProgress> = flow {
        // Check that every file can be opened; the first failure is emitted and ends the flow.
        for (fileInfo in files) {
            try {
                // getOrThrow rethrows the resolver's failure so the catches below can sort it by
                // type, and use { } closes the stream at once because only whether it opens is
                // checked.
                fileResolver.resolveFile(fileInfo.fileUri).getOrThrow().openInputStream().use { }
            } catch (e: FileAccessException.PermissionDenied) {
                emit(UploadProgress.Failure(fileInfo.fileUri, GusApiException(e.message ?: "Permission denied", e)))
                return@flow
            } catch (e: FileAccessException.NotFound) {
                emit(UploadProgress.Failure(fileInfo.fileUri, GusApiException(e.message ?: "File not found", e)))
                return@flow
            } catch (e: FileAccessException.UnsupportedScheme) {
                emit(UploadProgress.Failure(fileInfo.fileUri, GusApiException(e.message ?: "Unsupported URI scheme", e)))
                return@flow
            } catch (e: FileAccessException.Unknown) {
                val message = e.message ?: "Cannot access file"
                emit(UploadProgress.Failure(fileInfo.fileUri, GusApiException(message, e)))
                return@flow
            } catch (e: Exception) {
                emit(UploadProgress.Failure(fileInfo.fileUri, GusApiException("Cannot access file: ${fileInfo.fileName}", e)))
                return@flow
            }
        }

        // Reached only when every file opened; an empty list skips the loop and goes straight to
        // the upload.
        emitAll(repository.uploadFiles(files))
    }
}
