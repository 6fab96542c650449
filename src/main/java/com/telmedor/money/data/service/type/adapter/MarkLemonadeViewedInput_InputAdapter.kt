/*
 * Writes the viewed-marker input object with its one required product field, delegating the value
 * to the product enum adapter, which emits rawValue; reading such an input throws
 * IllegalStateException.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.MarkLemonadeViewedInput

object MarkLemonadeViewedInput_InputAdapter : Adapter<MarkLemonadeViewedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkLemonadeViewedInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkLemonadeViewedInput,
  ) {
    // There is no Optional check, so product is always written.
    writer.name("product")
    LemonadeProduct_ResponseAdapter.toJson(writer, customScalarAdapters, value.product)
  }
}
