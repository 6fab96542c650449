/*
 * Writes the mutation's variables as JSON, with its input object as the single variable named
 * input.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EnrollInBankingProductsMutation
import com.telmedor.money.data.service.type.adapter.OnboardCustomerForCashAccountsInput_InputAdapter

object EnrollInBankingProductsMutation_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: EnrollInBankingProductsMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
	  writer.name("input")
	  // obj() wraps the input adapter so that its fields are written inside a JSON object.
	  OnboardCustomerForCashAccountsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
