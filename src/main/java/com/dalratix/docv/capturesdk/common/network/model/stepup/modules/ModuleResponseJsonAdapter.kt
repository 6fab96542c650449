/*
 * Reads and writes ModuleResponse, whose three properties are all nullable, so fromJson never
 * rejects a missing or null key: anything absent stays null. Keys are matched by index through the
 * options table, and unknown keys are skipped with their values. The object is built only after
 * endObject. The nested moduleConfig object is handed whole to its own adapter, so its contents
 * are validated there rather than here.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated Moshi JsonAdapter for ModuleResponse
 * Handles serialization/deserialization of all 3 fields
 */
class ModuleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleResponse>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of(
        "moduleType",   // Field 1
        "moduleId",     // Field 2
        "moduleConfig"  // Field 3
    )
    
    private val nullableStringAdapter: JsonAdapter<String?> = AdapterFactory.adapter(
        moshi, String::class.java, "moduleType", "adapter(...)"
    )
    
    private val nullableModuleConfigAdapter: JsonAdapter<ModuleConfig?> = AdapterFactory.adapter(
        moshi, ModuleConfig::class.java, "moduleConfig", "adapter(...)"
    )
    
    override fun fromJson(reader: JsonReader): ModuleResponse {
        reader.beginObject()
        var moduleType: String? = null
        var moduleId: String? = null
        var moduleConfig: ModuleConfig? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The same nullable String adapter decodes both moduleType and moduleId; a
                // repeated key overwrites the earlier value.
                0 -> moduleType = nullableStringAdapter.fromJson(reader)
                1 -> moduleId = nullableStringAdapter.fromJson(reader)
                2 -> moduleConfig = nullableModuleConfigAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return ModuleResponse(
            moduleType = moduleType,
            moduleId = moduleId,
            moduleConfig = moduleConfig
        )
    }
    
    /**
     * Null properties are passed on to the writer as JSON nulls, so whether those keys appear in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, moduleResponse: ModuleResponse?) {
        if (moduleResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moduleType")
        nullableStringAdapter.toJson(writer, moduleResponse.moduleType)
        writer.name("moduleId")
        nullableStringAdapter.toJson(writer, moduleResponse.moduleId)
        writer.name("moduleConfig")
        nullableModuleConfigAdapter.toJson(writer, moduleResponse.moduleConfig)
        writer.endObject()
    }
    
    /**
     * 36 is 21 + 14 + 1, the exact length of the resulting string.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ModuleResponse").append(")")
    }
}
