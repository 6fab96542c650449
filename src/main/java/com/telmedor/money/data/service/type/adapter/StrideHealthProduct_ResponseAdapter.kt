/*
 * Handles StrideHealthProduct as a JSON string in both directions: safeValueOf on read, rawValue
 * on write.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.StrideHealthProduct

object StrideHealthProduct_ResponseAdapter : Adapter<StrideHealthProduct> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StrideHealthProduct {
    // Reads one string token; a null result throws at the !! before any enum lookup.
    val rawValue = reader.nextString()!!
    return StrideHealthProduct.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StrideHealthProduct,
  ) {
    writer.value(value.rawValue)
  }
}
