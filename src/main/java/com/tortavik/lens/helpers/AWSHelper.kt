/*
 * Uploads document files, attachments and log files to S3 through a TransferUtility, building the
 * client, its Cognito credentials and the bucket target from the region that RegionHelper resolves
 * for the current location and settings. Each upload first calls one of the setup methods, which
 * replaces the shared transferUtility, tortavikLensRegion and transferMode; the upload then reads
 * them, so setup must come first. UploadDocumentTransferListener reports progress and completion
 * to the uploading process helper. On a transfer error it drives retry through the shared
 * retryCount: a plain re-upload for the first two errors, a rebuilt client without the accelerate
 * option on the third, and final failure after that.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.location.Location
import android.os.SystemClock
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.tortavik.lens.helpers.preferences.Preferences
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

/**
 * Define a helper which wraps the AWS logic by handling the client and server interactions using AWS library.
 */
internal class AWSHelper(var context: Context, var location: Location?) {

    /**
     * Resolved once at construction and again by every setup method, so the bucket, folder and
     * pool ids follow the latest settings and location.
     */
    var tortavikLensRegion: TortavikLensRegion
    /**
     * Null until a setup method succeeds; the `!!` uses below throw when no setup has run, and
     * those throws land in the surrounding catch blocks.
     */
    private var transferUtility: TransferUtility? = null
    /**
     * Shared by every listener this instance creates, not kept per upload; each failure path and
     * each completion resets it to 0.
     */
    private var retryCount = 0


    /**
     * Switches the setup methods into test paths: 1 makes the accelerate and log setups throw, 2
     * makes the non-accelerated setup throw, and 2, 3 or 4 replace the identity and pool ids.
     */
    var testEnabled = 0

    /**
     * Reported with each analytics error in sendAnalyticsError.
     */
    private var transferMode: String = ACCELERATE_MODE_ENABLE

    init {
        tortavikLensRegion = RegionHelper.getTortavikLensRegion(context, location, TortavikLensHelper.getSettings())
    }

    /**
     * Builds an accelerated S3 client and TransferUtility, then either only reports success
     * (isAttach) or starts the document upload. Nothing is built and callback is not called unless
     * the extraction engine is TortavikCloudAPI or None. Any exception posts a PackageUploadEvent
     * and reports (0, false).
     */
    private fun setAccelerateModeEnable(uploadId: String, file: File, isAttach: Boolean, callback: (Long, Boolean) -> Unit) {
        try {
            if (testEnabled == 1) {
                throw Exception(UNIT_TEST_MESSAGE)
            }

            val clientConfiguration = ClientConfiguration()
            clientConfiguration.connectionTimeout = DEFAULT_CONNECTION_TIMEOUT
            clientConfiguration.socketTimeout = DEFAULT_SOCKET_CONNECTION_TIMEOUT

            tortavikLensRegion = RegionHelper.getTortavikLensRegion(context, location, TortavikLensHelper.getSettings())
            LogHelper.d(TAG, "$TORTAVIK_LENS_REGION $tortavikLensRegion")

            if (TortavikLensHelper.getSettings().dataExtractionEngine == TortavikLensSettings.ExtractionEngine.TortavikCloudAPI
                    || TortavikLensHelper.getSettings().dataExtractionEngine == TortavikLensSettings.ExtractionEngine.None) {

                val region = RegionHelper.getRegion(tortavikLensRegion.poolRegion!!, context)
                // With testEnabled 2, 3 or 4 both ids come from this fixed literal instead of the
                // resolved region.
                val identityId = if (testEnabled != 2 && testEnabled != 3 && testEnabled != 4) tortavikLensRegion.identityId else "us-west-2:00000000-0000-0000-0000-000000000000"
                val poolId = if (testEnabled != 2 && testEnabled != 3 && testEnabled != 4) tortavikLensRegion.poolId else "us-west-2:00000000-0000-0000-0000-000000000000"
                val bucketRegion = RegionHelper.getRegion(tortavikLensRegion.bucketRegion!!, context)
                val developerProvider = EnableDeveloperProvider(identityId, region, poolId, this)

                // Partners get a provider backed by the developer provider. Other users get one
                // built from identityId, region and clientConfiguration, and the timeouts reach
                // only that provider; the S3 client below is built without them.
                val credentialsProvider = if (HeaderHelper.isPartner()) {
                    CognitoCachingCredentialsProvider(context, developerProvider, region)
                } else {
                    CognitoCachingCredentialsProvider(context, identityId, region, clientConfiguration)
                }


                val s3 = AmazonS3Client(credentialsProvider, Region.getRegion(bucketRegion))

                transferMode = ACCELERATE_MODE_ENABLE
                // The accelerate option is what separates this client from the one built in
                // setAccelerateModeDisable.
                s3.setS3ClientOptions(S3ClientOptions.builder().setAccelerateModeEnabled(true).build())

                transferUtility = TransferUtility.builder()
                        .context(context)
                        .s3Client(s3)
                        .build()

                // For attachments the caller performs the upload itself in its callback, using the
                // transferUtility just stored.
                if (isAttach) {
                    callback(0, true)
                } else {
                    startTransferUtility(uploadId, file, callback)
                }
            }
        } catch (ex: Exception) {
            sendAnalyticsError(ex)
            EventBus.getDefault().post(PackageUploadEvent(ex, uploadId))
            callback(0, false)
        }
    }

