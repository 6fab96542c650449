package com.telmedor.guschat.vm

import android.content.Context
import android.net.Uri
import com.telmedor.guschat.domain.FileUploadUseCase
import com.telmedor.guschat.model.FileResolver
import com.telmedor.guschat.model.GusFailureTracker
import com.telmedor.guschat.network.FileInfo
import com.telmedor.guschat.network.UploadProgress
import com.telmedor.guschat.view.FileAttachmentState
import com.telmedor.guschat.view.SelectedFile
import com.telmedor.guschat.view.isBlocking
import com.telmedor.guschat.view.util.FileProviderAuthority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update

/**
 * Handles all file attachment business logic for the chat UI.
 *
 * Manages file selection, uploads, per-file progress/state, cancellation
 * and failure tracking.
 *
 * @param context Used for FileProvider authority checks and URI permissions.
 * @param uploadFileUseCase Issues the actual upload against the server.
 * @param uploadScope Long-lived scope on which upload jobs are launched.
 * @param config Limits (max attachments, max size, MIME allow-list).
 * @param ioDispatcher Dispatcher for resolver I/O.
 * @param fileResolver Resolves picked URIs into filename/mime/size metadata.
 * @param failureTracker Reports per-file upload failures. Defaults to a new
 *   [GusFailureTracker].
 */
