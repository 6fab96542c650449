/*
 * Gives the rest of the app typed read/write properties over one key-value store, reached through
 * a SharedPreferencesManager built from the given Context. Each getter calls the matching typed
 * get method with a fixed key string from the companion object. Each setter calls the overloaded
 * set method with the same key. A property and its key constant must therefore change together.
 * Some getters pass an explicit default and two replace a null result with a fallback; the rest
 * leave the default to the manager. fillPreferencesCache reads a fixed list of keys up front and
 * uses none of the results.
 */
package com.tortavik.lens.helpers.preferences

import android.content.Context
import com.tortavik.lens.helpers.LogHelper

/**
 * Keeps no values of its own: every property read goes back to the manager rather than to a field
 * here, so two reads can differ if something wrote in between.
 */
class Preferences(val context: Context) {
    /**
     * Created once per Preferences instance and shared by every accessor and by
     * fillPreferencesCache; the context is handed straight through.
     */
    private val sharedPreferences = SharedPreferencesManager(context)

    /**
     * Reads each listed key once and throws every returned value away, so any effect comes only
     * from what the manager's getters do on a read. Where both this method and the matching
     * property pass a default, the two defaults match. Some keys are never read here, such as
     * KEY_CORNERS, KEY_GLARE_DETECTION, KEY_MULTIPLE_DOCUMENT, KEY_ORIENTATION and the
     * prescription guide counters. When adding a key to this list, use the same getter type and
     * default as its property.
     */
    fun fillPreferencesCache() {
        sharedPreferences.getBoolean(KEY_VIA_VOICE_ANIMATION, defValue = true)
        sharedPreferences.getInt(KEY_STITCHED_FRAMES_COUNT)
        // KEY_UPLOAD_LOGS has no property in this class, so this read is the only use of that key
        // here.
        sharedPreferences.getBoolean(KEY_UPLOAD_LOGS, defValue = false)
        sharedPreferences.getBoolean(KEY_SECRET_LOGS, defValue = false)
        sharedPreferences.getBoolean(KEY_PACKAGE_ENCRYPTION, defValue = false)
        sharedPreferences.getString(KEY_PASSWORD_ZIP)
        sharedPreferences.getString(KEY_STITCH_MODEL)
        sharedPreferences.getString(KEY_CROP_CARD_MODEL)
        sharedPreferences.getString(KEY_CROP_MODEL)
        sharedPreferences.getString(KEY_UPLOAD_REGIONS)
        sharedPreferences.getBoolean(KEY_DOCUMENT_DETECTED, defValue = true)
        sharedPreferences.getInt(KEY_ROTATION_DETECTED)
        sharedPreferences.getBoolean(KEY_IS_AUTO_CROPPED)
        sharedPreferences.getBoolean(KEY_IS_TORCH_MODE_ENABLE)
        sharedPreferences.getBoolean(KEY_BLUR_DETECTED)
        sharedPreferences.getFloat(KEY_BLUR_SCORE)
        sharedPreferences.getBoolean(KEY_GEOMETRIC_CORRECTION_APPLIED)
        sharedPreferences.getBoolean(KEY_AFTER_CLOSE_VIEW, defValue = true)
        sharedPreferences.getBoolean(KEY_COLLECT_EXTERNAL_ID)
        sharedPreferences.getBoolean(KEY_COLLECT_NOTES)
        sharedPreferences.getBoolean(KEY_COLLECT_COST_CODES)
        sharedPreferences.getBoolean(KEY_COLLECT_PROJECT)
        sharedPreferences.getBoolean(KEY_COLLECT_TAG)
        sharedPreferences.getBoolean(KEY_COLLECT_CATEGORY)
        sharedPreferences.getBoolean(KEY_HANDS_FREE_DOCUMENT_CAPTURE, defValue = true)
        sharedPreferences.getBoolean(KEY_AUTO_LIGHT_DETECTION, defValue = true)
        sharedPreferences.getBoolean(KEY_BLUR_DETECTION, defValue = true)
        sharedPreferences.getBoolean(KEY_BACK_UP_IMAGE_IN_GALLERY, defValue = true)
        sharedPreferences.getBoolean(KEY_VALID_PARTNER, defValue = true)
        sharedPreferences.getBoolean(KEY_AUTO_DOCUMENT_DETECT_CROP, defValue = true)
        sharedPreferences.getInt(KEY_CROP_TOAST)
        sharedPreferences.getString(KEY_UUID)
        sharedPreferences.getInt(KEY_DEVICE_ANGLE)
        sharedPreferences.getString(KEY_DETECTED_OBJECTS)
        sharedPreferences.getString(KEY_LCD_SCORES)
        sharedPreferences.getString(KEY_UPLOADING_SPEED)
        sharedPreferences.getString(KEY_UPLOADING_TIME)
        sharedPreferences.getBoolean(KEY_IS_FRAUD_DETECTION_ON)
        sharedPreferences.getBoolean(KEY_IS_GPU_TESTED)
        sharedPreferences.getBoolean(KEY_IS_GPU_SUPPORTED, defValue = true)
        // EXPIRATION_DATE is read as a Long here, the same type that the expirationDate property
        // uses.
        sharedPreferences.getLong(EXPIRATION_DATE)
        sharedPreferences.getString(KEY_BARCODES)
        sharedPreferences.getString(KEY_IMAGE_SOURCE)
        sharedPreferences.getInt(KEY_BLUR_DIALOG)
        sharedPreferences.getBoolean(KEY_STITCH_GALLERY)
        // Only the receipt and long-receipt guide counters are in this list; the prescription box
        // and bottle counters are not.
        sharedPreferences.getInt(KEY_SHOW_GUIDE_COUNTER_RECEIPT)
        sharedPreferences.getInt(KEY_SHOW_GUIDE_COUNTER_LONG_RECEIPT)
        sharedPreferences.getInt(KEY_LAST_SELECTED_DOCUMENT_TYPE)
        sharedPreferences.getBoolean(KEY_IS_PDF_FROM_BROWSE)
        sharedPreferences.getInt(KEY_IMAGES_COUNT)
        sharedPreferences.getString(KEY_SCAN_INTERNAL_SOURCE)
        sharedPreferences.getInt(KEY_LAST_SELECTED_PRESCRIPTION_TYPE)
    }

