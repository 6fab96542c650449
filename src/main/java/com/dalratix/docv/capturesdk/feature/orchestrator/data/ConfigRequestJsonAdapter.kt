/*
 * Converts ConfigRequest to and from JSON with Moshi, handing the nested "flow" object to a
 * FlowRequest adapter and "language" to a String adapter. On reading, a bit mask records which
 * keys appeared, and that mask decides which ConfigRequest constructor is used. If both keys were
 * read, the plain constructor is called. If either key was absent, a constructor found by
 * reflection receives the mask so that ConfigRequest's own defaults fill the missing properties.
 */
package com.dalratix.docv.capturesdk.feature.orchestrator.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigRequest>() {
    /**
     * The order of these names sets the indexes that selectName returns: 0 is flow and 1 is
     * language.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "flow",
            "language",
        )

    private val nullableFlowRequestAdapter: JsonAdapter<FlowRequest?> =
        moshi.adapter(
            FlowRequest::class.java,
            emptySet<Nothing?>(),
            "flow",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "language",
        )

    @Volatile
    private var constructorRef: Constructor<ConfigRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ConfigRequest)"

    override fun fromJson(reader: JsonReader): ConfigRequest {
        reader.beginObject()
        var flow: FlowRequest? = null
        var language: String? = null
        // Cleared bits mark properties read from JSON; set bits fall back to defaults
        var mask0 = -1
        while (reader.hasNext()) {
            // Any key not in options returns -1 and is skipped with its value, so unknown fields
            // are ignored instead of failing the parse.
            when (reader.selectName(options)) {
                0 -> {
                    flow = nullableFlowRequestAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    language = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present; for example,
        // input with only "flow" leaves mask0 as 0xfffffffe and takes the else branch.
        if (mask0 == 0xfffffffc.toInt()) {
            return ConfigRequest(flow, language)
        } else {
            // The defaults-aware constructor is looked up once and cached; @Volatile makes the
            // cached reference visible to other threads, and two threads racing here at worst both
            // repeat the lookup.
            val localConstructor: Constructor<ConfigRequest> =
                constructorRef
                    ?: ConfigRequest::class.java
                        .getDeclaredConstructor(FlowRequest::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            // The mask goes in as the int argument and the trailing marker slot gets null, so
            // properties whose bits are still set take their declared defaults.
            return localConstructor.newInstance(
                flow,
                language,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: ConfigRequest?,
    ) {
        // Null input is rejected here; callers that need to write null must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flow")
        nullableFlowRequestAdapter.toJson(writer, value.flow)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value.language)
        writer.endObject()
    }
}
