/*
 * Maps StartUploadData to and from a JSON object with one optional key, "trackingProperties", a
 * list of TrackingProperty handled by a list adapter built from Moshi. A bitmask records whether
 * the key was seen. If it was, the class is built directly; otherwise a defaults-aware constructor
 * is found by reflection, cached and called, so the class supplies its own default. Writing always
 * emits the key.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class StartUploadDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StartUploadData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("trackingProperties")

    private val listOfTrackingPropertyAdapter: JsonAdapter<List<TrackingProperty>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TrackingProperty::class.java),
                emptySet(), "trackingProperties")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StartUploadData>? = null

    override fun fromJson(reader: JsonReader): StartUploadData {
        var trackingProperties: List<TrackingProperty>? = null
        // With all bits set, every defaulted parameter starts marked as absent, and bit 0 stands
        // for trackingProperties.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    trackingProperties = listOfTrackingPropertyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingProperties", "trackingProperties",
                            reader)
                    // Clears bit 0, turning -1 into 0xfffffffe, which is -2 as an Int.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, with the key present mask0 is -2 and this direct branch runs; without the
        // key mask0 stays -1 and the reflective path is used.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StartUploadData(
                trackingProperties = trackingProperties as List<TrackingProperty>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<StartUploadData> =
                this.constructorRef ?: StartUploadData::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // The set bit 0 in mask0 tells this constructor to ignore the null list and apply the
            // default, and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                trackingProperties,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: StartUploadData?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackingProperties")
        listOfTrackingPropertyAdapter.toJson(writer, value_.trackingProperties)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("StartUploadData").append(')') }
}
