package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated Moshi JsonAdapter for ModuleType
 */
class ModuleTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleType>() {
    
    // Field names
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    
    // Adapters for fields
    private val nullableStringAdapter: JsonAdapter<String?> = AdapterFactory.adapter(
        moshi, String::class.java, "name", "adapter(...)"  // nullable String
    )
    
    // Convert JSON to Kotlin object
    override fun fromJson(reader: JsonReader): ModuleType {
        // name is optional, so a missing key and a JSON null both produce a ModuleType whose name
        // is null.
        reader.beginObject()
        var name: String? = null  // Declare as null initially
        
        // Loop through JSON to find our field
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                // -1 means field not recognized, skip it
                -1 -> {
                    // Unrecognised keys are skipped rather than failing the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Build the object
        return ModuleType(
            name = name  // Can be null
        )
    }
    
    // Convert Kotlin object to JSON
    override fun toJson(writer: JsonWriter, moduleType: ModuleType?) {
        // A top-level null cannot be written here. Wrap with nullSafe() to allow it.
        if (moduleType == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("name")
        // The "name" key is always emitted, even when its value is null.
        nullableStringAdapter.toJson(writer, moduleType.name)
        writer.endObject()
    }
    
    // String representation
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ModuleType").append(")")
    }
}
