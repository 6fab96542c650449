/*
 * Writes the referral-attribution mutation's variables as one "input" key. Its value comes from
 * the generated input adapter, and the obj() wrapper opens and closes the JSON object around that
 * adapter's fields.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.adapter.SetEmployeeSpendingAccountReferralAttributionInput_InputAdapter

public object SetEmployeeSpendingAccountReferralAttributionMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: com.telmedor.money.data.service.SetEmployeeSpendingAccountReferralAttributionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    SetEmployeeSpendingAccountReferralAttributionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
