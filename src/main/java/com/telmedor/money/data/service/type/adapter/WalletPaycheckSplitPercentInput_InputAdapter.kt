/*
 * Writes a WalletPaycheckSplitPercentInput as a required percent in the Percentage scalar and a
 * required walletBankAccountId string. Reading it back throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.WalletPaycheckSplitPercentInput
import java.math.BigDecimal

object WalletPaycheckSplitPercentInput_InputAdapter : Adapter<WalletPaycheckSplitPercentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletPaycheckSplitPercentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletPaycheckSplitPercentInput,
  ) {
    writer.name("percent")
    // The percent is held as a BigDecimal and encoded by the adapter registered for
    // Percentage.type. Unlike the amount input, it is not wrapped in nullable(), so it must be
    // non-null.
    customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percent)
    writer.name("walletBankAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.walletBankAccountId)
  }
}
