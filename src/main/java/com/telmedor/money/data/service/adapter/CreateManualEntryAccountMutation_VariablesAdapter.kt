/*
 * Writes the mutation's variables into the JSON writer as a single "input" key, whose value is
 * serialized by the CreatePaycheckSplitPaymentMethodInput adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateManualEntryAccountMutation
import com.telmedor.money.data.service.type.adapter.CreatePaycheckSplitPaymentMethodInput_InputAdapter

public object CreateManualEntryAccountMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: CreateManualEntryAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps that adapter so the input's fields go inside their own object braces, right
    // after the "input" name.
    CreatePaycheckSplitPaymentMethodInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
