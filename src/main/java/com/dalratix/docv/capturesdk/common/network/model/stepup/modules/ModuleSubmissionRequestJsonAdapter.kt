/*
 * Converts ModuleSubmissionRequest to and from JSON, where three required strings must be present
 * and non-null and moduleData may be null or absent. While reading, mask0 records whether the
 * moduleData key appeared. If it did, the constructor is called directly. If it did not, a
 * reflective call to the Kotlin defaults constructor lets the class supply its own default for
 * moduleData. That constructor is looked up once and cached in constructorRef, and toJson writes
 * all four keys in a fixed order.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated Moshi JsonAdapter for ModuleSubmissionRequest
 * Handles serialization/deserialization of all 4 fields
 */
class ModuleSubmissionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleSubmissionRequest>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of(
        "moduleType",     // Field 1
        "moduleVersion",  // Field 2
        "moduleId",       // Field 3
        "moduleData"      // Field 4
    )
    
    private val stringAdapter: JsonAdapter<String> = AdapterFactory.adapter(
        moshi, String::class.java, "moduleType", "adapter(...)"
    )
    
    private val nullableModuleDataAdapter: JsonAdapter<ModuleData?> = AdapterFactory.adapter(
        moshi, ModuleData::class.java, "moduleData", "adapter(...)"
    )
    
    @Volatile
    private var constructorRef: Constructor<ModuleSubmissionRequest>? = null
    
    override fun fromJson(reader: JsonReader): ModuleSubmissionRequest {
        reader.beginObject()
        var moduleType: String? = null
        var moduleVersion: String? = null
        var moduleId: String? = null
        var moduleData: ModuleData? = null
        // All bits start set, meaning every parameter takes its default; each bit stands for the
        // parameter at that position, so bit 3 (value 8) is moduleData.
        var mask0: Int = -1 // Bitmask of parameters left at their default values
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> moduleType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("moduleType", "moduleType", reader)
                1 -> moduleVersion = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("moduleVersion", "moduleVersion", reader)
                2 -> moduleId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("moduleId", "moduleId", reader)
                3 -> {
                    moduleData = nullableModuleDataAdapter.fromJson(reader) // Can be null
                    // -1 and -0x9 gives -9, which clears only bit 3; an explicit JSON null clears
                    // it too, so that null is passed through instead of the default.
                    mask0 = mask0 and -0x9 // Clear bit for moduleData
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Direct constructor call when moduleData was present in the JSON
        if (mask0 == -0x9) {
            // Reached only when mask0 is -9; the required strings are still checked here, and a
            // missing one throws Util.missingProperty's exception.
            return ModuleSubmissionRequest(
                moduleType = moduleType ?: throw Util.missingProperty("moduleType", "moduleType", reader),
                moduleVersion = moduleVersion ?: throw Util.missingProperty("moduleVersion", "moduleVersion", reader),
                moduleId = moduleId ?: throw Util.missingProperty("moduleId", "moduleId", reader),
                moduleData = moduleData
            )
        }
        
        // moduleData absent: use the synthetic defaults constructor (via reflection)
        val localConstructor = constructorRef ?: ModuleSubmissionRequest::class.java.getDeclaredConstructor(
            String::class.java, // moduleType
            String::class.java, // moduleVersion
            String::class.java, // moduleId
            ModuleData::class.java, // moduleData
            Int::class.javaPrimitiveType, // mask0
            Util.DEFAULT_CONSTRUCTOR_MARKER // marker
        ).also { constructorRef = it }
        
        // With mask0 still -1, the defaults constructor replaces the moduleData argument with the
        // class default. The missing-property checks run while the argument list is being built,
        // so a missing required string throws before the constructor is invoked.
        return localConstructor.newInstance(
            moduleType ?: throw Util.missingProperty("moduleType", "moduleType", reader),
            moduleVersion ?: throw Util.missingProperty("moduleVersion", "moduleVersion", reader),
            moduleId ?: throw Util.missingProperty("moduleId", "moduleId", reader),
            moduleData, // null value
            mask0, // bitmask
            null // DefaultConstructorMarker
        )
    }
    
    override fun toJson(writer: JsonWriter, moduleSubmissionRequest: ModuleSubmissionRequest?) {
        if (moduleSubmissionRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moduleType")
        stringAdapter.toJson(writer, moduleSubmissionRequest.moduleType)
        writer.name("moduleVersion")
        stringAdapter.toJson(writer, moduleSubmissionRequest.moduleVersion)
        writer.name("moduleId")
        stringAdapter.toJson(writer, moduleSubmissionRequest.moduleId)
        writer.name("moduleData")
        nullableModuleDataAdapter.toJson(writer, moduleSubmissionRequest.moduleData)
        writer.endObject()
    }
    
    /**
     * 45 is 21 for the prefix, 23 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ModuleSubmissionRequest").append(")")
    }
}