    // ----------------- Settings Preferences -----------------
    var cropToastCount: Int
        get() = sharedPreferences.getInt(KEY_CROP_TOAST)
        set(value) = sharedPreferences.set(KEY_CROP_TOAST, value)

    /**
     * Stored as a single string; this class neither builds nor parses the corner format, so
     * readers and writers elsewhere must agree on it.
     */
    var corners: String?
        get() = sharedPreferences.getString(KEY_CORNERS)
        set(value) = sharedPreferences.set(KEY_CORNERS, value)

    /**
     * Uses the same key and the same true default as autoDocumentDetectCrop, so writing either
     * property changes what both of them return.
     */
    var detect: Boolean
        get() = sharedPreferences.getBoolean(KEY_AUTO_DOCUMENT_DETECT_CROP, defValue = true)
        set(value) = sharedPreferences.set(KEY_AUTO_DOCUMENT_DETECT_CROP, value)

    /**
     * Passes true as the default and stores under KEY_VALID_PARTNER, so the property name and the
     * key text differ.
     */
    var isValidClient: Boolean
        get() = sharedPreferences.getBoolean(KEY_VALID_PARTNER, defValue = true)
        set(value) = sharedPreferences.set(KEY_VALID_PARTNER, value)

    /**
     * The key string reads key_back_up_scan_photo_gallery, not the property name, so search for
     * the constant when tracing stored values.
     */
    var backUpImageInGallery: Boolean
        get() = sharedPreferences.getBoolean(KEY_BACK_UP_IMAGE_IN_GALLERY, defValue = true)
        set(value) = sharedPreferences.set(KEY_BACK_UP_IMAGE_IN_GALLERY, value)

    /**
     * See detect above: this property and detect are two names for one stored flag.
     */
    var autoDocumentDetectCrop: Boolean
        get() = sharedPreferences.getBoolean(KEY_AUTO_DOCUMENT_DETECT_CROP, defValue = true)
        set(value) = sharedPreferences.set(KEY_AUTO_DOCUMENT_DETECT_CROP, value)