class FileAttachmentHandler(
    private val context: Context,
    private val uploadFileUseCase: FileUploadUseCase,
    private val uploadScope: CoroutineScope,
    private val config: FileAttachmentConfig = FileAttachmentConfig(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val fileResolver: FileResolver,
    private val failureTracker: GusFailureTracker = GusFailureTracker(),
) {
    companion object {
        /**
         * The id is built from the URI's hashCode, so two different URIs with equal hashes get the
         * same error id.
         */
        private const val UPLOAD_FAILURE_ID_PREFIX = "upload_failure_"

        /** Builds the error id for an upload failure on [uri]. */
        fun uploadFailureErrorId(uri: Uri): String = "$UPLOAD_FAILURE_ID_PREFIX${uri.hashCode()}"

        /** Returns true when [errorId] was produced by [uploadFailureErrorId]. */
        fun isUploadFailureErrorId(errorId: String?): Boolean =
            errorId?.startsWith(UPLOAD_FAILURE_ID_PREFIX) == true
    }
    /**
     * List order is insertion order. The first entry is the oldest and is the one evicted by
     * addOrReplaceAtLimit.
     */
    private val _selectedFiles = MutableStateFlow<List<SelectedFile>>(emptyList())
    val selectedFiles: StateFlow<List<SelectedFile>> = _selectedFiles.asStateFlow()

    /** Launched upload work keyed by the source attachment URI. */
    private val uploadJobs = KeyedJobRegistry<Uri>()

    /** URIs of the attachments marked as sent. */
    private var sentFileUris: Set<Uri> = emptySet()

    /** Sent attachments whose content URI permission release is deferred. */
    private var pendingPermissionRelease: Set<Uri> = emptySet()

    /**
     * Checks if more files can be attached.
     */
    fun canAddFiles(): Boolean = _selectedFiles.value.size < config.maxFileAttachments

    /**
     * Removes a specific file from selection.
     *
     * @param file The file to remove
     */
    fun removeFile(file: SelectedFile) {
        // The upload is cancelled and the grant released before the entry leaves the list.
        cancelUpload(file.uri)
        releasePermission(file.uri)
        // Removal matches by URI, so a snapshot whose state has changed since it was read still
        // removes its entry.
        _selectedFiles.update { files -> files.filter { it.uri != file.uri } }
    }

    /** Cancels all uploads and releases the content URI grants of the selected files. */
    fun clearAllFiles() {
        uploadJobs.cancelAll()
        _selectedFiles.value.forEach { releasePermission(it.uri) }
        _selectedFiles.value = emptyList()
    }

    /**
     * Cancels uploads for the given file URIs, drops them from the attachment list
     * and releases their URI permissions.
     *
     * @param uris URIs whose corresponding files should be removed
     */
    fun clearFiles(uris: Set<Uri>) {
        // An empty set changes nothing.
        if (uris.isEmpty()) return
        uris.forEach { uploadJobs.cancel(it) }
        _selectedFiles.update { files ->
            files.filterNot { file ->
                if (file.uri !in uris) {
                    false
                } else {
                    // update may rerun this lambda under contention. A repeated release then
                    // throws SecurityException, which releasePermission catches.
                    releasePermission(file.uri)
                    true
                }
            }
        }
    }

    /**
     * Updates the state of a specific file.
     *
     * @param uri The URI of the file to update
     * @param state The new state
     * @param uploadedFileId The uploaded file ID (for success state)
     * @param errorMessage Error message (for failed state)
     */
    fun updateFileState(
        uri: Uri,
        state: FileAttachmentState,
        uploadedFileId: String? = null,
        errorMessage: String? = null,
    ) {
        // update is an atomic read-modify-write, so it does not lose concurrent progress writes
        // from upload coroutines.
        _selectedFiles.update { files ->
            files.map { file ->
                if (file.uri == uri) {
                    // uploadedFileId and errorMessage are overwritten with the given values, which
                    // default to null. Any state change clears them unless they are passed again.
                    file.copy(
                        state = state,
                        uploadedFileId = uploadedFileId,
                        errorMessage = errorMessage,
                        // Clear progress when leaving UPLOADING so a stale value can't
                        // bleed into a re-UPLOADING (retry) or terminal state.
                        uploadProgress = if (state == FileAttachmentState.UPLOADING) file.uploadProgress else null,
                    )
                } else {
                    file
                }
            }
        }
    }

    /**
     * Updates the upload progress of a specific file.
     *
     * @param uri The URI of the file being uploaded
     * @param progress The upload progress (0.0 to 1.0)
     */
    fun updateFileProgress(uri: Uri, progress: Float) {
        _selectedFiles.update { files ->
            files.map { file ->
                if (file.uri == uri) {
                    // Progress is written whatever the file's current state is.
                    file.copy(uploadProgress = progress)
                } else {
                    file
                }
            }
        }
    }

    /**
     * Gets all successfully uploaded files.
     */
    fun getUploadedFiles(): List<SelectedFile> {
        return _selectedFiles.value.filter {
            // A success state without a file id does not count as uploaded.
            it.state == FileAttachmentState.UPLOAD_SUCCESS && it.uploadedFileId != null
        }
    }

    /**
     * Checks if there are any file attachments.
     */
    fun hasAttachments(): Boolean = _selectedFiles.value.isNotEmpty()

    /**
     * Checks if any file is in a blocking state.
     */
    fun hasBlockingFiles(): Boolean = _selectedFiles.value.any { it.state.isBlocking() }

    /** Records the uploaded attachments as sent. */
    fun markUploadedFilesAsSent() {
        // Replaces any earlier sent set rather than adding to it.
        sentFileUris = getUploadedFiles().map { it.uri }.toSet()
    }

    /** Records all selected attachments as sent. */
    fun markAllFilesAsSent() {
        sentFileUris = _selectedFiles.value.map { it.uri }.toSet()
    }

    /** Removes the attachments marked as sent, releasing or deferring their permissions. */
    fun clearSentFiles(releasePermissions: Boolean = true) {
        val sent = sentFileUris
        if (sent.isEmpty()) {
            sentFileUris = emptySet()
            return
        }
        // Cancelling first stops further progress or state writes for files about to be removed.
        sent.forEach { uploadJobs.cancel(it) }
        _selectedFiles.update { files -> files.filterNot { it.uri in sent } }
        if (releasePermissions) {
            sent.forEach { releasePermission(it) }
        } else {
            // These grants stay held until releasePendingPermissions runs, or until restoreFiles
            // takes them back.
            pendingPermissionRelease += sent
        }
        sentFileUris = emptySet()
    }

    /** Releases the permission grants deferred by [clearSentFiles]. */
    fun releasePendingPermissions() {
        pendingPermissionRelease.forEach { releasePermission(it) }
        pendingPermissionRelease = emptySet()
    }

    /** Adds the given files back to the selection, skipping URIs already present. */
    fun restoreFiles(files: List<SelectedFile>) {
        val restored = files.map { it.uri }.toSet()
        // Restored files keep their grants, so a later releasePendingPermissions must not revoke
        // them.
        pendingPermissionRelease -= restored
        _selectedFiles.update { current ->
            val existing = current.map { it.uri }.toSet()
            // Only URIs already selected are skipped. The attachment limit is not applied here.
            current + files.filterNot { it.uri in existing }
        }
    }

    /**
     * Starts uploading a file.
     *
     * @param file The file to upload
     */
    fun startUpload(
        file: SelectedFile,
        conversationId: String = "",
    ) {
        val uploadJob = uploadScope.launch {
                // The state switches to UPLOADING only once the coroutine runs. Until then the
                // file keeps its previous state.
                updateFileState(file.uri, FileAttachmentState.UPLOADING)
                try {
                    uploadFileUseCase(
                        listOf(
                            FileInfo(
                                fileName = file.filename,
                                fileType =
                                file.mimeType,
                                fileUri = file.uri
                            )
                        )
                    ).collect { progress ->
                        when (progress) {
                            is UploadProgress.InProgress -> {
                                // Progress is applied by the URI the flow reports, not by
                                // file.uri.
                                updateFileProgress(progress.fileUri, progress.progress)
                            }

                            is UploadProgress.Success -> {
                                // Falls back to the picked URI when the uploaded file carries no
                                // local URI.
                                updateFileState(
                                    uri = progress.uploadedFile.localUri ?: file.uri,
                                    state = FileAttachmentState.UPLOAD_SUCCESS,
                                    uploadedFileId = progress.uploadedFile.fileId
                                )
                            }

                            is UploadProgress.Failure -> {
                                updateFileState(
                                    uri = progress.fileUri,
                                    state = FileAttachmentState.UPLOAD_FAILED,
                                    errorMessage = progress.error.message ?: "Upload failed"
                                )
                                // A cancellation reported through the flow still marks the file
                                // failed but is not tracked.
                                if (progress.error !is CancellationException) {
                                    failureTracker.trackUploadFailed(
                                        conversationId,
                                        file.filename,
                                        file.fileSize,
                                        progress.error,
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Rethrowing keeps a cancelled upload from being marked UPLOAD_FAILED and
                    // reported as a failure.
                    if (e is CancellationException) throw e
                    updateFileState(
                        uri = file.uri,
                        state = FileAttachmentState.UPLOAD_FAILED,
                        errorMessage = e.message ?: "Upload failed"
                    )
                    failureTracker.trackUploadFailed(conversationId, file.filename, file.fileSize, e)
                }
            }
        // The job is keyed by the attachment URI, so cancelUpload, clearFiles and clearSentFiles
        // can stop it.
        uploadJobs.register(file.uri, uploadJob)
    }

    /** Cancels the current upload attempt for a single attachment. */
    fun cancelUpload(uri: Uri) {
        uploadJobs.cancel(uri)
    }

    /**
     * Cleans up all files and cancels uploads.
     */
    fun cleanup() {
        try {
            // Cancel uploads and release the selected files' permissions
            // before the upload scope is cancelled.
            uploadJobs.cancelAll()
            // clearAllFiles releases grants using the list before it is emptied.
            clearAllFiles()
        } finally {
            // If platform cleanup throws, lifecycle ownership still has to end.
            uploadScope.cancel()
        }
    }

    /**
     * Adds a file from a URI.
     *
     * @param uri The URI of the file to add
     * @return Result indicating success or failure
     */
    suspend fun addFile(uri: Uri): Result<SelectedFile> = withContext(ioDispatcher) {
        try {
            // Already-attached files stay stable: re-picking an existing URI
            // must not re-validate it.
            _selectedFiles.value.find { it.uri == uri }?.let { existing ->
                return@withContext if (existing.state == FileAttachmentState.INVALID) {
                    // Same "failure carries the reason" contract as validation rejection.
                    Result.failure(IllegalArgumentException(existing.errorMessage.orEmpty()))
                } else {
                    // Re-picking a URI that is already attached returns the existing entry and
                    // takes no new grant.
                    Result.success(existing)
                }
            }

            // The grant is taken before any check, so every failure path below has to release it.
            takePersistablePermission(uri)
            val metadata = extractMetadata(uri).getOrElse { e ->
                releasePermission(uri)
                return@withContext Result.failure(e)
            }

            when (val validation = validateFile(metadata)) {
                is ValidationResult.Valid -> {
                    val selectedFile = SelectedFile(
                        uri = uri,
                        filename = metadata.filename,
                        displayName = metadata.displayName,
                        fileExtension = metadata.fileExtension,
                        mimeType = metadata.mimeType,
                        fileSize = metadata.fileSize,
                        state = FileAttachmentState.CHECKING,
                    )
                    // At the limit the oldest attachment is evicted.
                    addOrReplaceAtLimit(selectedFile)
                    Result.success(selectedFile)
                }
                is ValidationResult.Invalid -> {
                    val currentFiles = _selectedFiles.value
                    // At the limit, an invalid file may only replace an oldest entry that is
                    // itself INVALID. Otherwise it is rejected without touching the list.
                    if (currentFiles.size >= config.maxFileAttachments &&
                        currentFiles.firstOrNull()?.state != FileAttachmentState.INVALID
                    ) {
                        // At the limit, a rejected file must not evict a valid attachment.
                        releasePermission(uri)
                        // The exception message carries the rejection reason.
                        return@withContext Result.failure(IllegalArgumentException(validation.reason))
                    }
                    // Below the limit, or when replacing an INVALID entry, the rejected file is
                    // kept with its reason so it can be shown. The call still returns failure.
                    addOrReplaceAtLimit(SelectedFile(
                        uri = uri,
                        filename = metadata.filename,
                        displayName = metadata.displayName,
                        fileExtension = metadata.fileExtension,
                        mimeType = metadata.mimeType,
                        fileSize = metadata.fileSize,
                        state = FileAttachmentState.INVALID,
                        errorMessage = validation.reason,
                    ))
                    Result.failure(IllegalArgumentException(validation.reason))
                }
            }
        } catch (e: Exception) {
            // Any exception after the grant was taken releases it.
            releasePermission(uri)
            Result.failure(e)
        }
    }

    /**
     * Appends [newFile] to the selection, replacing the oldest attachment
     * (and releasing its permission) when the limit is reached.
     */
    private fun addOrReplaceAtLimit(newFile: SelectedFile) {
        val previous = _selectedFiles.getAndUpdate { files ->
            if (files.size >= config.maxFileAttachments) {
                // Keeps the newest max-1 entries and appends the new file. With a limit of 5 and 5
                // attachments, the last 4 stay and the list ends at 5. With a limit of 1, only the
                // new file remains.
                files.takeLast(config.maxFileAttachments - 1) + newFile
            } else {
                files + newFile
            }
        }
        if (previous.size >= config.maxFileAttachments) {
            // Every dropped entry's grant is released.
            previous.dropLast(config.maxFileAttachments - 1).forEach { releasePermission(it.uri) }
        }
    }

    /**
     * Extracts file metadata from a URI.
     */
    private fun extractMetadata(uri: Uri): Result<FileMetadata> = fileResolver.resolveFile(uri).map { data ->
        FileMetadata(
            filename = data.fileName,
            displayName = data.fileName.substringBeforeLast('.', data.fileName),
            fileExtension = data.fileName.substringAfterLast('.', "").uppercase(),
            mimeType = data.mimeType,
            fileSize = data.contentLength
        )
    }

    /**
     * Validates file metadata against configuration.
     */
    private fun validateFile(metadata: FileMetadata): ValidationResult {
        // The type is checked first, so a file that is both unsupported and too large reports the
        // type.
        if (metadata.mimeType !in config.allowedMimeTypes) {
            return ValidationResult.Invalid("Unsupported file type: ${metadata.mimeType}")
        }

        // With maxFileSizeMB = 10 this is 10,485,760 bytes. A file of exactly that size passes,
        // since only a larger one is rejected.
        val maxSizeBytes = config.maxFileSizeMB * 1024 * 1024
        if (metadata.fileSize > maxSizeBytes) {
            return ValidationResult.Invalid("File size must be less than ${config.maxFileSizeMB}MB")
        }

        return ValidationResult.Valid
    }

    /**
     * Tries to take persistable URI permission for a file.
     */
    private fun takePersistablePermission(uri: Uri) {
        try {
            // Only content URIs from other providers get a persistable grant. Files served by this
            // app's own FileProvider are skipped.
            if (uri.scheme == "content" && uri.authority != FileProviderAuthority.get(context)) {
                context.contentResolver.takePersistableUriPermission(
                    uri,
                    android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        } catch (_: SecurityException) {
            // Permission not available, continue without it
        }
    }

    /**
     * Releases persistable URI permission for a file if it was taken.
     */
    private fun releasePermission(uri: Uri) {
        try {
            // Same condition as takePersistablePermission, so only URIs that could have received a
            // grant are released.
            if (uri.scheme == "content" && uri.authority != FileProviderAuthority.get(context)) {
                context.contentResolver.releasePersistableUriPermission(
                    uri,
                    android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
        } catch (_: SecurityException) {
            // Permission not held, nothing to release
        }
    }
}
