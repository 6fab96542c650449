/*
 * Serializes SwitchToDirectDepositWithSpendingAccountInput for requests as a single required
 * accountId string; fromJson is never usable for this input type.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SwitchToDirectDepositWithSpendingAccountInput

object SwitchToDirectDepositWithSpendingAccountInput_InputAdapter : Adapter<SwitchToDirectDepositWithSpendingAccountInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SwitchToDirectDepositWithSpendingAccountInput {
    // Any attempt to decode this input object lands here and throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SwitchToDirectDepositWithSpendingAccountInput,
  ) {
    // StringAdapter takes a non-null String, so accountId is always emitted with a value, never
    // null or omitted.
    writer.name("accountId")
    StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
  }
}
