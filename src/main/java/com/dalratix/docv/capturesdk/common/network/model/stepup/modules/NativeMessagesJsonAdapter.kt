/*
 * Converts NativeMessages objects to and from JSON objects with Moshi, mapping twelve optional
 * string keys to the properties of the same names. Reading walks the object once, matches each key
 * by its index in a fixed option list, and records in a bit mask which properties appeared. When
 * every key was present the ordinary constructor runs; otherwise a constructor found by
 * reflection, which also takes the mask, fills in the missing properties from their Kotlin
 * defaults. Writing emits all twelve keys in option order. One String? adapter serves every
 * property, and the reflective constructor is cached after its first lookup.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NativeMessagesJsonAdapter(moshi: Moshi) : JsonAdapter<NativeMessages>() {
    /**
     * The order of these names fixes the index that selectName returns in fromJson, so inserting
     * or reordering a name shifts every case below and the mask bit that case clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "holdPhoneFront",
        "ensureTopHead",
        "clickCapture",
        "placeIdFlat",
        "positionPhoneId",
        "makeSureInfo",
        "openPassport",
        "positionPhonePassport",
        "ensurePersonalInfo",
        "flipYourId",
        "ensureBarcode",
    )

    /**
     * Fetched once when the adapter is built and shared by all twelve properties, because every
     * property has the same String? type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Caches the mask-taking constructor after its first reflective lookup. It is volatile so one
     * thread sees a constructor stored by another; two first reads that race each look it up and
     * store an equal result.
     */
    @Volatile
    private var constructorRef: Constructor<NativeMessages>? = null

    override fun fromJson(reader: JsonReader): NativeMessages? {
        var title: String? = null
        var holdPhoneFront: String? = null
        var ensureTopHead: String? = null
        var clickCapture: String? = null
        var placeIdFlat: String? = null
        var positionPhoneId: String? = null
        var makeSureInfo: String? = null
        var openPassport: String? = null
        var positionPhonePassport: String? = null
        var ensurePersonalInfo: String? = null
        var flipYourId: String? = null
        var ensureBarcode: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key outside the option list, and both its name
                    // and its whole value are discarded, so extra or nested data never fails the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears bit 0, so an explicit null gives a null title
                    // instead of the default; a repeated key simply overwrites the earlier value.
                    title = nullableStringAdapter.fromJson(reader)
                    // Each case clears bit n for option index n: -2 is ~1, -3 is ~2, and so on up
                    // to -2049, which is ~2048 for index 11.
                    mask = mask and -2
                }
                1 -> {
                    holdPhoneFront = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }
                2 -> {
                    ensureTopHead = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }
                3 -> {
                    clickCapture = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }
                4 -> {
                    placeIdFlat = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }
                5 -> {
                    positionPhoneId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }
                6 -> {
                    makeSureInfo = nullableStringAdapter.fromJson(reader)
                    mask = mask and -65
                }
                7 -> {
                    openPassport = nullableStringAdapter.fromJson(reader)
                    mask = mask and -129
                }
                8 -> {
                    positionPhonePassport = nullableStringAdapter.fromJson(reader)
                    mask = mask and -257
                }
                9 -> {
                    ensurePersonalInfo = nullableStringAdapter.fromJson(reader)
                    mask = mask and -513
                }
                10 -> {
                    flipYourId = nullableStringAdapter.fromJson(reader)
                    mask = mask and -1025
                }
                11 -> {
                    ensureBarcode = nullableStringAdapter.fromJson(reader)
                    mask = mask and -2049
                }
            }
        }
        reader.endObject()
        // -4096 is ~4095, which means bits 0 to 11 were all cleared because every key appeared, so
        // no default is needed and the plain constructor runs without reflection.
        if (mask == -4096) {
            return NativeMessages(
                title = title,
                holdPhoneFront = holdPhoneFront,
                ensureTopHead = ensureTopHead,
                clickCapture = clickCapture,
                placeIdFlat = placeIdFlat,
                positionPhoneId = positionPhoneId,
                makeSureInfo = makeSureInfo,
                openPassport = openPassport,
                positionPhonePassport = positionPhonePassport,
                ensurePersonalInfo = ensurePersonalInfo,
                flipYourId = flipYourId,
                ensureBarcode = ensureBarcode,
            )
        } else {
            // Example: a body holding only title leaves the mask at -2, so bits 1 to 11 tell this
            // constructor to apply the defaults for the other eleven parameters; the trailing Int
            // and marker types select this constructor.
            val localConstructor: Constructor<NativeMessages> = this.constructorRef
                ?: NativeMessages::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Absent properties are passed as null placeholders, and the constructor replaces them
            // with their defaults according to the mask; the final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                title,
                holdPhoneFront,
                ensureTopHead,
                clickCapture,
                placeIdFlat,
                positionPhoneId,
                makeSureInfo,
                openPassport,
                positionPhonePassport,
                ensurePersonalInfo,
                flipYourId,
                ensureBarcode,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NativeMessages?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in option order even when its value is null; the JsonWriter then
        // either writes null or drops the name, depending on its serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("holdPhoneFront")
        nullableStringAdapter.toJson(writer, value_.holdPhoneFront)
        writer.name("ensureTopHead")
        nullableStringAdapter.toJson(writer, value_.ensureTopHead)
        writer.name("clickCapture")
        nullableStringAdapter.toJson(writer, value_.clickCapture)
        writer.name("placeIdFlat")
        nullableStringAdapter.toJson(writer, value_.placeIdFlat)
        writer.name("positionPhoneId")
        nullableStringAdapter.toJson(writer, value_.positionPhoneId)
        writer.name("makeSureInfo")
        nullableStringAdapter.toJson(writer, value_.makeSureInfo)
        writer.name("openPassport")
        nullableStringAdapter.toJson(writer, value_.openPassport)
        writer.name("positionPhonePassport")
        nullableStringAdapter.toJson(writer, value_.positionPhonePassport)
        writer.name("ensurePersonalInfo")
        nullableStringAdapter.toJson(writer, value_.ensurePersonalInfo)
        writer.name("flipYourId")
        nullableStringAdapter.toJson(writer, value_.flipYourId)
        writer.name("ensureBarcode")
        nullableStringAdapter.toJson(writer, value_.ensureBarcode)
        writer.endObject()
    }

    override fun toString(): String = StepUpStrings.buildString(36, "GeneratedJsonAdapter(NativeMessages)")
}
