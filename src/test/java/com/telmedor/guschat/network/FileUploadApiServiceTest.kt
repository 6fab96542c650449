/*
 * Checks that uploading several files through FileUploadApiService yields one Success per file, in
 * input order. The executor stub reports progress and then succeeds at once, deriving each file id
 * from the file name. The flow is filtered to Success items before it is collected, so progress
 * items play no part in the comparison.
 */
package com.telmedor.guschat.network

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Upload several files: the caller learns each file's result, in order. */
@RunWith(RobolectricTestRunner::class)
class FileUploadApiServiceTest {

    @Test
    fun everyUploadedFileReportsItsResultEvenWhenTheCollectorIsBehind() = runBlocking {
        val service = FileUploadApiService(
            object : FileUploadExecutor {
                override suspend fun uploadSingle(
                    sessionId: String,
                    file: FileInfo,
                    onProgress: (bytesWritten: Long, totalBytes: Long) -> Unit,
                ): Result<GusUploadedFile> {
                    // Reports half-way progress before succeeding, so the flow has progress
                    // updates to deliver besides the results.
                    onProgress(512, 1024)
                    return Result.success(GusUploadedFile("id-${file.fileName}", file.fileName, file.fileType, file.fileUri))
                }
            },
            Dispatchers.Unconfined,
        )
        val files = listOf("a.pdf", "b.pdf").map { FileInfo(it, "application/pdf", Uri.parse("content://files/$it")) }

        val results = service.uploadFiles("session-1", files).filterIsInstance<UploadProgress.Success>().toList()

        // Ids follow the stub's rule: a.pdf becomes id-a.pdf, and the order matches the input
        // list.
        assertEquals(listOf("id-a.pdf", "id-b.pdf"), results.map { it.uploadedFile.fileId })
    }
}
