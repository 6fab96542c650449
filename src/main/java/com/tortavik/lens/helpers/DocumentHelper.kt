/*
 * Assembles the DocumentInformation record that goes with an upload from device facts, current
 * settings, per-capture values saved in Preferences, event durations and analytics events.
 * createDocument fills the record synchronously, resets the per-capture preferences and then
 * passes the record to the callback, so one capture's values do not leak into the next. Small
 * private helpers derive single fields such as blur data, LCD results, GPS quality and the user
 * UUID. getDocumentInformation instead reads an already built record back from the uploading
 * process data.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.location.Location
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.tortavik.lens.helpers.models.DocumentInformation
import com.tortavik.lens.helpers.models.DocumentSource
import com.tortavik.lens.helpers.models.EventDurationTracker
import com.tortavik.lens.helpers.models.TimedEvent
import com.tortavik.lens.helpers.preferences.Preferences
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

object DocumentHelper {
    fun createDocument(context: Context, uploadId: String, location: Location?,
                       documentType: String, callback: (DocumentInformation) -> Unit) {
        val preferences = Preferences(context)
        val calendar = Calendar.getInstance()
        val date = DateHelper.getDateString(calendar) + " " + DateHelper.getTimeString(calendar)
        // The UUID is derived from the device's android_id and is persisted only when none is
        // stored yet, so later documents keep the first stored value.
        val uuid = getUUID(context)
        if (preferences.uuid == null) {
            preferences.uuid = uuid.toString()
        }

        val documentInformation = DocumentInformation()
        documentInformation.sessionId = uploadId
        // The fallback recomputes the same derived UUID in case the stored value reads back as
        // null.
        documentInformation.uuid = preferences.uuid ?: getUUID(context).toString()
        documentInformation.deviceId = Build.ID
        documentInformation.deviceHost = Build.HOST
        documentInformation.deviceInformation = getDeviceInformation()
        documentInformation.emulator = EmulatorHelper.isProbablyRunningOnEmulator()
        documentInformation.created = date
        documentInformation.timezoneOffset = DateHelper.getTimeZoneOffset()
        documentInformation.location = location
        documentInformation.gpsSignalQuality = gpsSignalQuality(location)
        documentInformation.orientationDirection = preferences.orientation
        // With no stored source, the document is reported as a scan.
        documentInformation.source = preferences.source ?: DocumentSource.SCAN.toString()
        documentInformation.devicePlatform = devicePlatform()
        documentInformation.deviceModel = Build.MODEL
        documentInformation.appVer = TortavikLensHelper.settings.appVersion ?: "none"
        documentInformation.sdkVersion = "2.3.0.1 101224"
        documentInformation.systemVersion = Build.VERSION.SDK_INT.toString()
        documentInformation.timezone = calendar.timeZone.id
        documentInformation.imageCompression = TortavikLensHelper.settings.originalImageMaxSizeInMB
        documentInformation.documentType = documentType
        // Boolean flags are sent as integers 1 or 0, here and in the similar fields below.
        documentInformation.blurDetected = if (preferences.blurDetected) 1 else 0
        documentInformation.blurry = getIsBlurry(preferences)
        documentInformation.documentDetected = if (preferences.documentDetected) 1 else 0
        documentInformation.framesCount = preferences.stitchedFramesCount
        documentInformation.torchMode = if (preferences.isTorchModeEnabled) 1 else 0
        documentInformation.autoCropped = getAutoCropValue(preferences)
        documentInformation.reimbursable = if (TortavikLensHelper.settings.isReimbursableDefault) 1 else 0
        // The settings list is used when it has items. Otherwise a non-empty single category name
        // becomes a one-element array, and with neither the array is empty.
        documentInformation.categories = if (TortavikLensHelper.settings.categories?.isEmpty() == false) {
            JSONArray(TortavikLensHelper.settings.categories)
        } else if (!TortavikLensHelper.settings.category?.name.isNullOrEmpty()) {
            JSONArray(ArrayList(listOf(TortavikLensHelper.settings.category?.name)))
        } else {
            JSONArray()
        }
        documentInformation.externalId = TortavikLensHelper.settings.externalId ?: "none"
        // An empty device user UUID becomes null, and a string that is not in version 4 form is
        // replaced by a UUID derived from it.
        documentInformation.deviceUserUuid = isValidUUID(TortavikLensHelper.settings.deviceUserUuid ?: "")
        documentInformation.packageId = uploadId
        val country = CountryHelper.getUserCountry(context)
        if (country != null) {
            val countryCode = country.uppercase(Locale.getDefault())
            documentInformation.country = countryCode
        }
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = telephonyManager.networkOperatorName
        documentInformation.carrierName = carrierName
        documentInformation.deviceAngle = preferences.deviceAngle
        documentInformation.stitches = preferences.stitchedFramesCount
        val scores = preferences.lcdScores
        // Each stored JSON string is parsed only when present, so a missing value yields an empty
        // array or object instead of null. Malformed stored text would make the org.json
        // constructor throw JSONException here.
        documentInformation.lcdScores = if (scores != null) JSONArray(scores) else JSONArray()
        documentInformation.lcdResults = getLcdResults(preferences.lcdResults)
        val detectedObjects = preferences.detectedObjects
        documentInformation.detectedObjects = if (detectedObjects != null) JSONArray(detectedObjects) else JSONArray()
        val imageSize = preferences.imageSize
        documentInformation.imageSize = if (imageSize != null) JSONObject(imageSize) else JSONObject()
        val corners = preferences.corners
        documentInformation.corners = if (corners != null) JSONArray(corners) else JSONArray()
        documentInformation.uploadingSpeed = preferences.uploadingSpeed
        documentInformation.uploadingConnection = NetworkStatus.getNetwork(context)
        documentInformation.meta = getEmptyMeta()
        documentInformation.version = version()
        documentInformation.settings = TortavikLensHelper.settings.toJSONObject()
        documentInformation.ocrOk = true
        documentInformation.pdf = if (preferences.isPDFBrowse) 1 else 0

        // A duration falls back to 0.0 when the tracker has no value for that event.
        documentInformation.deviceProcessingTime = EventDurationTracker.durationInSecondsFor(TimedEvent.deviceProcessingTime) ?: 0.0
        documentInformation.inferenceCropTime = EventDurationTracker.durationInSecondsFor(TimedEvent.inferenceCropTime) ?: 0.0
        documentInformation.inferenceBlurTime = EventDurationTracker.durationInSecondsFor(TimedEvent.inferenceBlurTime) ?: 0.0
        documentInformation.inferenceLCDTime = EventDurationTracker.durationInSecondsFor(TimedEvent.inferenceLCDTime) ?: 0.0
        documentInformation.cameraSessionTime = EventDurationTracker.durationInSecondsFor(TimedEvent.cameraSessionTime) ?: 0.0
        documentInformation.lensSessionTime = EventDurationTracker.durationInSecondsFor(TimedEvent.lensSessionTime) ?: 0.0
        documentInformation.events = AnalyticsHelper.jsonEvents

        // Only check documents get the configured crop margin, and every other type gets 0.
        documentInformation.cropMargin = if (documentType == DocumentType.CHECK.value) {
            TortavikLensHelper.settings.checksCropMargin
        } else {
            0
        }

        // The reset comes after every field is read, so the record keeps this capture's values
        // while the next capture starts from defaults.
        clearDocumentPreferences(preferences)
        callback(documentInformation)
    }

    /**
     * Single-page capture always reports 1. Only in multi-page mode does the stored auto-crop flag
     * decide between 1 and 0.
     */
    private fun getAutoCropValue(preferences: Preferences): Int {
        return if (!TortavikLensHelper.settings.multiplePagesCaptureIsOn) {
            1
        } else {
            if (preferences.isAutoCropped) {
                1
            } else {
                0
            }
        }
    }

    /**
     * nameUUIDFromBytes yields a version 3 UUID, so the same android_id always maps to the same
     * value.
     */
    private fun getUUID(context: Context): UUID {
        val androidId = Settings.Secure.getString(context.contentResolver, "android_id")
        return UUID.nameUUIDFromBytes(androidId.toByteArray())
    }


    /**
     * Returns null when no process exists for uploadId or when its data is null.
     */
    fun getDocumentInformation(uploadId: String): DocumentInformation? {
        val processData = TortavikLensHelper.uploadingProcessHelper.getProcessData(uploadId)
        if (processData?.data != null) {
            return processData.data
        }
        return null
    }

    /**
     * Reads every public static field of Build by reflection, keyed by the lowercased field name.
     * The argument passed to get is ignored for static fields. Array values such as the supported
     * ABI list become JSON arrays, and null values become "none".
     */
    private fun getDeviceInformation(): JSONObject {
        val json = JSONObject()
        Build::class.java.fields.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) }.forEach {
            if (it.get(it.name) is Array<*>) {
                json.put(it.name.lowercase(), JSONArray(it.get(it.name)))
            } else {
                json.put(it.name.lowercase(), it.get(it.name) ?: "none")
            }
        }
        return json
    }

    /**
     * Returns null when no results are stored. Otherwise it parses the stored JSON array text
     * under the "result" key, next to a "models" object whose "model" entry is "v" followed by the
     * extracted version.
     */
    private fun getLcdResults(results: String?): JSONObject? {
        if (results.isNullOrEmpty()) {
            return null
        }
        val container = JSONObject()
        val model = JSONObject()
        model.put(model(), "v${extractLCDVersionModel()}")
        container.put(models(), model)
        val array = JSONArray(results)
        container.put(results(), array)
        return container
    }

    private fun model(): String {
        return "model"
    }

    private fun models(): String {
        return "models"
    }

    private fun lcdMobile(): String {
        return "lcd_mobile"
    }

    private fun results(): String {
        return "result"
    }

    private fun version(): String {
        return "2"
    }

    private fun devicePlatform(): String {
        return "Android"
    }

    private fun extractLCDVersionModel(): String {
        val regex = "ldv(\\d+).veryfi".toRegex()
        val matchResult = regex.find("ldv13")
        return matchResult?.groups?.get(1)?.value ?: "1"
    }

    /**
     * Buckets the fix's accuracy radius in meters. A missing location or missing accuracy gives
     * "na", above 163 is poor, above 48 up to 163 is average, and 48 or less is full. For example,
     * 100 m is average, and exactly 163 m is still average.
     */
    private fun gpsSignalQuality(location: Location?): String {
        if (location == null || !location.hasAccuracy()) {
            return "na"
        }
        return if (location.accuracy > 163f) {
            "poor"
        } else if (location.accuracy > 48f) {
            "average"
        } else {
            "full"
        }
    }

    /**
     * Blur data is reported only when blur detection is on for the active mode. That is the manual
     * setting when auto-capture is off and the in-autocapture setting when it is on; otherwise
     * null is returned. A stored score of -1 means no score, so only the value flag is sent.
     */
    private fun getIsBlurry(preferences: Preferences): JSONObject? {
        if (!TortavikLensHelper.settings.autoCaptureIsOn && TortavikLensHelper.settings.blurDetectionIsOn
                || TortavikLensHelper.settings.autoCaptureIsOn && TortavikLensHelper.settings.blurDetectionInAutocaptureIsOn) {
            val container = JSONObject()
            container.put("value", preferences.blurDetected)
            if (preferences.blurScore == -1f) {
                return container
            }
            container.put("score", preferences.blurScore)
            return container
        }
        return null
    }

    /**
     * Placeholder meta with zero sizes, no crop and an empty corner list.
     */
    fun getEmptyMeta(): JSONObject {
        val meta = JSONObject()
        meta.put("source_height", 0)
        meta.put("source_width", 0)
        meta.put("height", 0)
        meta.put("width", 0)
        meta.put("is_cropped", false)
        meta.put("document_corners", JSONArray())
        return meta
    }

    /**
     * Restores the per-capture preferences to their starting values. documentDetected returns to
     * true rather than false, and the analytics events gathered for this document are cleared as
     * well.
     */
    private fun clearDocumentPreferences(preferences: Preferences) {
        preferences.blurDetected = false
        preferences.blurScore = 0f
        preferences.screenshotDetected = false
        preferences.documentDetected = true
        preferences.stitchedFramesCount = 0
        preferences.rotationDetected = 0
        preferences.isTorchModeEnabled = false
        preferences.isAutoCropped = false
        preferences.deviceAngle = 0
        preferences.detectedObjects = null
        preferences.lcdScores = null
        preferences.lcdResults = null
        preferences.detectedObjects = null
        preferences.barcodes = null
        preferences.corners = null
        preferences.imageSize = null
        preferences.source = null
        AnalyticsHelper.clearEvents()
    }

    /**
     * Returns null for an empty string. Input matching the version 4 layout is returned unchanged:
     * the third group starts with 4 and the fourth with 8, 9, a or b. Any other text becomes a
     * name-based UUID, so the same input always gives the same id.
     */
    private fun isValidUUID(uuidString: String): String? {
        if (uuidString.isNullOrEmpty()) {
            return null
        }
        val regex = "^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-4[0-9a-fA-F]{3}-[89abAB][0-9a-fA-F]{3}-[0-9a-fA-F]{12}$".toRegex()
        if (uuidString.matches(regex)) {
            return uuidString
        }
        val id = UUID.nameUUIDFromBytes(uuidString.toByteArray()).toString()
        return id
    }
}
