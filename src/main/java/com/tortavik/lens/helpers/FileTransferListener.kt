/*
 * Connects one file's S3 TransferUtility upload to an UploadDocumentListener. onStateChanged
 * reports success when the transfer reaches COMPLETED, and it records the start time when the
 * transfer first enters IN_PROGRESS. onProgressChanged uses that start time to log an upload
 * speed, then logs a percentage. Failures raised by the SDK and failures in the progress path both
 * reach the listener as onErrorUploading messages with the same "error:" prefix.
 */
package com.tortavik.lens.helpers

import android.os.SystemClock
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import java.io.File
import java.util.concurrent.atomic.AtomicLong

class FileTransferListener(val file: File, val path: String, private val documentListener: UploadDocumentListener) : TransferListener {
    /**
     * When set, every progress callback throws inside its try block, which drives the error path
     * for unit tests.
     */
    var testEnable = false
    /**
     * Holds 0 until the first IN_PROGRESS state. compareAndSet keeps only that first timestamp
     * even if the state is reported again.
     */
    private val startTime = AtomicLong()
    private val bytesTransferred = AtomicLong()

    companion object {
        const val TAG = "AddTransferListener"
        private const val LOG_ERROR_DURING_UPLOAD = "Error during upload:"
        private const val LOG_ERROR = "error:"
        private const val LOG_ON_PROGRESS_CHANGED = "Amazon SDk onProgressChanged:"
        private const val LOG_FORMAT = "%d"
        private const val LOG_TOTAL = "total:"
        private const val LOG_CURRENT = "current:"
        private const val LOG_ON_PERCENT = "Percent:"
        private const val LOG_ON_STATE_CHANGED = "onStateChanged:"
        private const val LOG_NETWORK_UPLOAD_SPEED = "Network uploading speed:"
        private const val EXCEPTION_UNIT_TEST = "unit test"
    }

    override fun onStateChanged(id: Int, newState: TransferState) {
        LogHelper.d(TAG, "$LOG_ON_STATE_CHANGED $id, $newState")
        // The file and path given to the constructor are passed back unchanged with the success
        // call.
        if (newState == TransferState.COMPLETED) {
            documentListener.onSuccessUploaded(file, path)
        }
        if (newState == TransferState.IN_PROGRESS) {
            startTime.compareAndSet(0, SystemClock.elapsedRealtime())
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        bytesTransferred.set(bytesCurrent)
        val timeElapsed: Long = SystemClock.elapsedRealtime() - startTime.get()
        if (timeElapsed > 0) {
            // Elapsed time is in milliseconds, hence the factor of 1000. For example, 2,000,000
            // bytes after 4,000 ms gives 500,000 bytes per second.
            val bytesPerSecond = (bytesCurrent * 1000) / timeElapsed
            ExportLogsHelper.appendLog("$LOG_NETWORK_UPLOAD_SPEED ${AWSHelper.speedToString(bytesPerSecond)}")
        }
        LogHelper.d(TAG, String.format("$LOG_ON_PROGRESS_CHANGED $LOG_FORMAT, $LOG_TOTAL $LOG_FORMAT, $LOG_CURRENT $LOG_FORMAT", id, bytesTotal, bytesCurrent))
        try {
            if (testEnable) {
                throw Exception(EXCEPTION_UNIT_TEST)
            }
            // Float division means a zero total yields NaN or infinity rather than an exception.
            val progress = bytesCurrent.toFloat() / bytesTotal * 100
            LogHelper.d(TAG, "$LOG_ON_PERCENT $progress")
        } catch (e: Exception) {
            LogHelper.d(TAG, "$LOG_ERROR ${e.message}")
            LogHelper.d(TAG, "$LOG_ON_PROGRESS_CHANGED $id", e)
            documentListener.onErrorUploading("$LOG_ERROR ${e.message}")
        }
    }

    /**
     * SDK failures are logged at error level and reported with the same prefix as progress-path
     * errors.
     */
    override fun onError(id: Int, e: Exception) {
        LogHelper.e(TAG, "$LOG_ERROR_DURING_UPLOAD $id", e)
        LogHelper.d(TAG, "$LOG_ERROR ${e.message}")
        documentListener.onErrorUploading("$LOG_ERROR ${e.message}")
    }
}
