/*
 * Reads and writes OrcaPredictionsResponse JSON by hand. fromJson matches only the "chatSettings"
 * name, skips every other name, and tracks in a bitmask whether that name appeared. When it
 * appeared, the primary constructor is called. When it did not, a defaults-aware constructor is
 * found by reflection, cached, and called with the mask so the property default applies.
 */
package com.telmedor.cxsupport.orca

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrcaPredictionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrcaPredictionsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("chatSettings")

    private val nullableOrcaChatSettingsAdapter: JsonAdapter<OrcaChatSettings?> =
        moshi.adapter(OrcaChatSettings::class.java, emptySet(), "chatSettings")

    @Volatile
    private var constructorRef: Constructor<OrcaPredictionsResponse>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(OrcaPredictionsResponse)"

    override fun fromJson(reader: JsonReader): OrcaPredictionsResponse {
        reader.beginObject()
        var label: OrcaChatSettings? = null
        // Bit 0 set means parameter 0 takes its default. Reading the key clears it to -2. For
        // example, {"chatSettings":null} gives -2 and a null label, while {} keeps -1 and uses the
        // reflective path.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns 0 for "chatSettings" and -1 for any name not in options.
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableOrcaChatSettingsAdapter.fromJson(reader)
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return OrcaPredictionsResponse(label)
        }
        // The reflective lookup result is stored in the volatile field, so later calls reuse it.
        val constructor = constructorRef ?: OrcaPredictionsResponse::class.java.getDeclaredConstructor(
            OrcaChatSettings::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return constructor.newInstance(label, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: OrcaPredictionsResponse?) {
        if (value_ == null) {
            // A null top-level value is rejected; callers that need null must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chatSettings")
        nullableOrcaChatSettingsAdapter.toJson(writer, value_.chatSettings)
        writer.endObject()
    }
}
