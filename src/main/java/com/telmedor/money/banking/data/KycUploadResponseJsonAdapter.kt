/*
 * Reads and writes KycUploadResponse with Moshi by mapping the two JSON names to fields. fromJson
 * walks the object once and matches each name against the options table by index. After the loop
 * it checks that errors was present. Writing always emits both names, and review_status is written
 * as null when absent.
 */
package com.telmedor.money.banking.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class KycUploadResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<KycUploadResponse>() {
  /**
   * The order of names here fixes the indexes 0 and 1 that fromJson matches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("review_status", "errors")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reviewStatus")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "errors")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("KycUploadResponse").append(')') }

  public override fun fromJson(reader: JsonReader): KycUploadResponse {
    var reviewStatus: String? = null
    var errors: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reviewStatus = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // An explicit null for errors fails at once, while a missing errors key fails only after
          // the whole object has been read.
          errors = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("errors", "errors", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown fields are skipped, so extra keys from the server do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return KycUploadResponse(
        reviewStatus = reviewStatus,
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: KycUploadResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("review_status")
    nullableStringAdapter.toJson(writer, value_.reviewStatus)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