    /**
     * Like the other detection switches in this block, this passes true as the default.
     */
    var blurDetection: Boolean
        get() = sharedPreferences.getBoolean(KEY_BLUR_DETECTION, defValue = true)
        set(value) = sharedPreferences.set(KEY_BLUR_DETECTION, value)

    /**
     * Passes true as the default; fillPreferencesCache never reads this key or
     * KEY_MULTIPLE_DOCUMENT.
     */
    var glareDetection: Boolean
        get() = sharedPreferences.getBoolean(KEY_GLARE_DETECTION, defValue = true)
        set(value) = sharedPreferences.set(KEY_GLARE_DETECTION, value)

    var multipleDocuments: Boolean
        get() = sharedPreferences.getBoolean(KEY_MULTIPLE_DOCUMENT, defValue = true)
        set(value) = sharedPreferences.set(KEY_MULTIPLE_DOCUMENT, value)

    var autoLightDetection: Boolean
        get() = sharedPreferences.getBoolean(KEY_AUTO_LIGHT_DETECTION, defValue = true)
        set(value) = sharedPreferences.set(KEY_AUTO_LIGHT_DETECTION, value)

    /**
     * Passes true as the default, the same as fillPreferencesCache.
     */
    var handsFreeDocumentCapture: Boolean
        get() = sharedPreferences.getBoolean(KEY_HANDS_FREE_DOCUMENT_CAPTURE, defValue = true)
        set(value) = sharedPreferences.set(KEY_HANDS_FREE_DOCUMENT_CAPTURE, value)

