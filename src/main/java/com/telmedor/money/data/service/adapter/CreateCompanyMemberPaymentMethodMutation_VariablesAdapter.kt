/*
 * Serialises the mutation's variables by writing its single input value under the name "input",
 * with the input type's adapter writing the fields as a nested JSON object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateCompanyMemberPaymentMethodMutation
import com.telmedor.money.data.service.type.adapter.CreateCompanyMemberPaymentMethodInput_InputAdapter

object CreateCompanyMemberPaymentMethodMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: CreateCompanyMemberPaymentMethodMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    CreateCompanyMemberPaymentMethodInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
