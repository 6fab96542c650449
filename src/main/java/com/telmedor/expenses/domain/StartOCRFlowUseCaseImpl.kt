/*
 * Runs the OCR scan through the data source and returns its Result, logging whether a document was
 * scanned or the flow was dismissed with a null event. Cancellation is always rethrown so
 * coroutine cancellation propagates, and any other thrown error becomes a failed Result.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.domain.model.OCRDataSource
import com.telmedor.expenses.domain.model.OCREvent
import com.telmedor.foundation.observability.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

class StartOCRFlowUseCaseImpl @Inject constructor(
    private val ocrDataSource: OCRDataSource
) : StartOCRFlowUseCase {

    companion object {
        @Suppress("detekt:UnusedPrivateProperty", "unused")
        private const val TAG = "StartOCRFlowUseCaseImpl"
    }

    override suspend fun invoke(): Result<OCREvent?> =
        try {
            ocrDataSource.scan().also { result ->
                result.exceptionOrNull()?.let { throwable ->
                    if (throwable is CancellationException) throw throwable
                }
                result.onSuccess { event ->
                    Log.i("OCR flow completed: ${if (event != null) "scanned" else "dismissed"}")
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
