/*
 * Converts the single-field IDSelection variant of ModuleData between JSON and its Kotlin object.
 * fromJson checks each key against a one-entry options table and keeps the last idType it sees.
 * Any other key is skipped together with its value. The result is built only after endObject, so a
 * missing idType fails with Util.missingProperty's JsonDataException, and toJson writes the same
 * single key back.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi JsonAdapter for ModuleData.IDSelection
 * Handles serialization/deserialization of idType selection
 */
class ModuleData_IDSelectionJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleData.IDSelection>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("idType")
    
    private val stringAdapter: JsonAdapter<String> = AdapterFactory.adapter(
        moshi, String::class.java, "idType", "adapter(...)"
    )
    
    override fun fromJson(reader: JsonReader): ModuleData.IDSelection {
        reader.beginObject()
        var idType: String? = null
        
        while (reader.hasNext()) {
            // selectName returns 0 for "idType" and -1 for any other key; an explicit JSON null
            // for idType throws at once instead of being stored.
            when (reader.selectName(options)) {
                0 -> idType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("idType", "idType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        return ModuleData.IDSelection(
            idType = idType ?: throw Util.missingProperty("idType", "idType", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, idSelection: ModuleData.IDSelection?) {
        if (idSelection == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idType")
        stringAdapter.toJson(writer, idSelection.idType)
        writer.endObject()
    }
    
    /**
     * Capacity 44 is the exact length: 21 characters of prefix, 22 of type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ModuleData.IDSelection").append(")")
    }
}
