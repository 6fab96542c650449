/*
 * Adapter that converts OrcaPrechatField to and from JSON objects with label and value keys.
 * fromJson clears one mask bit for each key it sees. It then calls the primary constructor when
 * both keys appeared, or the cached defaults constructor otherwise. toJson writes label and then
 * value through the same adapters.
 */
package com.telmedor.cxsupport.orca

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class OrcaPrechatFieldJsonAdapter(moshi: Moshi) : JsonAdapter<OrcaPrechatField>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label",
        "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "label")

    /**
     * The Any adapter decodes whatever JSON value appears, such as maps, lists, strings, booleans,
     * or Doubles for numbers, so callers must handle several runtime types.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<OrcaPrechatField>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OrcaPrechatField").append(')')
    }

    override fun fromJson(reader: JsonReader): OrcaPrechatField {
        var label: String? = null
        var value: Any? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    // Bit 0 marks label as seen; bit 1 below marks value as seen.
                    mask0 = mask0 and (0x1u.inv().toInt())
                }
                1 -> {
                    value = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and (0x2u.inv().toInt())
                }
            }
        }
        reader.endObject()
        // With both keys, -1 loses bits 0 and 1 and gives -4. With only label, the mask is -2 and
        // the defaults path fills value.
        if (mask0 == -4) {
            return OrcaPrechatField(
                label,
                value
            )
        } else {
            // The synthetic constructor is looked up by reflection on first use and then reused
            // through constructorRef.
            val constructor: Constructor<OrcaPrechatField> = this.constructorRef ?:
            OrcaPrechatField::class.java.getDeclaredConstructor(String::class.java, Any::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return constructor.newInstance(label,
                value,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: OrcaPrechatField?) {
        // Null input is rejected; writing a null OrcaPrechatField requires wrapping the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
