/*
 * Turns the lens SDK's callback-driven camera scan into one suspend call that returns
 * Result<OCREvent?>. scan() configures the SDK on first use through the shared isConfigured flag,
 * registers a delegate, opens the camera and stays suspended until a success, an error, or a close
 * with no pending scans resumes it. Success JSON becomes an OCRSuccessEvent stamped with the
 * session duration and a slim encoded payload. Error JSON becomes an OCRErrorEvent carrying the
 * raw JSON. A close yields success(null). Decoding failures come back as Result.failure, and
 * cancellation discards SDK state.
 */
package com.telmedor.expenses.domain.model

import android.app.Application
import androidx.fragment.app.Fragment
import com.telmedor.environment.localBackendUrl
import com.telmedor.foundation.observability.logging.Log
import com.tortavik.lens.TortavikLens
import com.tortavik.lens.TortavikLensDelegate
import com.tortavik.lens.helpers.DocumentType
import com.tortavik.lens.helpers.TortavikLensCredentials
import com.tortavik.lens.helpers.TortavikLensSettings
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * [OCRDataSource] implementation backed by the Tortavik Lens OCR SDK.
 *
 * Treated as a singleton: SDK configuration runs only once and is reused
 * across scan() calls.
 */
@Singleton
class TortavikOCRDataSource
    /**
     * All three dependencies are injected; credentials and configuration are read only inside
     * configure(), so they matter only on the first scan.
     */
    @Inject
    constructor(
        private val application: Application,
        private val ocrCredentials: OCRCredentials,
        private val ocrConfiguration: OCRConfiguration,
    ) : OCRDataSource {
        // Set after the first configure() call and never reset here, so later scans reuse the
        // credentials and settings applied the first time.
        private var isConfigured = false

        // A null success value means the camera closed with nothing pending and no result; a
        // failure means the SDK JSON could not be decoded.
        override suspend fun scan(): Result<OCREvent?> {
            // Runs on the caller's thread before suspending, so the SDK is configured before the
            // delegate is set and the camera opens.
            configure()

            // Every resuming callback checks isActive first, so whichever of success, error or
            // qualifying close arrives first wins; resuming twice would throw
            // IllegalStateException.
            return suspendCancellableCoroutine { continuation ->
                continuation.invokeOnCancellation {
                    Log.d("OCR: Coroutine cancelled, discarding SDK state")
                    // Also runs when the caller's scope is cancelled mid-session, so an abandoned
                    // scan leaves no queued SDK documents behind.
                    TortavikLens.discardAll()
                }

                // This is captured before the camera opens, so elapsedTime covers the whole
                // session in milliseconds.
                val sessionStartTime = System.currentTimeMillis()
                // Registered before showCamera() so callbacks from this session reach this
                // continuation.
                TortavikLens.setDelegate(
                    object : TortavikLensDelegate {
                        override fun tortavikLensUpdate(json: JSONObject) {
                            // Progress updates are only logged and never resume the coroutine.
                            Log.d("OCR Update: $json")
                        }

                        override fun tortavikLensSuccess(json: JSONObject) {
                            Log.d("OCR Success: $json")
                            // Measured before the isActive check. For example, a start at 1_000
                            // and success at 4_500 gives 3_500 ms. toInt() would only overflow
                            // after about 24.8 days.
                            val sessionDuration = (System.currentTimeMillis() - sessionStartTime).toInt()
                            if (continuation.isActive) {
                                // The org.json object is re-serialised to text and decoded with
                                // the companion's Json, which ignores SDK fields the model does
                                // not declare.
                                val rawJson = json.toString()
                                continuation.resume(
                                    runCatching {
                                        // A decoding exception is caught by the outer runCatching
                                        // and resumed as Result.failure, instead of being thrown
                                        // back into the SDK callback.
                                        val base = TortavikOCRDataSource.json.decodeFromString<OCRSuccessEvent>(rawJson)
                                        // elapsedTime = time from SDK open to success
                                        val slimPayloadResult = runCatching { buildSlimPayload(base.data) }
                                        // A slim-payload failure is only logged; the success event
                                        // still resumes with payload null, so only a failure to
                                        // decode the main event fails the scan.
                                        slimPayloadResult.exceptionOrNull()?.let {
                                            Log.d("Slim OCR payload encoding failed: $it")
                                        }
                                        // elapsedTime and payload are replaced here; every other
                                        // field comes from the decoded SDK JSON.
                                        base.copy(elapsedTime = sessionDuration, payload = slimPayloadResult.getOrNull())
                                    },
                                )
                            }
                        }

                        override fun tortavikLensError(json: JSONObject) {
                            Log.d("OCR Error: $json")
                            val sessionDuration = (System.currentTimeMillis() - sessionStartTime).toInt()
                            // SDK state is discarded on every error, even when the continuation
                            // has already been resumed or cancelled.
                            TortavikLens.discardAll()
                            if (continuation.isActive) {
                                val rawJson = json.toString()
                                continuation.resume(
                                    runCatching {
                                        // Unlike success, the error payload keeps the full raw SDK
                                        // JSON rather than a trimmed copy.
                                        TortavikOCRDataSource.json.decodeFromString<OCRErrorEvent>(rawJson)
                                            .copy(elapsedTime = sessionDuration, payload = rawJson)
                                    },
                                )
                            }
                        }

                        override fun tortavikLensClose(json: JSONObject) {
                            Log.d("OCR Closed: $json")
                            val closeEvent =
                                runCatching {
                                    // A close message that fails to decode becomes null, which the
                                    // count below treats as zero pending scans.
                                    TortavikOCRDataSource.json.decodeFromString<OCRCloseEvent>(json.toString())
                                }.getOrNull()
                            Log.d("OCR Closed with pending queue count: $closeEvent")
                            // Only resume when the SDK reports zero pending scans.
                            val pendingCount = closeEvent?.sessionScanCount ?: 0
                            // If the SDK reports, say, 2 scans still in its session, the coroutine
                            // stays suspended and waits for their success or error callback. A
                            // count of 0, or an unreadable close message, ends the scan.
                            if (pendingCount == 0 && continuation.isActive) {
                                // Success with a null event tells the caller the user closed the
                                // camera without a result.
                                continuation.resume(Result.success(null))
                            }
                        }

                        override fun onHelpButtonClicked(fragment: Fragment) {
                            super.onHelpButtonClicked(fragment)
                        }
                    },
                )

                // The suspension lasts until one of the delegate callbacks above resumes it or the
                // caller cancels.
                TortavikLens.showCamera()
            }
        }

        // The guard makes repeated calls cheap no-ops after the first one.
        private fun configure() {
            if (isConfigured) return

            val credentials =
                TortavikLensCredentials().apply {
                    clientId = ocrCredentials.clientId
                    username = ocrCredentials.username
                    apiKey = ocrCredentials.apiKey
                    url = ocrCredentials.url
                }

            val settings = buildSettings(ocrConfiguration)

            // The completion lambda is empty, so isConfigured becomes true as soon as this call
            // returns, whatever the SDK later reports.
            TortavikLens.configure(application, credentials, settings) {}
            isConfigured = true
        }

        // Copies each OCRConfiguration flag one-to-one onto a fresh SDK settings object, after the
        // colors are applied.
        private fun buildSettings(config: OCRConfiguration): TortavikLensSettings {
            val settings = TortavikLensSettings()
            applyColors(settings, config.colors)

            settings.autoLightDetectionIsOn = config.autoLightDetectionIsOn
            settings.autoRotateIsOn = config.autoRotateIsOn
            settings.autoCaptureIsOn = config.autoCaptureIsOn
            settings.autoSubmitDocumentOnCapture = config.autoSubmitDocumentOnCapture
            settings.autoCaptureFrameConfidence = config.autoCaptureFrameConfidence
            settings.autoCaptureMarginRatio = config.autoCaptureMarginRatio
            // mapNotNull drops any configured value for which DocumentType.fromValue returns null;
            // if none match, the SDK gets an empty list.
            settings.documentTypes = ArrayList(config.documentTypes.mapNotNull { DocumentType.fromValue(it) })
            settings.showBrowserButton = config.showBrowserButton
            settings.pdfPreviewIsOn = config.pdfPreviewIsOn
            settings.closeCameraOnSubmit = config.closeCameraOnSubmit
            settings.showLCDIsNotAllowed = config.showLCDIsNotAllowed
            settings.browseIsOn = config.browseIsOn
            settings.backupDocsToGallery = config.backupDocsToGallery
            settings.stitchIsOn = config.stitchIsOn
            settings.autoDeleteAfterProcessing = config.autoDeleteAfterProcessing
            settings.galleryMultipleSelectionIsOn = config.galleryMultipleSelectionIsOn
            settings.multiplePagesCaptureIsOn = config.multiplePagesCaptureIsOn
            settings.browserMultipleSelectionIsOn = config.browserMultipleSelectionIsOn
            settings.multipleDocumentsIsOn = config.multipleDocumentsIsOn
            settings.moreMenuIsOn = config.moreMenuIsOn
            // With the local backend setting, the lens sends its calls and its scans to that backend.
            settings.overrideBaseUrl = localBackendUrl()

            return settings
        }

        // Spreads five configured colors over many SDK slots: light slots take accent or
        // background, and dark slots take accentDark or backgroundDark.
        private fun applyColors(
            settings: TortavikLensSettings,
            colors: OCRColors,
        ) {
            // Camera / accent colors
            settings.accentColor = colors.accent
            settings.accentDarkColor = colors.accentDark
            settings.toolbarIconsColor = colors.accent
            settings.toolbarIconsDarkColor = colors.accentDark
            settings.dialogMessageColor = colors.accent
            settings.dialogMessageColorDark = colors.accentDark
            settings.dialogRightButtonTextColor = colors.accent
            settings.dialogRightButtonTextColorDark = colors.accentDark
            settings.dialogLeftButtonTextColor = colors.accent
            settings.dialogLeftButtonTextColorDark = colors.accentDark

            // Background surfaces
            settings.backgroundColorConfirmationScreen = colors.background
            settings.backgroundDarkColorConfirmationScreen = colors.backgroundDark
            settings.primaryColor = colors.background
            settings.primaryDarkColor = colors.backgroundDark
            settings.secondaryColor = colors.background
            settings.secondaryDarkColor = colors.backgroundDark
            settings.dialogRightButtonBackgroundColor = colors.background
            settings.dialogRightButtonBackgroundColorDark = colors.backgroundDark
            settings.dialogLeftButtonBackgroundColor = colors.background
            settings.dialogLeftButtonBackgroundColorDark = colors.backgroundDark

            // Scan overlay — light and dark use the same color
            settings.docDetectFillUIColor = colors.scanOverlay
            settings.docDetectFillUIColorDark = colors.scanOverlay

            // Submit button — accent background with background-colored text
            settings.submitButtonBackgroundColor = colors.accent
            // The submit button's roles are inverted: its text uses the background color, so it
            // stands out against the accent fill.
            settings.submitButtonFontColor = colors.background
            settings.submitButtonBackgroundColorDark = colors.accentDark
            settings.submitButtonFontColorDark = colors.backgroundDark
        }

        /**
         * Builds a slim JSON payload from the Tortavik OCR response data.
         * Keeps only total, vendor.name, category, date and img_url (without its query string).
         */
        private fun buildSlimPayload(data: OCRData?): OCRPayload {
            // Null data or missing fields are written as JSON nulls, so the shape stays fixed, for
            // example
            // {"data":{"total":null,"vendor":{"name":null},"category":null,"date":null,"img_url":null}}.
            val jsonStr =
                json.encodeToString(
                    JsonObject.serializer(),
                    buildJsonObject {
                        putJsonObject(KEY_DATA) {
                            put(KEY_TOTAL, data?.total)
                            putJsonObject(KEY_VENDOR) {
                                put(KEY_VENDOR_NAME, data?.vendor?.name)
                            }
                            put(KEY_CATEGORY, data?.category)
                            put(KEY_DATE, data?.date)
                            // For example, "a/b.jpg?sig=1" becomes "a/b.jpg"; a URL without '?' is
                            // kept whole.
                            put(KEY_IMG_URL, data?.imgUrl?.substringBefore('?'))
                        }
                    },
                )

            // The JSON text is handed to OCRPayload.encode, and any exception it throws is caught
            // by the caller's runCatching.
            return OCRPayload.encode(jsonStr)
        }

        internal companion object {
            /**
             * Shared by every decode in this class; ignoreUnknownKeys lets SDK responses carry
             * fields the event models lack.
             */
            val json = Json { ignoreUnknownKeys = true }
            private const val TAG = "TortavikOCRDataSource"
            /**
             * These keys fix the field names of the slim payload built in buildSlimPayload.
             */
            private const val KEY_DATA = "data"
            private const val KEY_TOTAL = "total"
            private const val KEY_VENDOR = "vendor"
            private const val KEY_VENDOR_NAME = "name"
            private const val KEY_CATEGORY = "category"
            private const val KEY_DATE = "date"
            private const val KEY_IMG_URL = "img_url"
        }
    }
