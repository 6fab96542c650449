/*
 * Writes an UpdateWalletPaycheckSplitByAmountInput as one required amountInputs array. Each
 * element is written by WalletPaycheckSplitAmountInput_InputAdapter. Reading it back throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByAmountInput

object UpdateWalletPaycheckSplitByAmountInput_InputAdapter : Adapter<UpdateWalletPaycheckSplitByAmountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateWalletPaycheckSplitByAmountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateWalletPaycheckSplitByAmountInput,
  ) {
    writer.name("amountInputs")
    // Null elements are written as JSON null rather than skipped. A list of three with one null
    // still yields three array entries.
    WalletPaycheckSplitAmountInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.amountInputs)
  }
}
