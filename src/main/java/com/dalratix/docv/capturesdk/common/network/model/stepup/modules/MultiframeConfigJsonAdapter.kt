/*
 * Converts MultiframeConfig to and from a JSON object with eight optional keys. fromJson reads the
 * keys in any order into local nullables and records in a bit mask which keys appeared. If every
 * key appeared, it calls the primary constructor. Otherwise it calls the Kotlin default-argument
 * constructor, found by reflection and cached in constructorRef. toJson writes all eight keys in
 * the order of options, using four Moshi adapters that are obtained once and shared between
 * properties of the same type.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MultiframeConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MultiframeConfig>() {
    /**
     * The position of each name here is the index selectName returns, and both the when branches
     * in fromJson and the bits of mask depend on it, so reordering names means renumbering both.
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of("enabled", "numFrames",
            "framePeriodMs", "maxDimension", "allowedFormats", "maxTotalUploadSize", "nonces",
            "imageQuality")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "enabled")

    /**
     * Shared by all four Int properties (numFrames, framePeriodMs, maxDimension,
     * maxTotalUploadSize), not only the one named here.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "numFrames")

    /**
     * Shared by allowedFormats and nonces.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "allowedFormats")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "imageQuality")

    @Volatile
    private var constructorRef: Constructor<MultiframeConfig>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MultiframeConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): MultiframeConfig {
        var `enabled`: Boolean? = null
        var `numFrames`: Int? = null
        var `framePeriodMs`: Int? = null
        var `maxDimension`: Int? = null
        var `allowedFormats`: List<String>? = null
        var `maxTotalUploadSize`: Int? = null
        var `nonces`: List<String>? = null
        var `imageQuality`: Float? = null
        // Starts with all 32 bits set, and each key read clears its own bit (enabled is bit 0,
        // imageQuality is bit 7). A bit still set among the low eight marks a key that never
        // appeared. A key present with an explicit null still clears its bit, and a repeated key
        // overwrites the value but leaves the bit cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    `enabled` = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()
                }
                1 -> {
                    `numFrames` = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000002.inv()
                }
                2 -> {
                    `framePeriodMs` = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000004.inv()
                }
                3 -> {
                    `maxDimension` = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000008.inv()
                }
                4 -> {
                    `allowedFormats` = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x0000010.inv()
                }
                5 -> {
                    `maxTotalUploadSize` = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0000020.inv()
                }
                6 -> {
                    `nonces` = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and 0x0000040.inv()
                }
                7 -> {
                    `imageQuality` = nullableFloatAdapter.fromJson(reader)
                    mask = mask and 0x0000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight properties were present: use the primary constructor.
        if (mask == 0xffffff00.toInt()) {
            return MultiframeConfig(
                `enabled` = `enabled`,
                `numFrames` = `numFrames`,
                `framePeriodMs` = `framePeriodMs`,
                `maxDimension` = `maxDimension`,
                `allowedFormats` = `allowedFormats`,
                `maxTotalUploadSize` = `maxTotalUploadSize`,
                `nonces` = `nonces`,
                `imageQuality` = `imageQuality`
            )
        }
        // The lookup must list the eight property types in declaration order, then the Int mask
        // and the marker class. Adding a property means changing this list, options and the mask
        // test together.
        val localConstructor: Constructor<MultiframeConfig> = this.constructorRef ?:
                MultiframeConfig::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                List::class.java, Int::class.javaObjectType, List::class.java,
                Float::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Null goes in as the marker argument, and each set bit in mask makes the constructor use
        // the default for that parameter instead of the value passed.
        return localConstructor.newInstance(
            `enabled`,
            `numFrames`,
            `framePeriodMs`,
            `maxDimension`,
            `allowedFormats`,
            `maxTotalUploadSize`,
            `nonces`,
            `imageQuality`,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultiframeConfig?) {
        // A null config is rejected rather than written as JSON null. Callers who need null output
        // must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Null values go through the nullable
        // adapters, so the writer's null settings decide whether they appear.
        writer.beginObject()
        writer.name("enabled")
        nullableBooleanAdapter.toJson(writer, value_.`enabled`)
        writer.name("numFrames")
        nullableIntAdapter.toJson(writer, value_.`numFrames`)
        writer.name("framePeriodMs")
        nullableIntAdapter.toJson(writer, value_.`framePeriodMs`)
        writer.name("maxDimension")
        nullableIntAdapter.toJson(writer, value_.`maxDimension`)
        writer.name("allowedFormats")
        nullableListOfStringAdapter.toJson(writer, value_.`allowedFormats`)
        writer.name("maxTotalUploadSize")
        nullableIntAdapter.toJson(writer, value_.`maxTotalUploadSize`)
        writer.name("nonces")
        nullableListOfStringAdapter.toJson(writer, value_.`nonces`)
        writer.name("imageQuality")
        nullableFloatAdapter.toJson(writer, value_.`imageQuality`)
        writer.endObject()
    }
}
