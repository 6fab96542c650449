/*
 * Writes an UpdateRepaymentDirectDepositInput as one required amount field. Its encoding comes
 * from the adapter registered for the USDollars scalar. Reading it back throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UpdateRepaymentDirectDepositInput

object UpdateRepaymentDirectDepositInput_InputAdapter : Adapter<UpdateRepaymentDirectDepositInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateRepaymentDirectDepositInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateRepaymentDirectDepositInput,
  ) {
    writer.name("amount")
    // The amount is held as a Double and passed unchanged to that adapter, so rounding and number
    // format are decided there, not here.
    customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
  }
}
