/*
 * Converts PickerButtons to and from a JSON object with two Label-valued keys, "license" and
 * "passport". Both keys share one Label adapter obtained from the Moshi instance, so parsing of
 * the nested Label objects is delegated rather than done here. fromJson accepts the keys in any
 * order and ignores unknown ones; each must be present and non-null, otherwise it throws naming
 * the property. toJson always writes license before passport.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PickerButtonsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickerButtons>() {

    private val options: JsonReader.Options = JsonReader.Options.of("license", "passport")
    /**
     * The "license" argument only names the field for lookup errors; this one adapter also handles
     * passport.
     */
    private val labelAdapter: JsonAdapter<Label> =
        moshi.adapter(Label::class.java, emptySet(), "license")

    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(PickerButtons)") }

    override fun fromJson(reader: JsonReader): PickerButtons {
        var license: Label? = null
        var passport: Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> {
                    license = labelAdapter.fromJson(reader)
                    if (license == null) {
                        throw Util.unexpectedNull("license", "license", reader)
                    }
                }

                1 -> {
                    passport = labelAdapter.fromJson(reader)
                    if (passport == null) {
                        throw Util.unexpectedNull("passport", "passport", reader)
                    }
                }
            }
        }
        reader.endObject()
        // license is checked before passport, so when both are missing only license is reported.
        return PickerButtons(
            license = license ?: throw Util.missingProperty("license", "license", reader),
            passport = passport ?: throw Util.missingProperty("passport", "passport", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PickerButtons?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("license")
        labelAdapter.toJson(writer, value_.license)
        writer.name("passport")
        labelAdapter.toJson(writer, value_.passport)
        writer.endObject()
    }
}