    /**
     * Third-attempt setup reached from retry. It builds the same client as setAccelerateModeEnable
     * but without the accelerate option, then restarts the upload. retryCount is left at 3, so the
     * next error goes straight to final failure.
     */
    private fun setAccelerateModeDisable(uploadId: String, file: File, callback: (Long, Boolean) -> Unit) {
        try {
            if (testEnabled == 2) {
                throw Exception(UNIT_TEST_MESSAGE)
            }

            val clientConfiguration = ClientConfiguration()
            clientConfiguration.connectionTimeout = DEFAULT_CONNECTION_TIMEOUT
            clientConfiguration.socketTimeout = DEFAULT_SOCKET_CONNECTION_TIMEOUT

            tortavikLensRegion = RegionHelper.getTortavikLensRegion(context, location, TortavikLensHelper.getSettings())
            LogHelper.d(TAG, "$TORTAVIK_LENS_REGION $tortavikLensRegion")

            if (TortavikLensHelper.getSettings().dataExtractionEngine == TortavikLensSettings.ExtractionEngine.TortavikCloudAPI
                    || TortavikLensHelper.getSettings().dataExtractionEngine == TortavikLensSettings.ExtractionEngine.None) {
                val region = RegionHelper.getRegion(tortavikLensRegion.poolRegion!!, context)
                val identityId = if (testEnabled == 4) "unit-test" else tortavikLensRegion.identityId
                val poolId = if (testEnabled == 4) "unit-test" else tortavikLensRegion.poolId
                val bucketRegion = RegionHelper.getRegion(tortavikLensRegion.bucketRegion!!, context)

                val developerProvider = DisableDeveloperProvider(identityId, region, poolId, this)

                val credentialsProvider = if (HeaderHelper.isPartner()) {
                    CognitoCachingCredentialsProvider(context, developerProvider, region)
                } else {
                    CognitoCachingCredentialsProvider(context, identityId, region, clientConfiguration)
                }


                val s3 = AmazonS3Client(credentialsProvider, Region.getRegion(bucketRegion))
                transferMode = ACCELERATE_MODE_ENABLE

                transferUtility = TransferUtility.builder()
                        .context(context)
                        .s3Client(s3)
                        .build()

                startTransferUtility(uploadId, file, callback)
            }
        } catch (ex: Exception) {
            sendAnalyticsError(ex)
            EventBus.getDefault().post(PackageUploadEvent(ex, uploadId))
            // A setup failure ends the retry sequence, so the next upload starts counting from
            // zero.
            retryCount = 0
            callback(0, false)
        }
    }

