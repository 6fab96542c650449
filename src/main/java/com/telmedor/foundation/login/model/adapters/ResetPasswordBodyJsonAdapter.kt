/*
 * Converts ResetPasswordBody to and from a JSON object with one required "user" field. The nested
 * value is handled by a ResetPasswordUser adapter that Moshi supplies when this adapter is built.
 * Reading walks the object's names, keeps the user field and skips any others. Writing emits only
 * that one field.
 */
package com.telmedor.foundation.login.model.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ResetPasswordBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordBody>() {
  /**
   * selectName returns index 0 for "user" and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val resetPasswordUserAdapter: JsonAdapter<ResetPasswordUser> =
      moshi.adapter(ResetPasswordUser::class.java, emptySet(), "user")

  /**
   * Capacity 39 matches the text exactly: 21 characters for the prefix, 17 for the class name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ResetPasswordBody").append(')')
  }

  override fun fromJson(reader: JsonReader): ResetPasswordBody {
    var user: ResetPasswordUser? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "user" appears more than once, each later value overwrites the earlier one.
          user = resetPasswordUserAdapter.fromJson(reader)
          if (user == null) {
            throw Util.unexpectedNull("user", "user", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "user" throws only here, after endObject has consumed the whole object.
    return ResetPasswordBody(
        user = user ?: throw Util.missingProperty("user", "user", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetPasswordBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    resetPasswordUserAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
