/*
 * Writes the mutation's variables as JSON: a single "input" key whose value is the mutation's
 * input object, written by its input-type adapter inside braces that obj() supplies.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateAndSignW4ForTaxOptimizationMutation
import com.telmedor.money.data.service.type.adapter.UpdateAndSignW4ForTaxOptimizationInput_InputAdapter
import java.io.IOException

object UpdateAndSignW4ForTaxOptimizationMutation_VariablesAdapter {
  @Throws(IOException::class)
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdateAndSignW4ForTaxOptimizationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The key comes first, and the adapter then writes the object as its value.
    writer.name("input")
    UpdateAndSignW4ForTaxOptimizationInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