    /**
     * Builds an accelerated client aimed at the log bucket's region. Unlike the document setups it
     * does not check the extraction engine, and it uses the getRegion overload without context.
     */
    private fun setAccelerateModeEnableLogs(callback: (Boolean) -> Unit) {
        try {
            if (testEnabled == 1) {
                throw Exception(UNIT_TEST_MESSAGE)
            }

            val clientConfiguration = ClientConfiguration()
            clientConfiguration.connectionTimeout = DEFAULT_CONNECTION_TIMEOUT
            clientConfiguration.socketTimeout = DEFAULT_SOCKET_CONNECTION_TIMEOUT

            tortavikLensRegion = RegionHelper.getTortavikLensRegion(context, location, TortavikLensHelper.getSettings())
            LogHelper.d(TAG, "$TORTAVIK_LENS_REGION $tortavikLensRegion")

            val region = RegionHelper.getRegion(tortavikLensRegion.poolRegion!!)
            val identityId = tortavikLensRegion.identityId
            val bucketRegion = RegionHelper.getRegion(tortavikLensRegion.logBucketRegion!!)
            val developerProvider = LogsDeveloperProvider(identityId, region, this)

            val credentialsProvider = if (HeaderHelper.isPartner()) {
                CognitoCachingCredentialsProvider(context, developerProvider, region)
            } else {
                CognitoCachingCredentialsProvider(context, identityId, region, clientConfiguration)
            }

            val s3 = AmazonS3Client(credentialsProvider, Region.getRegion(bucketRegion))

            transferMode = ACCELERATE_MODE_ENABLE
            s3.setS3ClientOptions(S3ClientOptions.builder().setAccelerateModeEnabled(true).build())

            transferUtility = TransferUtility.builder()
                    .context(context)
                    .s3Client(s3)
                    .build()

            // Obtains the SDK's network-loss handler before any upload, so transfers can be paused
            // and resumed when connectivity drops.
            TransferNetworkLossHandler.getInstance(context)
            callback(true)
        } catch (ex: Exception) {
            sendAnalyticsError(ex)
            callback(false)
        }
    }


