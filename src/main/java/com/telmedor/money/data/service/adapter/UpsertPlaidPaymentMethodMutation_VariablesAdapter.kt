/*
 * Writes the mutation's variables as JSON: a single "input" entry whose value is handed to the
 * generated input-type adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.UpsertPlaidPaymentMethodMutation
import com.telmedor.money.data.service.type.adapter.UpsertPlaidPaymentMethodInput_InputAdapter

public object UpsertPlaidPaymentMethodMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpsertPlaidPaymentMethodMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj(false) wraps the input adapter so the object, braces included, goes straight into the
    // writer.
    UpsertPlaidPaymentMethodInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.input)
  }
}
