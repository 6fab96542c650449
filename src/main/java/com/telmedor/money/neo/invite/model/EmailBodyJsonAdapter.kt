/*
 * Moshi adapter that reads and writes EmailBody as a JSON object with one required, non-null
 * string field named email.
 */
package com.telmedor.money.neo.invite.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [EmailBody].
 */
@Suppress("unused")
internal class EmailBodyJsonAdapter(moshi: Moshi) : JsonAdapter<EmailBody>() {

    /**
     * selectName matches the key against this list. It returns 0 for "email" and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "email"
    )

    override fun toString(): String = "GeneratedJsonAdapter(EmailBody)"

    override fun fromJson(reader: JsonReader): EmailBody {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws right away. If "email" appears twice, the later value
                // wins.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next key. For
                    // example, {"email":"a","x":1} still yields EmailBody("a").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "email" never appeared, such as for {}, this throws a missing-property error instead
        // of building the object.
        return EmailBody(
            email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailBody?) {
        // A null value is rejected, so callers that may pass null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
