/*
 * Converts TwoFactorUser to and from a JSON object with one optional code key that holds a list of
 * strings. The list adapter is built from Moshi at construction. fromJson matches names against
 * the options table and skips all others. toJson writes the list back under code.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TwoFactorUserJsonAdapter(moshi: Moshi) : JsonAdapter<TwoFactorUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "code")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TwoFactorUser").append(')')
    }

    override fun fromJson(reader: JsonReader): TwoFactorUser {
        var code: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the other adapters, this one accepts both a JSON null and a missing
                    // code key, and either leaves code null. If the key repeats, the last list is
                    // kept.
                    code = nullableListOfStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TwoFactorUser(code = code)
    }

    override fun toJson(writer: JsonWriter, value_: TwoFactorUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        // The nullable list adapter receives value_.code as is, including when it is null.
        nullableListOfStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
