package com.telmedor.expenses.domain

import android.net.Uri

import com.telmedor.expenses.model.ExpensesRepository
import com.telmedor.expenses.model.ReceiptFileData
import com.telmedor.expenses.model.ReceiptFileResolver
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.data.service.CreateDirectUploadMutation

import java.util.concurrent.CancellationException

import javax.inject.Inject

internal class UploadReceiptUseCaseImpl
  @Inject
  constructor(
    private val repository: ExpensesRepository,
    private val fileResolver: ReceiptFileResolver,
  ) : UploadReceiptUseCase {
    // Returns the blobSignedId once both remote calls succeed, null for a null URI or a scheme
    // other than content or file, and a failure for any resolver or repository error, since
    // runCatching wraps every getOrThrow.
    override suspend fun invoke(fileUri: Uri?): Result<String?> =
      runCatching {
        // Check if the URI scheme is allowed
        if (fileUri?.scheme == SCHEME_CONTENT || fileUri?.scheme == SCHEME_FILE) {
          Log.d(TAG, "File scheme detected, might be a new receipt that needs to be uploaded")
          // Step 1: Resolve file details from the given URI
          val resolvedFileDetails: ReceiptFileData = fileResolver.resolveFile(fileUri).getOrThrow()
          // Logs file metadata only, never the file bytes.
          Log.d(TAG, "Successfully resolved file details: filename=${resolvedFileDetails.filename}, content-type=${resolvedFileDetails.contentType}, byte-size=${resolvedFileDetails.byteSize}")

          // Step 2: Create request for a new direct upload
          val createDirectUploadMutation: ExpensesRepository.ReceiptUploadInput =
            ExpensesRepository.ReceiptUploadInput(
              byteSize = resolvedFileDetails.byteSize,
              checksum = resolvedFileDetails.checksum,
              contentType = resolvedFileDetails.contentType,
              filename = resolvedFileDetails.filename,
            )

          // Step 3: Create the new direct upload and extract the details
          val directUploadSuccess: CreateDirectUploadMutation.OnCreateDirectUploadSuccess =
            repository.createNewUpload(createDirectUploadMutation).getOrThrow()
          Log.d(TAG, "Create Direct Upload request was successful!")

          // Step 4: Upload the content to the URL, headers, and content type
          val uploadContentInput: ExpensesRepository.UploadInfo =
            ExpensesRepository.UploadInfo(
              url = directUploadSuccess.directUploadUrl,
              headers = directUploadSuccess.directUploadHeaders.associate { it.key to it.value },
              blobId = directUploadSuccess.blobSignedId,
              contentType = resolvedFileDetails.contentType,
              fileBytes = resolvedFileDetails.fileBytes,
            )
          // Uses the URL, headers and blobSignedId returned by createNewUpload, so it can only run
          // after step 3, and it sends the same content type declared in step 2.
          repository.uploadContent(uploadContentInput).getOrThrow()
          Log.d(TAG, "Upload Content request was successful!")

          // Step 5: Return the BlobSignedId
          return@runCatching directUploadSuccess.blobSignedId
        }

        // Disallowed file scheme, or no file URI detected
        Log.d(TAG, "No file to upload, proceeding to create receipt without receipt")
        // Returned as a success, not a failure, so the caller can still create the receipt without
        // an upload.
        null
      }.onFailure {
        // Cancellation must propagate instead of becoming a failed result
        if (it is CancellationException) throw it
      }

    companion object {
      private const val TAG = "UploadReceiptUseCaseImpl"
      private const val SCHEME_CONTENT = "content"
      private const val SCHEME_FILE = "file"
    }
  }
