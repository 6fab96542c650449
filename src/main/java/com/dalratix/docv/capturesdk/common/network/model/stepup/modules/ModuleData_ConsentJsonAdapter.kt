/*
 * Converts ModuleData.Consent to and from a JSON object whose single required key is
 * consentStatus. fromJson scans the object, skips unknown keys, and fails if the key is absent or
 * holds JSON null. toJson writes that one key from a non-null value. Unlike the response adapter,
 * its String adapter here is treated as non-nullable.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class ModuleData_ConsentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ModuleData.Consent>() {

    private val options = JsonReader.Options.of("consentStatus")
    private val stringAdapter: JsonAdapter<String> =
        AdapterFactory.adapter(moshi, String::class.java, "consentStatus", "adapter(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ModuleData.Consent {
        // This local stays null until a non-null string is read, which lets the final check detect
        // a missing key.
        var consentStatus: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"consentStatus": null}, throws right away, naming the
                // property and the reader's current path.
                0 -> consentStatus = stringAdapter.fromJson(reader)  ?: throw Util.unexpectedNull(
                    "consentStatus", // property name in Kotlin
                    "consentStatus", // JSON property name
                    reader
                )
                -1 -> {
                    // Unknown keys and their values are skipped so they cannot fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {} or {"other":1} ends with consentStatus null and throws missingProperty,
        // while {"consentStatus":"granted"} yields Consent("granted").
        return consentStatus?.let {
            ModuleData.Consent(it)
        } ?: throw Util.missingProperty("consentStatus", "consentStatus", reader)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ModuleData.Consent?) {
        // A null Consent is rejected here; callers must wrap the adapter with nullSafe to write
        // null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        writer.name("consentStatus")
        stringAdapter.toJson(writer, value_.consentStatus)

        writer.endObject()
    }

    override fun toString(): String = StepUpStrings.buildString(
        40, "GeneratedJsonAdapter(ModuleData.Consent)"
    )
}
