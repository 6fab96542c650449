/*
 * Converts TransactionCategoryName between the enum and a JSON string;
 * TransactionCategoryInput_InputAdapter reuses toJson here to write categoryName.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TransactionCategoryName

object TransactionCategoryName_ResponseAdapter : Adapter<TransactionCategoryName> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionCategoryName {
    // The !! throws on a null result, so safeValueOf never sees null.
    val rawValue = reader.nextString()!!
    return TransactionCategoryName.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionCategoryName,
  ) {
    writer.value(value.rawValue)
  }
}
