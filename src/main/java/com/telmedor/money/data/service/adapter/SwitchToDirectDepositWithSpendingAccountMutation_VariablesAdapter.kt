/*
 * Writes the mutation's variables as a single input entry. The value is built by
 * SwitchToDirectDepositWithSpendingAccountInput_InputAdapter and wrapped in obj(), so the input's
 * fields go inside their own braces, while the caller opens the surrounding object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SwitchToDirectDepositWithSpendingAccountMutation
import com.telmedor.money.data.service.type.adapter.SwitchToDirectDepositWithSpendingAccountInput_InputAdapter

public object SwitchToDirectDepositWithSpendingAccountMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: SwitchToDirectDepositWithSpendingAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    SwitchToDirectDepositWithSpendingAccountInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
