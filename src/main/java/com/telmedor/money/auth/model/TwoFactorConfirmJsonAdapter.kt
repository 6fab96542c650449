/*
 * Moshi adapter for TwoFactorConfirm as a JSON object with one string field, code. fromJson
 * requires code to be present and non-null and skips any other key; toJson writes only that field
 * and refuses a null value.
 */
package com.telmedor.money.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.telmedor.foundation.login.model.adapters.TwoFactorConfirm

class TwoFactorConfirmJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TwoFactorConfirm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  /**
   * 38 is the exact length: 21 for the prefix, 16 for TwoFactorConfirm and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TwoFactorConfirm").append(')') }

  override fun fromJson(reader: JsonReader): TwoFactorConfirm {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            code = stringAdapter.fromJson(reader)
            if (code == null) {
                throw Util.unexpectedNull("code", "code", reader)
            }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If code repeats, later values overwrite earlier ones, so the last one is used.
    return TwoFactorConfirm(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TwoFactorConfirm?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }
}
