/*
 * Converts TransactionCategory to and from a JSON object whose three string keys, id, displayName
 * and iconUrl, are all required. A single non-null String adapter serves every field. fromJson
 * scans names against the Options table, keeps the last value seen for each key, and builds the
 * category once the object closes; toJson writes all three keys in the table's order.
 */
package com.telmedor.money.banking.domain.entities.transactions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [TransactionCategory], in the form of the generated adapters beside it.
 */
class TransactionCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionCategory>() {
  /**
   * selectName gives id 0, displayName 1 and iconUrl 2 from this order, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "displayName", "iconUrl")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(TransactionCategory)"

  override fun fromJson(reader: JsonReader): TransactionCategory {
    var id: String? = null
    var displayName: String? = null
    var iconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A field given as JSON null throws unexpectedNull as soon as it is read, before the rest
        // of the object is scanned.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayName", "displayName", reader)
        2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names are skipped with their values, so extra keys are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in field order: with id present and both others absent, the error
    // names displayName.
    return TransactionCategory(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      displayName = displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
      iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionCategory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as the Options table.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("iconUrl")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }
}
