/*
 * Serializes this viewed-marker input, which has a single product field passed to the matching
 * product enum adapter; as with the other input adapters here, fromJson throws
 * IllegalStateException.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.MarkStrideHealthViewedInput

object MarkStrideHealthViewedInput_InputAdapter : Adapter<MarkStrideHealthViewedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkStrideHealthViewedInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkStrideHealthViewedInput,
  ) {
    // Written unconditionally, with the key placed before the value that the enum adapter
    // produces.
    writer.name("product")
    StrideHealthProduct_ResponseAdapter.toJson(writer, customScalarAdapters, value.product)
  }
}
