/*
 * Writes the variables of the repayment direct-deposit mutation as JSON. The variables are a
 * single "input" entry, and the input type's own adapter fills in its object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateRepaymentDirectDepositMutation
import com.telmedor.money.data.service.type.adapter.UpdateRepaymentDirectDepositInput_InputAdapter

object UpdateRepaymentDirectDepositMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateRepaymentDirectDepositMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    // obj() wraps the input adapter, so the input's fields are written inside their own JSON
    // object under "input".
    UpdateRepaymentDirectDepositInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
