/*
 * Writes the goal mutation's variables: the input value under the name input, through the
 * CreateCashReserveGoalAccountInput adapter wrapped in obj().
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateGoalMutation
import com.telmedor.money.data.service.type.adapter.CreateCashReserveGoalAccountInput_InputAdapter

object CreateGoalMutation_VariablesAdapter {
  /**
   * withDefaultValues is not read, hence the suppression. No enclosing object is begun or ended
   * here.
   */
  @Suppress("UNUSED_PARAMETER")
  fun serializeVariables(writer: JsonWriter, value: CreateGoalMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    CreateCashReserveGoalAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
