/*
 * Writes the single effectiveFrom field of DeleteHomeAddressInput through the ISO8601Date
 * custom-scalar adapter. Reading throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.DeleteHomeAddressInput
import com.telmedor.money.data.service.type.ISO8601Date

object DeleteHomeAddressInput_InputAdapter : Adapter<DeleteHomeAddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteHomeAddressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteHomeAddressInput,
  ) {
    writer.name("effectiveFrom")
    // The date is a String handed to whatever adapter customScalarAdapters holds for ISO8601Date,
    // so its output format depends on that registration.
    customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.effectiveFrom)
  }
}
