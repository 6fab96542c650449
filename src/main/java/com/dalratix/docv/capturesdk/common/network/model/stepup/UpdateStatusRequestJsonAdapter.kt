/*
 * Converts an UpdateStatusRequest to and from JSON with a required string eventType and an
 * optional, nullable data object. Reading records in a bit mask whether data appeared at all, so
 * an explicit null and an absent field stay distinct. An explicit null goes to the ordinary
 * constructor, while an absent field goes to Kotlin's default-arguments constructor, which is
 * looked up by reflection once and cached. Writing always emits both fields.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("LocalVariableName")
class UpdateStatusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateStatusRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "eventType",
        )

    private val nullableExtractedStepUpDataAdapter: JsonAdapter<ExtractedStepUpData?> =
        moshi.adapter(
            ExtractedStepUpData::class.java,
            emptySet(),
            "data",
        )

    /**
     * Set lazily on the first read that lacks data, and volatile so other threads see the stored
     * reference; two racing threads may each look it up, storing the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateStatusRequest>? = null

    override fun fromJson(reader: JsonReader): UpdateStatusRequest {
        var eventType: String? = null
        var data: ExtractedStepUpData? = null
        // Bit mask of constructor parameters that were present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    eventType =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("eventType", "eventType", reader)

                1 -> {
                    data = nullableExtractedStepUpDataAdapter.fromJson(reader)
                    // Clearing bit 1 marks data as present even when its JSON value is null; mask0
                    // can only ever be -1 or this value.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"eventType":"x","data":null} leaves mask0 at 0xfffffffd and takes this
        // branch with data = null, while {"eventType":"x"} keeps -1 and goes to the else branch.
        if (mask0 == 0xfffffffd.toInt()) {
            return UpdateStatusRequest(
                eventType = eventType ?: throw Util.missingProperty(
                    "eventType",
                    "eventType",
                    reader,
                ),
                data = data,
            )
        } else {
            val localConstructor = this.constructorRef
                ?: UpdateStatusRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    ExtractedStepUpData::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // With bit 1 set in mask0, the default-arguments constructor ignores the passed null
            // data and applies the parameter's declared default; the trailing null fills the
            // marker parameter.
            val _result = localConstructor.newInstance(
                eventType ?: throw Util.missingProperty(
                    "eventType",
                    "eventType",
                    reader,
                ),
                data,
                mask0,
                null,
            )
            return _result
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateStatusRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("data")
        nullableExtractedStepUpDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(UpdateStatusRequest)"
}
