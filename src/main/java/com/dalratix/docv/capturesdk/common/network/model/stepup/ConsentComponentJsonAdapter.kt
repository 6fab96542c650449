/*
 * Decodes and encodes ConsentComponent, where "type" and "content" are required strings and "id",
 * "mandatory" and "selected" may be null or absent. While reading, a bit mask records whether "id"
 * appeared. If it did, the primary constructor is called directly; if not, a constructor found by
 * reflection receives the mask so that the class supplies id's default value. That constructor is
 * looked up once and cached in constructorRef for later reads.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsentComponentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ConsentComponent>() {
    /**
     * Order matters: selectName returns a name's position in this list, and the when branches
     * below use positions 0 through 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id", "mandatory", "type", "content",
            "selected"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "mandatory")
    /**
     * This adapter is shared by "type" and "content"; each call site turns a null result from it
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Volatile, so a constructor stored by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ConsentComponent>? = null

    override fun toString(): String {
        return buildString(38) { append("GeneratedJsonAdapter(ConsentComponent)") }
    }

    override fun fromJson(reader: JsonReader): ConsentComponent {
        var id: String? = null
        var mandatory: Boolean? = null
        var type: String? = null
        var content: String? = null
        var selected: Boolean? = null
        // Starts with every bit set, which means every defaultable parameter still needs its
        // default; bit 0 stands for id.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks id as supplied, even when its value is JSON null, so an
                    // explicit null overrides the default. For example, -1 and 0x1.inv() gives
                    // 0xFFFFFFFE, which equals the value checked below.
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    // No mask bit is cleared for mandatory or selected, so an absent value and an
                    // explicit null both reach the constructor as null.
                    mandatory = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                3 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                            "content", reader)
                }
                4 -> {
                    selected = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // All defaulted parameters were supplied: the primary constructor can be used directly.
        if (mask0 == 0x0000_0001.inv()) {
            return ConsentComponent(
                    id = id,
                    mandatory = mandatory,
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    content = content ?: throw Util.missingProperty("content", "content", reader),
                    selected = selected
            )
        } else {
            val localConstructor = constructorRef
            // The synthetic constructor takes the five properties, then the int mask, then the
            // marker type; the trailing null passed to newInstance fills the marker slot.
            val constructor = localConstructor ?: ConsentComponent::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
            return constructor.newInstance(
                    id,
                    mandatory,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    content ?: throw Util.missingProperty("content", "content", reader),
                    selected,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ConsentComponent?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("mandatory")
        nullableBooleanAdapter.toJson(writer, value_.mandatory)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("selected")
        nullableBooleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
