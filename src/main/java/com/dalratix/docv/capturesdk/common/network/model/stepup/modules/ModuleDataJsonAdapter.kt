/*
 * Lets Moshi read and write the sealed ModuleData, whose JSON carries no type field. Writing
 * delegates to the adapter of the value's own class. Reading scans a peeked copy of the object for
 * a distinguishing key and then parses the real reader with the matching kind's adapter, so the
 * stream itself is consumed only once.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup.modules

import com.dalratix.docv.capturesdk.common.network.model.stepup.StepUpStrings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Writes a [ModuleData] with the adapter of its own kind. Reading tells the kinds apart by the
 * key each one requires.
 */
class ModuleDataJsonAdapter(private val moshi: Moshi) : JsonAdapter<ModuleData>() {
    /**
     * options and kinds are parallel lists: the index that selectName returns picks the class, so
     * reordering one without the other parses data into the wrong kind.
     */
    private val options = JsonReader.Options.of("consentStatus", "idType", "captureDelta")
    private val kinds = listOf(ModuleData.Consent::class.java, ModuleData.IDSelection::class.java, ModuleData.Scan::class.java)

    override fun fromJson(reader: JsonReader): ModuleData? {
        val peek = reader.peekJson()
        peek.beginObject()
        while (peek.hasNext()) {
            val index = peek.selectName(options)
            // The first distinguishing key in JSON order wins, so
            // {"idType":"x","captureDelta":"y"} parses as IDSelection. An object with none of the
            // three keys ends in the JsonDataException below.
            if (index >= 0) return moshi.adapter(kinds[index]).fromJson(reader)
            // selectName leaves an unmatched name unconsumed, so both the name and its value are
            // skipped before the next key is tried.
            peek.skipName()
            peek.skipValue()
        }
        throw JsonDataException("Unknown ModuleData at ${reader.path}")
    }

    /**
     * Writes only the subclass's own fields, for example {"consentStatus":"accepted"}, which reads
     * back as Consent through option 0.
     */
    override fun toJson(writer: JsonWriter, value_: ModuleData?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        @Suppress("UNCHECKED_CAST")
        (moshi.adapter(value_.javaClass) as JsonAdapter<ModuleData>).toJson(writer, value_)
    }

    override fun toString(): String = StepUpStrings.buildString(29, "GeneratedJsonAdapter(ModuleData)")
}
