/*
 * Converts between a JSON object and ConfigData, whose only mapped property is "app", and passes
 * the nested value to the App adapter obtained from Moshi. fromJson scans the object's names,
 * keeps the last "app" value it sees and skips every other name; toJson always writes exactly one
 * "app" entry.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ConfigData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("app")
    /**
     * The adapter is looked up once, at construction, and reused for every read and write.
     */
    private val appAdapter: JsonAdapter<App> = moshi.adapter(App::class.java, emptySet(), "app")

    override fun toString(): String {
        return buildString(32) { append("GeneratedJsonAdapter(ConfigData)") }
    }

    override fun fromJson(reader: JsonReader): ConfigData {
        var app: App? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, which is a different
                    // error from a missing key; a missing key fails after the loop.
                    app = appAdapter.fromJson(reader) ?: throw Util.unexpectedNull("app", "app", reader)
                }
            }
        }
        reader.endObject()
        return ConfigData(
                app = app ?: throw Util.missingProperty("app", "app", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigData?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("app")
        appAdapter.toJson(writer, value_.app)
        writer.endObject()
    }
}
