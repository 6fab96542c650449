/*
 * Converts NativeLabels to and from a JSON object of eight optional string labels, all handled by
 * one nullable String adapter. fromJson accepts keys in any order, skips unknown ones, and passes
 * every value, read or not, straight to the NativeLabels constructor. toJson writes the eight keys
 * back in the order of options.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NativeLabelsJsonAdapter(moshi: Moshi) : JsonAdapter<NativeLabels>() {
    /**
     * The index of each name is the selectName result matched by the when branches in fromJson, so
     * the order here and the order there must agree.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("pleaseWait",
            "initialisingSDK", "selectCheckBox", "unselectCheckBox",
            "backButtonContinueDescription", "closeButtonContinueDescription",
            "helpButtonContinueDescription", "manualButtonContinueDescription")

    /**
     * Used for all eight labels, not only pleaseWait.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "pleaseWait")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("NativeLabels").append(')')
    }

    override fun fromJson(reader: JsonReader): NativeLabels {
        // Each local starts as null, so a label whose key is absent reaches the constructor as
        // null.
        var `pleaseWait`: String? = null
        var `initialisingSDK`: String? = null
        var `selectCheckBox`: String? = null
        var `unselectCheckBox`: String? = null
        var `backButtonContinueDescription`: String? = null
        var `closeButtonContinueDescription`: String? = null
        var `helpButtonContinueDescription`: String? = null
        var `manualButtonContinueDescription`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null and a missing key both end as null, because nothing
                // records which keys were present. Any defaults declared on NativeLabels are
                // therefore never applied by this adapter.
                0 -> `pleaseWait` = nullableStringAdapter.fromJson(reader)
                1 -> `initialisingSDK` = nullableStringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                2 -> `selectCheckBox` = nullableStringAdapter.fromJson(reader)
                3 -> `unselectCheckBox` = nullableStringAdapter.fromJson(reader)
                4 -> {
                    `backButtonContinueDescription` = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    `closeButtonContinueDescription` = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    `helpButtonContinueDescription` = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    `manualButtonContinueDescription` = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested arrays or objects included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before the object is built, which leaves the reader
        // at the token after this object.
        reader.endObject()
        return NativeLabels(
            `pleaseWait` = `pleaseWait`,
            `initialisingSDK` = `initialisingSDK`,
            `selectCheckBox` = `selectCheckBox`,
            `unselectCheckBox` = `unselectCheckBox`,
            `backButtonContinueDescription` = `backButtonContinueDescription`,
            `closeButtonContinueDescription` = `closeButtonContinueDescription`,
            `helpButtonContinueDescription` = `helpButtonContinueDescription`,
            `manualButtonContinueDescription` = `manualButtonContinueDescription`
        )
    }

    override fun toJson(writer: JsonWriter, value_: NativeLabels?) {
        // A null NativeLabels throws; wrap the adapter with nullSafe to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight names are written, each through the nullable adapter, so the writer's null
        // handling decides what happens to null labels.
        writer.beginObject()
        writer.name("pleaseWait")
        nullableStringAdapter.toJson(writer, value_.`pleaseWait`)
        writer.name("initialisingSDK")
        nullableStringAdapter.toJson(writer, value_.`initialisingSDK`)
        writer.name("selectCheckBox")
        nullableStringAdapter.toJson(writer, value_.`selectCheckBox`)
        writer.name("unselectCheckBox")
        nullableStringAdapter.toJson(writer, value_.`unselectCheckBox`)
        writer.name("backButtonContinueDescription")
        nullableStringAdapter.toJson(writer, value_.`backButtonContinueDescription`)
        writer.name("closeButtonContinueDescription")
        nullableStringAdapter.toJson(writer, value_.`closeButtonContinueDescription`)
        writer.name("helpButtonContinueDescription")
        nullableStringAdapter.toJson(writer, value_.`helpButtonContinueDescription`)
        writer.name("manualButtonContinueDescription")
        nullableStringAdapter.toJson(writer, value_.`manualButtonContinueDescription`)
        writer.endObject()
    }
}