    /**
     * From here through collectExternalId, every collect flag passes false as its default.
     * fillPreferencesCache reads these keys without one.
     */
    var collectCategory: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_CATEGORY, false)
        set(value) = sharedPreferences.set(KEY_COLLECT_CATEGORY, value)

    var collectTag: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_TAG, false)
        set(value) = sharedPreferences.set(KEY_COLLECT_TAG, value)

    /**
     * Backed by KEY_COLLECT_PROJECT even though the property name also says Customer.
     */
    var collectProjectCustomer: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_PROJECT, false)
        set(value) = sharedPreferences.set(KEY_COLLECT_PROJECT, value)

    var collectCostCodes: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_COST_CODES, false)
        set(value) = sharedPreferences.set(KEY_COLLECT_COST_CODES, value)

    var collectNotes: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_NOTES, false)
        set(value) = sharedPreferences.set(KEY_COLLECT_NOTES, value)

    var collectExternalId: Boolean
        get() = sharedPreferences.getBoolean(KEY_COLLECT_EXTERNAL_ID, false)
        set(value) = sharedPreferences.set(KEY_COLLECT_EXTERNAL_ID, value)

    /**
     * Backed by KEY_AFTER_CLOSE_VIEW with a true default, which matches fillPreferencesCache.
     */
    var afterCaptureCloseView: Boolean
        get() = sharedPreferences.getBoolean(KEY_AFTER_CLOSE_VIEW, defValue = true)
        set(value) = sharedPreferences.set(KEY_AFTER_CLOSE_VIEW, value)

    /**
     * This setting is separate from geometricCorrectionApplied further down. It uses
     * KEY_GEOMETRIC_CORRECTION with a true default, while the other uses
     * KEY_GEOMETRIC_CORRECTION_APPLIED with no default.
     */
    var geometricCorrection: Boolean
        get() = sharedPreferences.getBoolean(KEY_GEOMETRIC_CORRECTION, defValue = true)
        set(value) = sharedPreferences.set(KEY_GEOMETRIC_CORRECTION, value)

    /**
     * One of the few settings that passes false by name; fillPreferencesCache does not read it.
     */
    var userSettingsEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_USER_SETTINGS, defValue = false)
        set(value) = sharedPreferences.set(KEY_USER_SETTINGS, value)

    // ----------------- Scanner Preferences -----------------
    var geometricCorrectionApplied: Boolean
        get() = sharedPreferences.getBoolean(KEY_GEOMETRIC_CORRECTION_APPLIED)
        set(value) = sharedPreferences.set(KEY_GEOMETRIC_CORRECTION_APPLIED, value)

    /**
     * No default is passed here or in fillPreferencesCache, so an unwritten value is whatever the
     * manager's getBoolean returns.
     */
    var blurDetected: Boolean
        get() = sharedPreferences.getBoolean(KEY_BLUR_DETECTED)
        set(value) = sharedPreferences.set(KEY_BLUR_DETECTED, value)

    /**
     * Unlike blurDetected, this key is not in fillPreferencesCache.
     */
    var screenshotDetected: Boolean
        get() = sharedPreferences.getBoolean(KEY_SCREENSHOT_DETECTED)
        set(value) = sharedPreferences.set(KEY_SCREENSHOT_DETECTED, value)

    /**
     * A Float with no default passed, stored next to blurDetected but under its own key, so the
     * two are set independently.
     */
    var blurScore: Float
        get() = sharedPreferences.getFloat(KEY_BLUR_SCORE)
        set(value) = sharedPreferences.set(KEY_BLUR_SCORE, value)

    var isTorchModeEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_TORCH_MODE_ENABLE)
        set(value) = sharedPreferences.set(KEY_IS_TORCH_MODE_ENABLE, value)

    var isAutoCropped: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_AUTO_CROPPED)
        set(value) = sharedPreferences.set(KEY_IS_AUTO_CROPPED, value)

    /**
     * Kept as the exact string written; nothing here splits it into width and height.
     */
    var imageSize: String?
        get() = sharedPreferences.getString(KEY_IMAGE_SIZE)
        set(value) = sharedPreferences.set(KEY_IMAGE_SIZE, value)

    /**
     * Stores an Int with no default passed; this class puts no range limit on the value.
     */
    var rotationDetected: Int
        get() = sharedPreferences.getInt(KEY_ROTATION_DETECTED)
        set(value) = sharedPreferences.set(KEY_ROTATION_DETECTED, value)

    /**
     * Passes true as the default, the same as fillPreferencesCache.
     */
    var documentDetected: Boolean
        get() = sharedPreferences.getBoolean(KEY_DOCUMENT_DETECTED, defValue = true)
        set(value) = sharedPreferences.set(KEY_DOCUMENT_DETECTED, value)

    /**
     * The only setter in the class that does extra work: it logs the new value before storing it.
     */
    var uploadRegionsJson: String?
        get() = sharedPreferences.getString(KEY_UPLOAD_REGIONS)
        set(value) {
            // Logs the whole value, null included, so anything written to this property also shows
            // up in debug logging.
            LogHelper.d(TAG, "Set tortavikLensRegion value: $value")
            // Stored after the log line, so the log entry comes first even if the write itself
            // fails.
            sharedPreferences.set(KEY_UPLOAD_REGIONS, value)
        }

    /**
     * The crop and card-crop model keys are stored separately; writing one never changes what the
     * other returns.
     */
    var cropModelKey: String?
        get() = sharedPreferences.getString(KEY_CROP_MODEL)
        set(value) = sharedPreferences.set(KEY_CROP_MODEL, value)

    var cropCardModelKey: String?
        get() = sharedPreferences.getString(KEY_CROP_CARD_MODEL)
        set(value) = sharedPreferences.set(KEY_CROP_CARD_MODEL, value)

    var showPoweredByTortavik: Boolean
        get() = sharedPreferences.getBoolean(KEY_SHOW_POWERED_BY_TORTAVIK)
        set(value) = sharedPreferences.set(KEY_SHOW_POWERED_BY_TORTAVIK, value)

    /**
     * Passes no default, and fillPreferencesCache does not read this key.
     */
    var isLogVideoOn: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_LOG_VIDEO_ON)
        set(value) = sharedPreferences.set(KEY_IS_LOG_VIDEO_ON, value)

    /**
     * Stored under KEY_IMAGE_SOURCE, so the property name and the key name differ.
     */
    var source: String?
        get() = sharedPreferences.getString(KEY_IMAGE_SOURCE)
        set(value) = sharedPreferences.set(KEY_IMAGE_SOURCE, value)

    /**
     * Stored as a nullable string; fillPreferencesCache reads it with no default.
     */
    var stitchModelKey: String?
        get() = sharedPreferences.getString(KEY_STITCH_MODEL)
        set(value) = sharedPreferences.set(KEY_STITCH_MODEL, value)

    var passwordZipKey: String?
        get() = sharedPreferences.getString(KEY_PASSWORD_ZIP)
        set(value) = sharedPreferences.set(KEY_PASSWORD_ZIP, value)

    var isPackageEncryptionOn: Boolean
        get() = sharedPreferences.getBoolean(KEY_PACKAGE_ENCRYPTION)
        set(value) = sharedPreferences.set(KEY_PACKAGE_ENCRYPTION, value)

    var isSecretLogsOn: Boolean
        get() = sharedPreferences.getBoolean(KEY_SECRET_LOGS)
        set(value) = sharedPreferences.set(KEY_SECRET_LOGS, value)

    /**
     * This class only stores the Int it is given; any counting is done by callers that read the
     * value, change it and write it back.
     */
    var stitchedFramesCount: Int
        get() = sharedPreferences.getInt(KEY_STITCHED_FRAMES_COUNT)
        set(value) = sharedPreferences.set(KEY_STITCHED_FRAMES_COUNT, value)

    var viaVoiceAnimation: Boolean
        get() = sharedPreferences.getBoolean(KEY_VIA_VOICE_ANIMATION, defValue = true)
        set(value) = sharedPreferences.set(KEY_VIA_VOICE_ANIMATION, value)

    /**
     * Nothing here generates a value; it stays whatever the manager returns until a caller stores
     * one.
     */
    var uuid: String?
        get() = sharedPreferences.getString(KEY_UUID)
        set(value) = sharedPreferences.set(KEY_UUID, value)

    var deviceAngle: Int
        get() = sharedPreferences.getInt(KEY_DEVICE_ANGLE)
        set(value) = sharedPreferences.set(KEY_DEVICE_ANGLE, value)

    /**
     * The key string has no key_ prefix, so reads and writes must match running_test exactly.
     */
    var isRunningTest: Boolean
        get() = sharedPreferences.getBoolean(RUNNING_TEST)
        set(value) = sharedPreferences.set(RUNNING_TEST, value)

    var detectedObjects: String?
        get() = sharedPreferences.getString(KEY_DETECTED_OBJECTS)
        set(value) = sharedPreferences.set(KEY_DETECTED_OBJECTS, value)

    var lcdScores: String?
        get() = sharedPreferences.getString(KEY_LCD_SCORES)
        set(value) = sharedPreferences.set(KEY_LCD_SCORES, value)

    /**
     * Unlike lcdScores above, this key is not in fillPreferencesCache.
     */
    var lcdResults: String?
        get() = sharedPreferences.getString(KEY_LCD_RESULTS)
        set(value) = sharedPreferences.set(KEY_LCD_RESULTS, value)

    /**
     * Both upload figures are stored as strings, so this class applies no number format or unit to
     * them.
     */
    var uploadingTime: String?
        get() = sharedPreferences.getString(KEY_UPLOADING_TIME)
        set(value) = sharedPreferences.set(KEY_UPLOADING_TIME, value)

    var uploadingSpeed: String?
        get() = sharedPreferences.getString(KEY_UPLOADING_SPEED)
        set(value) = sharedPreferences.set(KEY_UPLOADING_SPEED, value)

    var barcodes: String?
        get() = sharedPreferences.getString(KEY_BARCODES)
        set(value) = sharedPreferences.set(KEY_BARCODES, value)

    var isFraudDetectionOn: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_FRAUD_DETECTION_ON)
        set(value) = sharedPreferences.set(KEY_IS_FRAUD_DETECTION_ON, value)

    /**
     * One of the few flags in this block that reads as true by default; isGPUTested below passes
     * none.
     */
    var isGPUSupported: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_GPU_SUPPORTED, defValue = true)
        set(value) = sharedPreferences.set(KEY_IS_GPU_SUPPORTED, value)

    var isGPUTested: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_GPU_TESTED)
        set(value) = sharedPreferences.set(KEY_IS_GPU_TESTED, value)

    /**
     * Stored as a Long; this class gives the number no unit and does no comparison against the
     * current time.
     */
    var expirationDate: Long
        get() = sharedPreferences.getLong(EXPIRATION_DATE)
        set(value) = sharedPreferences.set(EXPIRATION_DATE, value)

    /**
     * Passes 1f as the default; the key string is zoom_checked even though the value is a Float
     * zoom level.
     */
    var zoomLevel: Float
        get() = sharedPreferences.getFloat(KEY_ZOOM_CHECKED, 1f)
        set(value) = sharedPreferences.set(KEY_ZOOM_CHECKED, value)

    /**
     * This Int counter and the two below are not in fillPreferencesCache.
     */
    var galleryCounter: Int
        get() = sharedPreferences.getInt(GALLERY_COUNTER)
        set(value) = sharedPreferences.set(GALLERY_COUNTER, value)

    var validateClientRetry: Int
        get() = sharedPreferences.getInt(VALIDATE_CLIENT_RETRY)
        set(value) = sharedPreferences.set(VALIDATE_CLIENT_RETRY, value)

    var broadcastClient: Int
        get() = sharedPreferences.getInt(BROADCAST_CLIENT)
        set(value) = sharedPreferences.set(BROADCAST_CLIENT, value)

    /**
     * Never returns null: a null from getString becomes an empty string. Callers therefore cannot
     * tell an unwritten value from a stored empty one.
     */
    var lastOCRJson: String
        get() = sharedPreferences.getString(OCR_LAST_TEXT) ?: ""
        set(value) = sharedPreferences.set(OCR_LAST_TEXT, value)

    var blurDialogCount: Int
        get() = sharedPreferences.getInt(KEY_BLUR_DIALOG)
        set(value) = sharedPreferences.set(KEY_BLUR_DIALOG, value)

    var stitchGallery: Boolean
        get() = sharedPreferences.getBoolean(KEY_STITCH_GALLERY)
        set(value) = sharedPreferences.set(KEY_STITCH_GALLERY, value)

    /**
     * Each document kind has its own guide counter key, so raising the receipt count leaves the
     * long-receipt and prescription counts unchanged.
     */
    var guideCounterReceipt: Int
        get() = sharedPreferences.getInt(KEY_SHOW_GUIDE_COUNTER_RECEIPT)
        set(value) = sharedPreferences.set(KEY_SHOW_GUIDE_COUNTER_RECEIPT, value)

    var guideCounterLongReceipt: Int
        get() = sharedPreferences.getInt(KEY_SHOW_GUIDE_COUNTER_LONG_RECEIPT)
        set(value) = sharedPreferences.set(KEY_SHOW_GUIDE_COUNTER_LONG_RECEIPT, value)

    var guideCounterPrescriptionBox: Int
        get() = sharedPreferences.getInt(KEY_SHOW_GUIDE_COUNTER_PRESCRIPTION_BOX)
        set(value) = sharedPreferences.set(KEY_SHOW_GUIDE_COUNTER_PRESCRIPTION_BOX, value)

    var guideCounterPrescriptionBottle: Int
        get() = sharedPreferences.getInt(KEY_SHOW_GUIDE_COUNTER_PRESCRIPTION_BOTTLE)
        set(value) = sharedPreferences.set(KEY_SHOW_GUIDE_COUNTER_PRESCRIPTION_BOTTLE, value)

    /**
     * Stores an Int code with no default and no range check here; the meaning of each number is
     * set by the callers.
     */
    var lastSelectedDocumentType: Int
        get() = sharedPreferences.getInt(KEY_LAST_SELECTED_DOCUMENT_TYPE)
        set(value) = sharedPreferences.set(KEY_LAST_SELECTED_DOCUMENT_TYPE, value)

    /**
     * The key string is is_pdf_from_browse, with no key_ prefix.
     */
    var isPDFBrowse: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_PDF_FROM_BROWSE)
        set(value) = sharedPreferences.set(KEY_IS_PDF_FROM_BROWSE, value)

    var imagesCount: Int
        get() = sharedPreferences.getInt(KEY_IMAGES_COUNT)
        set(value) = sharedPreferences.set(KEY_IMAGES_COUNT, value)

    var scanInternalSource: String?
        get() = sharedPreferences.getString(KEY_SCAN_INTERNAL_SOURCE)
        set(value) = sharedPreferences.set(KEY_SCAN_INTERNAL_SOURCE, value)

    /**
     * Falls back to PORTRAIT twice: first as the default given to getString, then again if the
     * call still returns null. This lets the property be a non-null String; for example, a null
     * result becomes "portrait".
     */
    var orientation: String
        get() = sharedPreferences.getString(KEY_ORIENTATION, PORTRAIT) ?: PORTRAIT
        set(value) = sharedPreferences.set(KEY_ORIENTATION, value)

    /**
     * Passes false as the default positionally; this key is not in fillPreferencesCache.
     */
    var retakeImage: Boolean
        get() = sharedPreferences.getBoolean(KEY_RETAKE_IMAGE, false)
        set(value) = sharedPreferences.set(KEY_RETAKE_IMAGE, value)

    /**
     * This key is the last entry read in fillPreferencesCache.
     */
    var lastSelectedPrescriptionType: Int
        get() = sharedPreferences.getInt(KEY_LAST_SELECTED_PRESCRIPTION_TYPE)
        set(value) = sharedPreferences.set(KEY_LAST_SELECTED_PRESCRIPTION_TYPE, value)

    /**
     * Lookups match these strings exactly. Changing a string value stops reads from finding data
     * written under the old string, while renaming only the constant changes nothing that is
     * stored.
     */
    companion object {
        private const val TAG = "Preferences"
        // The fallback orientation that the orientation getter uses in both of its null paths.
        private const val PORTRAIT = "portrait"
        private const val KEY_SCAN_INTERNAL_SOURCE = "scan_internal_source"
        // This single key backs both detect and autoDocumentDetectCrop.
        private const val KEY_AUTO_DOCUMENT_DETECT_CROP = "key_auto_document_detect_crop"
        private const val KEY_GLARE_DETECTION = "key_glare_detection"
        private const val KEY_MULTIPLE_DOCUMENT = "key_multiple_document"
        private const val KEY_HANDS_FREE_DOCUMENT_CAPTURE = "key_hands_free_document_capture"
        private const val KEY_AUTO_LIGHT_DETECTION = "key_auto_light_detection"
        private const val KEY_BLUR_DETECTION = "key_blur_detection"
        private const val KEY_COLLECT_CATEGORY = "key_collect_category"
        private const val KEY_COLLECT_TAG = "key_collect_tag"
        private const val KEY_COLLECT_PROJECT = "key_collect_project"
        private const val KEY_COLLECT_COST_CODES = "key_collect_cost_codes"
        private const val KEY_COLLECT_NOTES = "key_collect_notes"
        private const val KEY_COLLECT_EXTERNAL_ID = "key_collect_external_id"
        private const val KEY_BACK_UP_IMAGE_IN_GALLERY = "key_back_up_scan_photo_gallery"
        private const val KEY_SHOW_POWERED_BY_TORTAVIK = "key_show_powered_by_tortavik"
        private const val KEY_AFTER_CLOSE_VIEW = "key_after_close_view"
        private const val KEY_GEOMETRIC_CORRECTION = "key_geometric_correction"
        private const val KEY_USER_SETTINGS = "key_user_settings"
        private const val KEY_CROP_TOAST = "key_crop_toast"

        // Separate from KEY_GEOMETRIC_CORRECTION; its string ends in geometric_applied rather than
        // geometric_correction_applied.
        private const val KEY_GEOMETRIC_CORRECTION_APPLIED = "key_geometric_applied"

        private const val KEY_CORNERS = "key_corners"
        private const val KEY_BLUR_DETECTED = "key_blur_detected"
        private const val KEY_SCREENSHOT_DETECTED = "key_screenshot_detected"
        private const val KEY_BLUR_SCORE = "key_blur_score"
        private const val KEY_IS_GPU_SUPPORTED = "key_is_gpu_supported"
        private const val KEY_IS_GPU_TESTED = "key_is_gpu_tested"
        private const val KEY_IS_TORCH_MODE_ENABLE = "key_is_torch_mode_enable"

        // Flag to indicate if image was auto cropped
        private const val KEY_IS_AUTO_CROPPED = "key_is_auto_cropped"

        private const val KEY_IMAGE_SIZE = "key_image_size"
        private const val KEY_ROTATION_DETECTED = "key_rotation_detected"
        private const val KEY_DOCUMENT_DETECTED = "key_document_detected"
        private const val KEY_UPLOAD_REGIONS = "key_upload_regions"
        private const val KEY_CROP_MODEL = "key_crop_model"
        private const val KEY_CROP_CARD_MODEL = "key_crop_card_model"
        private const val KEY_IS_LOG_VIDEO_ON = "key_is_log_video_on"
        private const val KEY_IMAGE_SOURCE = "key_image_source"
        private const val KEY_STITCH_MODEL = "key_stitch_model"
        private const val KEY_PASSWORD_ZIP = "key_password_zip"
        // Used only in fillPreferencesCache; no property reads or writes it.
        private const val KEY_UPLOAD_LOGS = "key_upload_logs"
        private const val KEY_SECRET_LOGS = "key_secret_logs"
        private const val KEY_PACKAGE_ENCRYPTION = "key_package_encryption"
        private const val KEY_DOCUMENT_META = "key_document_meta"
        private const val KEY_STITCHED_FRAMES_COUNT = "key_stitched_frames_count"
        // Several keys, this one included, drop the key_ prefix; the properties work only because
        // readers and writers use the same constant.
        private const val EXPIRATION_DATE = "expiration_date"
        private const val KEY_VIA_VOICE_ANIMATION = "key_via_voice_animation"
        private const val KEY_UUID = "key_uuid"
        private const val KEY_DEVICE_ANGLE = "key_device_angle"
        private const val KEY_DETECTED_OBJECTS = "key_detected_objects"
        private const val KEY_LCD_SCORES = "key_lcd_scores"
        private const val KEY_UPLOADING_SPEED = "key_uploading_speed"
        private const val KEY_UPLOADING_TIME = "key_uploading_time"
        private const val RUNNING_TEST = "running_test"
        private const val KEY_ORIENTATION = "key_orientation"
        private const val KEY_IS_FRAUD_DETECTION_ON = "key_is_fraud_detection_on"
        // The stored name is just barcodes, with no prefix.
        private const val KEY_BARCODES = "barcodes"
        private const val KEY_LCD_RESULTS = "key_lcd_results"
        private const val KEY_VALID_PARTNER = "key_valid_partner"
        // Backs zoomLevel despite the checked wording in the string.
        private const val KEY_ZOOM_CHECKED = "zoom_checked"
        private const val KEY_BLUR_DIALOG = "key_blur_dialog"
        private const val VALIDATE_CLIENT_RETRY = "validate_client_retry"
        private const val BROADCAST_CLIENT = "broadcast_client"
        private const val GALLERY_COUNTER = "gallery_counter"
        // Backs lastOCRJson, whose getter turns a null result into an empty string.
        private const val OCR_LAST_TEXT = "ocr_last_text"
        private const val KEY_RETAKE_IMAGE = "key_retake_image"
        private const val KEY_STITCH_GALLERY = "key_stitch_gallery"
        private const val KEY_SHOW_GUIDE_COUNTER_RECEIPT = "key_show_guide_counter_receipt"
        private const val KEY_SHOW_GUIDE_COUNTER_LONG_RECEIPT = "key_show_guide_counter_long_receipt"
        // This key and the next two have no key_ prefix, unlike the guide counter keys around
        // them.
        private const val KEY_LAST_SELECTED_DOCUMENT_TYPE = "last_selected_document_type"
        private const val KEY_IS_PDF_FROM_BROWSE = "is_pdf_from_browse"
        private const val KEY_IMAGES_COUNT = "images_count"
        private const val KEY_SHOW_GUIDE_COUNTER_PRESCRIPTION_BOX = "key_show_guide_counter_prescription_box"
        private const val KEY_LAST_SELECTED_PRESCRIPTION_TYPE = "last_selected_prescription_type"
        // Listed after the prescription type key but read only by guideCounterPrescriptionBottle.
        private const val KEY_SHOW_GUIDE_COUNTER_PRESCRIPTION_BOTTLE = "key_show_guide_counter_prescription_bottle"
    }
}
