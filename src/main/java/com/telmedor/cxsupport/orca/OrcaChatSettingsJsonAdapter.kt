/*
 * Hand-written Moshi adapter that reads and writes OrcaChatSettings. fromJson records in a bitmask
 * which known keys appeared. If every key was present it calls the primary constructor; otherwise
 * it calls a cached synthetic defaults constructor. toJson writes the single field back.
 */
package com.telmedor.cxsupport.orca

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class OrcaChatSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<OrcaChatSettings>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prechatFormDetails")

    private val nullableListOfOrcaPrechatFieldAdapter: JsonAdapter<List<OrcaPrechatField>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OrcaPrechatField::class.java),
            emptySet(), "prechatFormDetails")

    @Volatile
    private var constructorRef: Constructor<OrcaChatSettings>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OrcaChatSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): OrcaChatSettings {
        var prechatFormDetails: List<OrcaPrechatField>? = null
        // Starts with every bit set; clearing bit 0 means prechatFormDetails was read, even if its
        // value was JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    prechatFormDetails = nullableListOfOrcaPrechatFieldAdapter.fromJson(reader)
                    mask0 = mask0 and (0x1u.inv().toInt())
                }
            }
        }
        reader.endObject()
        // Example: -1 with bit 0 cleared gives -2, so the key was present and the plain
        // constructor needs no defaults.
        if (mask0 == -2) {
            return OrcaChatSettings(
                prechatFormDetails
            )
        } else {
            // Otherwise the defaults constructor, which takes the mask and a marker, is found once
            // by reflection and cached in the volatile field; concurrent first calls only repeat
            // the lookup.
            val constructor: Constructor<OrcaChatSettings> = this.constructorRef ?:
            OrcaChatSettings::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return constructor.newInstance(prechatFormDetails,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrcaChatSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prechatFormDetails")
        nullableListOfOrcaPrechatFieldAdapter.toJson(writer, value_.prechatFormDetails)
        writer.endObject()
    }
}
