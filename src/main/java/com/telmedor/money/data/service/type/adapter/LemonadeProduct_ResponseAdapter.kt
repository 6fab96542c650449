/*
 * Reads and writes the product enum as a JSON string, using safeValueOf to read and rawValue to
 * write; the viewed-marker input adapter in this package relies on toJson for its product field.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.LemonadeProduct

object LemonadeProduct_ResponseAdapter : Adapter<LemonadeProduct> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LemonadeProduct {
    val rawValue = reader.nextString()!!
    return LemonadeProduct.safeValueOf(rawValue)
  }

  /**
   * Output is a single JSON value, and the calling input adapter writes the product key before it.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LemonadeProduct,
  ) {
    writer.value(value.rawValue)
  }
}
