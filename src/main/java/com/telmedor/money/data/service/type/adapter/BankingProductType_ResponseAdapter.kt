/*
 * Reads and writes the banking product type enum as a single JSON string.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.BankingProductType

object BankingProductType_ResponseAdapter : Adapter<BankingProductType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BankingProductType {
    // The double-bang forces the read value, so a null token throws NullPointerException here.
    val rawValue = reader.nextString()!!
    return BankingProductType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BankingProductType,
  ) {
    // Emits a bare value, leaving any field name to the caller.
    writer.value(value.rawValue)
  }
}
