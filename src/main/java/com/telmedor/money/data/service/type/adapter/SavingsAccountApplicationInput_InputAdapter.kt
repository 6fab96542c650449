/*
 * Writes SavingsAccountApplicationInput as GraphQL variable JSON with the single
 * electedSavingsAmount field. Reading throws, and the caller must already have opened the
 * enclosing object.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SavingsAccountApplicationInput
import com.telmedor.money.data.service.type.USDollars

object SavingsAccountApplicationInput_InputAdapter : Adapter<SavingsAccountApplicationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsAccountApplicationInput {
    // Input objects are never read back from responses, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SavingsAccountApplicationInput,
  ) {
    writer.name("electedSavingsAmount")
    // The amount is held as a Double and written by the adapter registered for the USDollars
    // scalar, so that registration decides how the number appears on the wire.
    customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.electedSavingsAmount)
  }
}
