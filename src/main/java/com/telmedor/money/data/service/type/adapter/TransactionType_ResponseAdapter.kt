/*
 * Maps TransactionType to and from a bare JSON string: safeValueOf on read, rawValue on write.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TransactionType

object TransactionType_ResponseAdapter : Adapter<TransactionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionType {
    // Consumes one token; null from the reader throws at the !!.
    val rawValue = reader.nextString()!!
    return TransactionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionType,
  ) {
    writer.value(value.rawValue)
  }
}
