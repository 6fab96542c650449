/*
 * Reads and writes TransactionStatusType as a single JSON string token, decoding via safeValueOf
 * and encoding with rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TransactionStatusType

object TransactionStatusType_ResponseAdapter : Adapter<TransactionStatusType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionStatusType {
    // A null result from nextString fails at the !! before any lookup.
    val rawValue = reader.nextString()!!
    return TransactionStatusType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionStatusType,
  ) {
    writer.value(value.rawValue)
  }
}
