/*
 * Writes an UpdateWalletPaycheckSplitByPercentInput as one required percentInputs array. Its
 * elements are written by WalletPaycheckSplitPercentInput_InputAdapter. Reading it back throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.UpdateWalletPaycheckSplitByPercentInput

object UpdateWalletPaycheckSplitByPercentInput_InputAdapter : Adapter<UpdateWalletPaycheckSplitByPercentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateWalletPaycheckSplitByPercentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateWalletPaycheckSplitByPercentInput,
  ) {
    writer.name("percentInputs")
    // The nesting matches the amount-based split: each element in braces, nulls kept as null
    // entries, and the whole list in brackets. An empty list is sent as [].
    WalletPaycheckSplitPercentInput_InputAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.percentInputs)
  }
}
