/*
 * Converts Address objects to and from JSON objects with six optional string keys, using Moshi.
 * fromJson accepts the keys in any order and records which ones appeared in a bit mask. If all six
 * appeared, it calls the primary constructor directly. Otherwise it calls a defaults-aware
 * constructor, which it finds by reflection and caches in constructorRef. toJson writes the same
 * six keys through the shared nullable string adapter.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {

    /**
     * The position of each name here is the number selectName returns, so reordering this list
     * means changing the when branches and mask bits to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "country",
            "physicalAddress",
            "physicalAddress2",
            "city",
            "state",
            "postalCode",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * Filled on the first call that needs defaults and reused afterwards; concurrent first calls
     * may each do the lookup, and the last one stored is kept.
     */
    @Volatile private var constructorRef: Constructor<Address>? = null

    override fun fromJson(reader: JsonReader): Address {
        reader.beginObject()
        // Each bit still set marks a field that was absent and takes its default value
        var mask = -1
        var country: String? = null
        var physicalAddress: String? = null
        var physicalAddress2: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    country = nullableStringAdapter.fromJson(reader)
                    // A key present with a JSON null value still clears its bit, so null is passed
                    // in rather than the property's default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    physicalAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    physicalAddress2 = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -64 has all six low bits cleared, so every key appeared. For example, if only "country"
        // and "city" appear, -1 loses bits 1 and 8 to become -10, which takes the defaults path.
        if (mask == -64) {
            return Address(
                country = country,
                physicalAddress = physicalAddress,
                physicalAddress2 = physicalAddress2,
                city = city,
                state = state,
                postalCode = postalCode,
            )
        }
        // Looks up the constructor that takes the six values plus the mask and a marker parameter;
        // each bit still set makes it use that parameter's default.
        val ctor =
            constructorRef
                ?: Address::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // The trailing null fills the marker parameter.
        return ctor.newInstance(
            country,
            physicalAddress,
            physicalAddress2,
            city,
            state,
            postalCode,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Address?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are always written in this fixed order, whatever order they were read in; whether
        // null values are emitted depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("physicalAddress")
        nullableStringAdapter.toJson(writer, value.physicalAddress)
        writer.name("physicalAddress2")
        nullableStringAdapter.toJson(writer, value.physicalAddress2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.endObject()
    }

    override fun toString(): String = StepUpStrings.buildString(29, "GeneratedJsonAdapter(Address)")
}
