/*
 * Converts PrimaryImageConfig to and from JSON with Moshi for its single optional format key,
 * which is read and written as a list of strings. A one-bit mask records whether the key appeared
 * and chooses between the plain constructor and a cached reflective one that applies the default.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PrimaryImageConfigJsonAdapter(moshi: Moshi) : JsonAdapter<PrimaryImageConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("format")
    /**
     * Built from the parameterized List<String> type, so each element is read and written as a
     * String.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "format",
    )

    /**
     * Holds the default-applying constructor once it has been found; volatile so other threads see
     * the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<PrimaryImageConfig>? = null

    override fun fromJson(reader: JsonReader): PrimaryImageConfig? {
        var format: List<String>? = null
        // A set low bit marks "format" as absent so the default value is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    format = nullableListOfStringAdapter.fromJson(reader)
                    // -2 clears bit 0 even when the JSON value is null, which keeps an explicit
                    // null apart from an absent key.
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        // Example: {"format":["a"]} leaves the mask at -2 and calls the constructor directly,
        // while {} keeps it at -1, so the reflective path below runs and format takes its declared
        // default, null.
        if (mask == -2) {
            return PrimaryImageConfig(
                format = format,
            )
        } else {
            val localConstructor: Constructor<PrimaryImageConfig> = this.constructorRef
                ?: PrimaryImageConfig::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Because bit 0 of the mask is set, the null format passed here is ignored in favour
            // of the default; the last null fills the marker parameter.
            return localConstructor.newInstance(
                format,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PrimaryImageConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        nullableListOfStringAdapter.toJson(writer, value_.format)
        writer.endObject()
    }

    override fun toString(): String = StepUpStrings.buildString(40, "GeneratedJsonAdapter(PrimaryImageConfig)")
}
