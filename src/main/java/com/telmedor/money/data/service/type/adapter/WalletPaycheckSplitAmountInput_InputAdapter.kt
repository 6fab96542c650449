/*
 * Writes a WalletPaycheckSplitAmountInput, one element of an amount-based wallet split. It holds
 * an optional amount in the USDollars scalar, then a required integer priority and a required
 * wallet bank account id. Reading it back throws.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.WalletPaycheckSplitAmountInput

object WalletPaycheckSplitAmountInput_InputAdapter : Adapter<WalletPaycheckSplitAmountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletPaycheckSplitAmountInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletPaycheckSplitAmountInput,
  ) {
    // Example: amount Absent with priority 2 writes only priority and walletBankAccountId. Amount
    // Present(null) adds "amount": null.
    if (value.amount is Optional.Present) {
      writer.name("amount")
      // nullable() lets the scalar adapter accept the null inside Present, and present() unwraps
      // the Optional before that.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().present().toJson(writer, customScalarAdapters, value.amount)
    }
    writer.name("priority")
    IntAdapter.toJson(writer, customScalarAdapters, value.priority)
    writer.name("walletBankAccountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.walletBankAccountId)
  }
}
