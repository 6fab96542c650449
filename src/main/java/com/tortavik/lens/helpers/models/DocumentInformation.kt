/*
 * Collects the capture, device, location and timing facts of one document and converts them to and
 * from JSON by reflection over its own declared fields. toJson writes each instance field under
 * its Kotlin name, and fromJson reads the same names back. Renaming a field therefore changes its
 * key, and JSON written under the old name is no longer read into it. Stored uploads pass through
 * both methods via the database converters.
 */
package com.tortavik.lens.helpers.models

import android.location.Location
import org.json.JSONArray
import org.json.JSONObject

/**
 * What is known about one captured document and the device that captured it; sent with the
 * document and stored with a pending upload.
 */
class DocumentInformation {
    var sessionId: String? = null
    var packageId: String? = null
    var uuid: String? = null
    var deviceId: String? = null
    var deviceHost: String? = null
    var deviceInformation: JSONObject? = null
    var deviceModel: String? = null
    var devicePlatform: String? = null
    var deviceUserUuid: String? = null
    var emulator: Boolean = false
    /**
     * This is a getter without a backing field, so the reflective copy skips it and writes only
     * emulator.
     */
    val isEmulator: Boolean
        get() = emulator
    var created: String? = null
    var timezone: String? = null
    var timezoneOffset: String? = null
    var location: Location? = null
    var gpsLatitude: Double? = null
    var gpsLongitude: Double? = null
    var gpsAccuracy: Float? = null
    var gpsSignalQuality: String? = null
    var orientationDirection: String? = null
    var source: String? = null
    var appVer: String? = null
    var sdkVersion: String? = null
    var systemVersion: String? = null
    var version: String? = null
    var country: String? = null
    var carrierName: String? = null
    var imageCompression: Float? = null
    var imageBytes: Int = 0
    /**
     * Non-null defaults such as receipt and the empty JSON arrays and object below stay in place
     * whenever fromJson finds no key for them.
     */
    var documentType: String = "receipt"
    var blurDetected: Int = 0
    var blurry: JSONObject? = null
    var documentDetected: Int = 0
    var framesCount: Int = 0
    var stitches: Int = 0
    var torchMode: Int = 0
    var autoCropped: Int = 0
    var reimbursable: Int = 0
    var pdf: Int = 0
    var categories: JSONArray? = null
    var externalId: String? = null
    var deviceAngle: Int = 0
    var lcdScores: JSONArray = JSONArray()
    var lcdResults: JSONObject? = null
    var detectedObjects: JSONArray = JSONArray()
    var imageSize: JSONObject = JSONObject()
    var corners: JSONArray = JSONArray()
    var uploadingSpeed: String? = null
    var uploadingConnection: String? = null
    var meta: JSONObject? = null
    var settings: JSONObject? = null
    var events: JSONArray? = null
    var ocrOk: Boolean = true
    var cropMargin: Int = 0
    var deviceProcessingTime: Double = 0.0
    var inferenceCropTime: Double = 0.0
    var inferenceBlurTime: Double = 0.0
    var inferenceLCDTime: Double = 0.0
    var cameraSessionTime: Double = 0.0
    var lensSessionTime: Double = 0.0

    companion object {
        /** Every field under its own name; the location as its coordinates. */
        @JvmStatic
        fun toJson(documentInformation: DocumentInformation): JSONObject {
            val json = JSONObject()
            for (field in DocumentInformation::class.java.declaredFields) {
                // The companion object appears as a static field, and this check keeps it out of
                // the JSON.
                if (java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                field.isAccessible = true
                val value = field.get(documentInformation)
                // A location becomes a latitude,longitude string, for example 52.37,4.89. A null
                // value makes put drop the key, so null fields are absent from the JSON.
                json.put(field.name, if (value is Location) "${value.latitude},${value.longitude}" else value)
            }
            return json
        }

        /** The fields [toJson] wrote, read back; the location is not restored. */
        @JvmStatic
        fun fromJson(json: JSONObject): DocumentInformation {
            val documentInformation = DocumentInformation()
            for (field in DocumentInformation::class.java.declaredFields) {
                // Absent keys and static fields keep the defaults of the new instance.
                if (java.lang.reflect.Modifier.isStatic(field.modifiers) || !json.has(field.name)) continue
                // The location string cannot be set back on a Location field, so it is skipped and
                // stays null.
                if (field.type == Location::class.java) continue
                field.isAccessible = true
                val value = json.get(field.name)
                field.set(
                    documentInformation,
                    when (field.type) {
                        // Primitive and boxed numeric fields are read through typed getters, so a
                        // value stored as 3 or "3" still fits. A Float comes from getDouble and is
                        // narrowed, for example 0.85 to 0.85f.
                        Int::class.javaPrimitiveType -> json.getInt(field.name)
                        Double::class.javaPrimitiveType -> json.getDouble(field.name)
                        Boolean::class.javaPrimitiveType -> json.getBoolean(field.name)
                        java.lang.Double::class.java -> json.getDouble(field.name)
                        java.lang.Float::class.java -> json.getDouble(field.name).toFloat()
                        else -> value
                    }
                )
            }
            return documentInformation
        }
    }
}
