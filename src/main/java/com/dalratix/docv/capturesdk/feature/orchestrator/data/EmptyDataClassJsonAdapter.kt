/*
 * Converts EmptyDataClass to and from JSON with Moshi, using its only key "emptyValue" for a
 * nullable String. When reading, a mask records whether that key appeared. If it did, the plain
 * constructor is used. If it did not, a reflectively found constructor receives the mask so the
 * class's own default fills emptyValue.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmptyDataClassJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmptyDataClass>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "emptyValue",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "emptyValue",
        )

    @Volatile
    private var constructorRef: Constructor<EmptyDataClass>? = null

    override fun toString(): String = "GeneratedJsonAdapter(EmptyDataClass)"

    override fun fromJson(reader: JsonReader): EmptyDataClass {
        reader.beginObject()
        var emptyValue: String? = null
        // Cleared bits mark properties read from JSON; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emptyValue = nullableStringAdapter.fromJson(reader)
                    // With only one property, assigning the mask outright gives the same value as
                    // clearing bit 0: -1 becomes 0xfffffffe.
                    mask0 = 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A match means "emptyValue" was present, even if its value was JSON null; otherwise mask0
        // is still -1 and the default is used.
        if (mask0 == 0xfffffffe.toInt()) {
            return EmptyDataClass(emptyValue)
        } else {
            // The same caching applies here: the first absent-key read does the reflective lookup,
            // and later ones reuse it.
            val localConstructor: Constructor<EmptyDataClass> =
                constructorRef
                    ?: EmptyDataClass::class.java
                        .getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            return localConstructor.newInstance(
                emptyValue,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: EmptyDataClass?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emptyValue")
        nullableStringAdapter.toJson(writer, value.emptyValue)
        writer.endObject()
    }
}
