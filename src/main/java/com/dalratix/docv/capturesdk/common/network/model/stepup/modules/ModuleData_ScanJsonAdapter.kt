/*
 * Maps the Scan variant of ModuleData to and from a JSON object holding captureDelta,
 * captureEngine and multiframeImages. One String adapter serves both text fields, while the list
 * goes through an adapter Moshi resolves for List<MultiframeImage>. fromJson collects values in
 * local variables while looping over the keys, so key order does not matter and a repeated key
 * keeps its last value. The two text fields are checked only once the whole object has been
 * consumed. toJson writes all three keys, always in the same order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JsonAdapter for ModuleData.Scan
 * Handles serialization/deserialization of two required fields and one optional field
 */
class ModuleData_ScanJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleData.Scan>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of(
        "captureDelta",     // Required field 1
        "captureEngine",    // Required field 2
        "multiframeImages"  // Optional field 3
    )
    
    private val stringAdapter: JsonAdapter<String> = AdapterFactory.adapter(
        moshi, String::class.java, "captureDelta", "adapter(...)"
    )
    
    /**
     * The parameterized type keeps MultiframeImage as the element type, so each list entry is
     * decoded by that type's adapter; the empty set means no qualifier annotations.
     */
    private val nullableListOfMultiframeImageAdapter: JsonAdapter<List<MultiframeImage>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, MultiframeImage::class.java),
        emptySet(),
        "multiframeImages"
    )
    
    override fun fromJson(reader: JsonReader): ModuleData.Scan {
        reader.beginObject()
        var captureDelta: String? = null      // Required: non-null String
        var captureEngine: String? = null     // Required: non-null String
        var multiframeImages: List<MultiframeImage>? = null  // Optional: nullable List
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> captureDelta = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("captureDelta", "captureDelta", reader)
                1 -> captureEngine = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("captureEngine", "captureEngine", reader)
                // Unlike the two text fields, an explicit null here is accepted, and a missing key
                // also leaves the list null.
                2 -> multiframeImages = nullableListOfMultiframeImageAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return ModuleData.Scan(
            captureDelta = captureDelta ?: throw Util.missingProperty("captureDelta", "captureDelta", reader),
            captureEngine = captureEngine ?: throw Util.missingProperty("captureEngine", "captureEngine", reader),
            multiframeImages = multiframeImages
        )
    }
    
    override fun toJson(writer: JsonWriter, scan: ModuleData.Scan?) {
        if (scan == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("captureDelta")
        stringAdapter.toJson(writer, scan.captureDelta)
        writer.name("captureEngine")
        stringAdapter.toJson(writer, scan.captureEngine)
        writer.name("multiframeImages")
        // A null list reaches the writer as a JSON null, which the writer drops along with its
        // name unless it is set to serialize nulls.
        nullableListOfMultiframeImageAdapter.toJson(writer, scan.multiframeImages)
        writer.endObject()
    }
    
    /**
     * 37 is 21 for the prefix, 15 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ModuleData.Scan").append(")")
    }
}
