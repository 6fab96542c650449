/*
 * Holds process-wide state for the lens library in one object: the Application and Preferences,
 * the current settings and credentials, the upload helper, a per-session scan counter and a GPU
 * flag. Derived properties read the shared settings to tell which document mode is active, whether
 * the GPU path may be used and which extraction engine name to report. The crash logger starts as
 * soon as the object is first accessed. The application must be assigned before context or the
 * run-if helpers can do their work; those helpers log an error instead of throwing when it is
 * missing.
 */
package com.tortavik.lens.helpers

import android.app.Application
import android.content.Context
import com.tortavik.lens.helpers.preferences.Preferences

object TortavikLensHelper {

    private const val TAG = "TortavikLensHelper"

    private const val LOG_APPLICATION_NOT_INITIALIZED =
        "application is not initialized yet, check if the TortavikLens.configure() was called first"
    private const val LOG_PREFERENCES_NOT_INITIALIZED =
        "preferences are not initialized yet, check if the TortavikLens.configure() was called first"
    private const val LOG_UPLOADING_PROCESS_HELPER_NOT_INITIALIZED =
        "uploadingProcessHelper is not initialized yet, check if the TortavikLens.configure() was called first"

    private const val DATA_EXTRACTION_ENGINE_API = "api"
    private const val DATA_EXTRACTION_ENGINE_MOBILE = "mobile"
    private const val DATA_EXTRACTION_ENGINE_NONE = "none"

    /**
     * Not assigned anywhere in this object; reading it before assignment throws, so check
     * isApplicationInitialized or go through runIfApplicationIsInitialized.
     */
    @JvmStatic
    lateinit var application: Application

    /**
     * Either assigned from outside or created on demand by runIfPreferencesAreInitialized once the
     * application is set.
     */
    @JvmStatic
    lateinit var preferences: Preferences

    @JvmField
    var settings = TortavikLensSettings()

    @JvmField
    var credentials = TortavikLensCredentials()

    @JvmField
    var uploadingProcessHelper = UploadingProcessHelper()

    @JvmField
    var sessionScanCount = 0

    /**
     * True here does not by itself enable the GPU; deviceSupportGPU also needs settings.gpuIsOn
     * and a non-emulator device.
     */
    @JvmField
    var isGPUSupported: Boolean = true

    @JvmStatic
    fun getSettings() = settings

    @JvmStatic
    fun setSettings(settings: TortavikLensSettings) {
        this.settings = settings
    }

    @JvmStatic
    fun setCredentials(credentials: TortavikLensCredentials) {
        this.credentials = credentials
    }

    @JvmStatic
    fun getUploadingProcessHelper() = uploadingProcessHelper

    @JvmStatic
    fun getSessionScanCount() = sessionScanCount

    @JvmStatic
    fun setSessionScanCount(count: Int) {
        sessionScanCount = count
    }

    @JvmStatic
    fun isGPUSupported() = isGPUSupported

    @JvmStatic
    fun setGPUSupported(supported: Boolean) {
        isGPUSupported = supported
    }

    @JvmStatic
    var crashLogger = CrashLogger()

    // Runs after crashLogger is assigned
    init {
        startCrashLogger()
    }

    val isApplicationInitialized: Boolean
        @JvmStatic
        get() {
            return ::application.isInitialized
        }

    /**
     * Throws in the same way as application if it was never assigned.
     */
    val context: Context
        get() = application.applicationContext

    @JvmStatic
    fun deviceSupportGPU(): Boolean {
        // All three conditions must hold: not an emulator, GPU switched on in settings, and not
        // marked unsupported through setGPUSupported.
        return !EmulatorHelper.isProbablyRunningOnEmulator() && settings.gpuIsOn && isGPUSupported
    }

    val isLensCreditCards: Boolean
        @JvmStatic
        get() {
            // Only the first document type counts, here and in the two checks below; a null or
            // empty list yields false because getOrNull(0) returns null.
            return settings.documentTypes?.getOrNull(0) == DocumentType.CREDIT_CARD
        }

    val isLensOCR: Boolean
        @JvmStatic
        get() {
            return settings.documentTypes?.getOrNull(0) == DocumentType.CODE
        }

    val isLensLongReceipt: Boolean
        @JvmStatic
        get() {
            return settings.documentTypes?.getOrNull(0) == DocumentType.LONG_RECEIPT
        }

    val email: String
        @JvmStatic
        get() = "${HeaderHelper.username}@${settings.emailCCDomain}"

    val emailDomain: String
        @JvmStatic
        get() = settings.emailCCDomain

    val versionCode: String
        @JvmStatic
        get() = "101224"

    val versionName: String
        @JvmStatic
        get() = "2.3.0.1"

    val dataExtractionEngineName: String
        @JvmStatic
        get() {
            // Any engine other than the cloud API and in-app values maps to "none".
            return when (settings.dataExtractionEngine) {
                TortavikLensSettings.ExtractionEngine.TortavikCloudAPI -> DATA_EXTRACTION_ENGINE_API
                TortavikLensSettings.ExtractionEngine.TortavikInApp -> DATA_EXTRACTION_ENGINE_MOBILE
                else -> DATA_EXTRACTION_ENGINE_NONE
            }
        }

    @JvmStatic
    fun checkCreditCardSettings() {
        // Changes the current settings object in place, so a later setSettings call replaces it
        // and loses these overrides.
        if (isLensCreditCards) {
            settings.dataExtractionEngine = TortavikLensSettings.ExtractionEngine.TortavikInApp
            settings.autoLightDetectionIsOn = false
        }
    }

    @JvmStatic
    fun startCrashLogger() {
        crashLogger.start()
    }

    @JvmStatic
    fun stopCrashLogger() {
        crashLogger.stop()
    }

    fun runIfApplicationIsInitialized(block: (Application) -> Unit) {
        // When the application is missing, the block is skipped rather than deferred, and only an
        // error is logged.
        if (isApplicationInitialized) {
            block(application)
        } else LogHelper.e(TAG, LOG_APPLICATION_NOT_INITIALIZED)
    }

    fun runIfPreferencesAreInitialized(block: (Preferences) -> Unit) {
        when {
            ::preferences.isInitialized -> block(preferences)
            isApplicationInitialized -> {
                // Built once from the application and kept, so later calls take the first branch.
                preferences = Preferences(application)
                block(preferences)
            }

            else -> LogHelper.e(TAG, LOG_PREFERENCES_NOT_INITIALIZED)
        }
    }

}
