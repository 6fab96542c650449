/*
 * Writes the social security number mutation's variables as JSON: the single input object goes
 * under the name "input" through its input-type adapter, inside an enclosing object that the
 * caller opens and closes.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdateEmployeeSocialSecurityNumberMutation
import com.telmedor.money.data.service.type.adapter.UpdateEmployeeSocialSecurityNumberInput_InputAdapter

public object UpdateEmployeeSocialSecurityNumberMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpdateEmployeeSocialSecurityNumberMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UpdateEmployeeSocialSecurityNumberInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
