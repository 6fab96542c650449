/*
 * Writes the variables of the remove-linked-external-account mutation into a JSON writer. The
 * single input object goes under the key "input" and is serialized by its generated input adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RemoveLinkedExternalAccountMutation
import com.telmedor.money.data.service.type.adapter.RemoveLinkedExternalAccountInput_InputAdapter

public object RemoveLinkedExternalAccountMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: RemoveLinkedExternalAccountMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so the input's fields are written inside their own nested JSON
    // object.
    RemoveLinkedExternalAccountInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
