/*
 * Converts a ModuleDataResponse to and from a JSON object with four keys, every one of them
 * optional. fromJson reads the keys in any order into local variables, skips keys it does not
 * know, and builds the response from what it found, leaving absent keys null. toJson writes all
 * four names in a fixed order and passes each field, null or not, to its typed adapter. The
 * adapters are created once in the constructor from the given Moshi and reused on every call.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.dalratix.docv.capturesdk.common.network.model.stepup.AdapterFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class ModuleDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ModuleDataResponse>() {

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * "sessionToken" through 3 for "globalConfig", and -1 for any other name.
     */
    private val options = JsonReader.Options.of(
        "sessionToken", "eventId", "nextModule", "globalConfig"
    )

    /**
     * This one String adapter serves both sessionToken and eventId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        AdapterFactory.adapter(moshi, String::class.java, "sessionToken", "adapter(...)")
    private val nullableModuleResponseAdapter: JsonAdapter<ModuleResponse?> =
        AdapterFactory.adapter(moshi, ModuleResponse::class.java, "nextModule", "adapter(...)")
    private val nullableGlobalConfigAdapter: JsonAdapter<GlobalConfig?> =
        AdapterFactory.adapter(moshi, GlobalConfig::class.java, "globalConfig", "adapter(...)")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ModuleDataResponse {
        // Each local starts at null, so a key missing from the input gives a null property rather
        // than an error, and a repeated key overwrites the earlier value.
        var sessionToken: String? = null
        var eventId: String? = null
        var nextModule: ModuleResponse? = null
        var globalConfig: GlobalConfig? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sessionToken = nullableStringAdapter.fromJson(reader) // sessionToken
                1 -> eventId = nullableStringAdapter.fromJson(reader)       // eventId
                2 -> nextModule = nullableModuleResponseAdapter.fromJson(reader) // nextModule
                3 -> globalConfig = nullableGlobalConfigAdapter.fromJson(reader) // globalConfig
                -1 -> {
                    // Consuming both the unknown name and its whole value, nested or not, leaves
                    // the reader on the next name so the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ModuleDataResponse(sessionToken, eventId, nextModule, globalConfig)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ModuleDataResponse?) {
        // Only a null top-level value is rejected; null fields inside a non-null value are still
        // written through the nullable adapters.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()

        // The name is always written; for a null field, whether it appears as JSON null or is
        // dropped follows the writer's serializeNulls setting.
        writer.name("sessionToken")
        nullableStringAdapter.toJson(writer, value_.sessionToken)

        writer.name("eventId")
        nullableStringAdapter.toJson(writer, value_.eventId)

        writer.name("nextModule")
        nullableModuleResponseAdapter.toJson(writer, value_.nextModule)

        writer.name("globalConfig")
        nullableGlobalConfigAdapter.toJson(writer, value_.globalConfig)

        writer.endObject()
    }

    override fun toString(): String = StepUpStrings.buildString(
        40, "GeneratedJsonAdapter(ModuleDataResponse)"
    )
}