    /**
     * Start uploading of document files.
     *
     * @param uploadId String id of uploading document.
     * @param file File that will be uploaded.
     */
    fun startUploading(uploadId: String, file: File, callback: (Long, Boolean) -> Unit) {
        // Each call gets its own single-thread executor; shutdown lets the queued task finish and
        // then releases the thread, so the caller returns at once.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // validated is nullable, so null is treated the same as false: no client is built and
            // the upload reports (0, false).
            PartnerHelper.validateClientId(null, context, HeaderHelper.isPartner(), true) { validated ->
                if (validated != null && validated) {
                    setAccelerateModeEnable(uploadId, file, false, callback)
                } else {
                    callback(0, false)
                }
            }
        }
        executor.shutdown()
    }

    /**
     * Define the UploadDocumentTransferListener to track the uploading document process.
     *
     * @param uploadId String id of uploading document.
     * @param file File that will be uploaded.
     */
    private inner class UploadDocumentTransferListener(val uploadId: String, val file: File, val callback: (Long, Boolean) -> Unit) : TransferListener {

        /**
         * startTime stays 0 until the first IN_PROGRESS state, and compareAndSet keeps the first
         * value, so speed is measured from the first time the transfer ran.
         */
        private val startTime = AtomicLong()
        private val bytesTransferred = AtomicLong()
        private val stopwatch: Stopwatch = Stopwatch()

        init {
            stopwatch.start()
        }

        override fun onError(id: Int, e: Exception) {
            LogHelper.e(TAG, "$ERROR_DURING_UPLOAD $id", e)
            val error = "$TRANSFER_ID $id $AWS_ON_ERROR $e"
            EventBus.getDefault().post(PackageUploadEvent(e, uploadId))
            sendAnalyticsError(e)
            // The count is raised before validation, so retry sees 1 for the first error, 2 for
            // the second, and so on.
            retryCount++
            PartnerHelper.validateClientId(null, context, HeaderHelper.isPartner(), true) { partnerValidated ->
                if (partnerValidated != null && partnerValidated) {
                    // When validation is refused or yields null, the retry sequence ends with (0,
                    // false) and the counter is reset.
                    retry(uploadId, error, file, callback)
                } else {
                    retryCount = 0
                    callback(0, false)
                }
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            this.bytesTransferred.set(bytesCurrent)
            // If a progress event arrives before IN_PROGRESS has set startTime, this is measured
            // from device boot.
            val timeElapsed = SystemClock.elapsedRealtime() - startTime.get()

            if (timeElapsed > 0) {
                // Bytes per second from milliseconds, for example 3,000,000 bytes after 2000 ms
                // gives 1,500,000, shown as "1.50 Mbps".
                val bytesPerSecond = (bytesCurrent * 1000) / timeElapsed
                val speed = NETWORK_UPLOAD_SPEED + " ${speedToString(bytesPerSecond)}"
                ExportLogsHelper.appendLog(speed)
                LogHelper.d(TAG, speed)

                val prefs = Preferences(context)
                prefs.uploadingSpeed = speedToString(bytesPerSecond)
            }

            // Float division, so bytesTotal of 0 yields NaN or Infinity instead of throwing; 512
            // of 2048 bytes gives 25.0.
            val percent = bytesCurrent.toFloat() / bytesTotal * 100

            LogHelper.d(TAG, "$PERCENT $percent")
            TortavikLensHelper.getUploadingProcessHelper().uploadProgress(uploadId, percent)
        }

        override fun onStateChanged(id: Int, newState: TransferState) {
            LogHelper.d(TAG, "$ON_STATE_CHANGED $id, $newState")

            when (newState) {
                TransferState.COMPLETED -> {
                    retryCount = 0
                    // 101 is passed on completion, a value the percent from onProgressChanged does
                    // not reach while bytesCurrent stays within bytesTotal.
                    TortavikLensHelper.getUploadingProcessHelper().uploadProgress(uploadId, 101f)

                    stopwatch.stop()
                    val timeElapsed = stopwatch.elapsedTimeMillis
                    val timeElapsedLog = "$UPLOADING_TIME $timeElapsed ms"
                    ExportLogsHelper.appendLog(timeElapsedLog)
                    LogHelper.d(TAG, timeElapsedLog)
                    // Only COMPLETED reports success, with the stopwatch's elapsed milliseconds;
                    // failure is reported through onError and retry.
                    callback(timeElapsed, true)

                    val prefs = Preferences(context)
                    prefs.uploadingTime = timeElapsed.toString() + " ms"

                }
                TransferState.IN_PROGRESS -> {
                    // The stopwatch is restarted on every IN_PROGRESS, for example after a pause,
                    // while startTime keeps its first value.
                    startTime.compareAndSet(0, SystemClock.elapsedRealtime())
                    stopwatch.start()
                }
                else -> {
                    // Any other state, such as paused or failed, stops the stopwatch.
                    stopwatch.stop()
                }
            }
        }
    }

    /**
     * Start a new file process.
     *
     * @param uploadId String id of uploading document.
     * @param file File that will be uploaded.
     */
    private fun startTransferUtility(uploadId: String, file: File, callback: (Long, Boolean) -> Unit) {
        // A new listener is built for every attempt, so a retried upload restarts its stopwatch
        // and speed measurement.
        TransferNetworkLossHandler.getInstance(context)
        val uploadDocumentListener: TransferListener = UploadDocumentTransferListener(uploadId, file, callback)
        // Object key is the region's folder plus the file name, for example "folder/scan.zip".
        val key = tortavikLensRegion.folder + "/" + file.name
        try {
            // Reuses whichever client the last setup stored, so plain retries keep the accelerated
            // client.
            transferUtility!!.upload(tortavikLensRegion.bucket, key, file).setTransferListener(uploadDocumentListener)
        } catch (e: Exception) {
            sendAnalyticsError(e)
            retryCount = 0
            callback(0, false)
        }
    }

    /**
     * Chooses the next step from retryCount. For counts 1 and 2 it re-uploads with the current
     * client, for 3 it rebuilds without acceleration, and for 4 or more it reports the failure to
     * the uploading process helper and to analytics, resets the counter and reports (0, false).
     */
    private fun retry(uploadId: String, error: String, file: File, callback: (Long, Boolean) -> Unit) {
        if (retryCount <= 2) {
            startTransferUtility(uploadId, file, callback)
        } else if (retryCount == 3) {
            setAccelerateModeDisable(uploadId, file, callback)
        } else {
            TortavikLensHelper.getUploadingProcessHelper().uploadFailed(uploadId, JsonResponseHelper.getJsonResponseError(error, AWS_ERROR_CODE, uploadId))
            val analyticsInfo = AnalyticsData("", AWS_RETRY_ERROR, AnalyticsTortavikHelper.getAndroidInfo(), "", AWS_ERROR_CODE, uploadId, null, null, null, true)
            AnalyticsTortavikHelper.sendAnalytics(context, analyticsInfo) {}
            LogHelper.d(TAG_UPLOAD, error)
            retryCount = 0
            callback(0, false)
        }
    }

    /**
     * Uploads an attachment under folder/documentId/fileName. Setup and upload failures are
     * reported through documentListener, and progress goes to a FileTransferListener.
     */
    fun attachFiles(file: File, documentId: String, documentListener: UploadDocumentListener) {
        // With isAttach true the lambda runs synchronously inside setAccelerateModeEnable's try
        // block.
        setAccelerateModeEnable(documentId, file, true) { _: Long, success: Boolean ->
            if (!success) {
                documentListener.onErrorUploading(SET_ACCELERATE_MODE_ENABLE_FAILED)
                return@setAccelerateModeEnable
            }
            val key = tortavikLensRegion.folder + "/" + documentId + '/' + file.name
            val uploadDocumentListener: TransferListener = FileTransferListener(file, key, documentListener)
            try {
                transferUtility!!.upload(tortavikLensRegion.bucket, key, file).setTransferListener(uploadDocumentListener)
            } catch (e: Exception) {
                sendAnalyticsError(e)
                documentListener.onErrorUploading(e.message + "")
            }
        }
    }

    /**
     * Uploads a log file to the region's log bucket once the log client is set up. A missing file,
     * a failed setup or an upload exception are each reported to documentListener with their own
     * message.
     */
    fun uploadLogFile(file: File, documentId: String, clientId: String, username: String, documentListener: UploadDocumentListener) {
        setAccelerateModeEnableLogs { success ->
            if (success) {
                if (file.exists()) {
                    // Key groups logs by client, day, user and document, for example
                    // lens/android/<clientId>/<day>/<username>/<documentId>/app.log.
                    val key: String = "lens/android/" + clientId + "/" + DateHelper.getTodayS3Format() + "/" + username + "/" + documentId + '/' + file.name
                    val uploadDocumentListener: TransferListener = FileTransferListener(file, key, documentListener)
                    try {
                        transferUtility!!.upload(tortavikLensRegion.logBucket, key, file).setTransferListener(uploadDocumentListener)
                    } catch (e: Exception) {
                        sendAnalyticsError(e)
                        documentListener.onErrorUploading(e.message + "")
                    }
                } else {
                    documentListener.onErrorUploading(FILE_NOT_EXIST)
                }
            } else {
                documentListener.onErrorUploading(SET_ACCELERATE_MODE_ENABLE_LOGS_FAILED)
            }
        }
    }

    /**
     * Logs the exception and sends an analytics record carrying the bucket's S3 endpoint host, the
     * current retryCount and transferMode, and the region.
     */
    private fun sendAnalyticsError(ex: Exception) {
        LogHelper.d(TAG_UPLOAD, AMAZON_ERROR_MESSAGE, ex)
        val url = "s3." + tortavikLensRegion.bucketRegion + ".amazonaws.com"
        // A null message becomes empty, so a timeout reads like "timeout (connectivity=false)".
        val errorMessage: String = (ex.message ?: "") + " (connectivity=" + ConnectivityHelper.isConnected(context) + ")"
        val meta = AnalyticsData(url, errorMessage, AnalyticsTortavikHelper.getAndroidInfo(), METHOD_NAME, AWS_ERROR_CODE, "", retryCount, transferMode, tortavikLensRegion, true)
        AnalyticsTortavikHelper.sendAnalytics(context, meta) {
        }
    }

    companion object {
        const val TAG = "AWSHelper"
        const val TAG_UPLOAD = "TRACK_UPLOAD"
        const val STATE = "Android (SDK)"
        const val METHOD_NAME = "POST"
        private const val NETWORK_UPLOAD_SPEED = "Network uploading speed:"
        private const val UPLOADING_TIME = "Uploading time:"
        private const val PERCENT = "Percent:"
        private const val TORTAVIK_LENS_REGION = "TortavikLensRegion:"
        const val AWS_ERROR_CODE = "300"
        private const val TRANSFER_ID = "Transfer Id:"
        const val AWS_RETRY_ERROR = "AWS failed after AccelerateModeDisable"
        private const val ON_STATE_CHANGED = "onStateChanged:"
        private const val ERROR_DURING_UPLOAD = "Error during upload:"
        private const val AMAZON_ERROR_MESSAGE = "Amazon transferUtility Error: "
        const val AWS_ON_ERROR = "AWS upload on error:"
        /**
         * Decimal units: 1000 bytes per kilobyte and 1,000,000 per megabyte.
         */
        private const val KILO_BYTES = 1000.0f
        private const val MEGA_BYTES = KILO_BYTES * 1000.0f
        private const val ACCELERATE_MODE_ENABLE = "AccelerateModeEnable"
        private const val SET_ACCELERATE_MODE_ENABLE_FAILED = "setAccelerateModeEnable failed"
        private const val SET_ACCELERATE_MODE_ENABLE_LOGS_FAILED = "setAccelerateModeEnableLogs failed"
        /**
         * Milliseconds: 180000 is three minutes to connect and 30000 is thirty seconds of socket
         * inactivity.
         */
        const val DEFAULT_CONNECTION_TIMEOUT = 180000
        const val DEFAULT_SOCKET_CONNECTION_TIMEOUT = 30000
        private const val UNIT_TEST_MESSAGE = "Unit test"
        private const val FILE_NOT_EXIST = "file not exist uploadLogFile failed"

        /**
         * Picks the largest unit the speed reaches. 2,500,000 becomes "2.50 Mbps", 1500 becomes
         * "1.50 kbps", and 999 stays "999.00 Bps".
         */
        fun speedToString(speed: Long): String {
            val bytes: Float
            val unit: String
            if (speed >= MEGA_BYTES) {
                bytes = speed / MEGA_BYTES
                unit = "Mbps"
            } else if (speed >= KILO_BYTES) {
                bytes = speed / KILO_BYTES
                unit = "kbps"
            } else {
                bytes = speed.toFloat()
                unit = "Bps"
            }

            // String.format uses the default locale, so the decimal separator can be a comma.
            return String.format("%.2f %s", bytes, unit)
        }
    }
}
