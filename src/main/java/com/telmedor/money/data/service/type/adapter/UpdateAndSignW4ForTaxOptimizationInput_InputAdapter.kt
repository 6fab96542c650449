/*
 * Writes UpdateAndSignW4ForTaxOptimizationInput to request JSON as two required strings,
 * paycheckOptimizationUuid and signatureText, both via StringAdapter; decoding is not supported.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.UpdateAndSignW4ForTaxOptimizationInput

object UpdateAndSignW4ForTaxOptimizationInput_InputAdapter : Adapter<UpdateAndSignW4ForTaxOptimizationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateAndSignW4ForTaxOptimizationInput {
    // Always throws, since this type is only sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateAndSignW4ForTaxOptimizationInput,
  ) {
    // Only the two key-value pairs are emitted; the enclosing object must be opened and closed by
    // the caller, as obj() does where input adapters are nested.
    writer.name("paycheckOptimizationUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.paycheckOptimizationUuid)
    writer.name("signatureText")
    StringAdapter.toJson(writer, customScalarAdapters, value.signatureText)
  }
}
