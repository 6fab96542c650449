/*
 * Writes the mutation's variables as one "input" entry and passes the object's contents to
 * HomeAddressInput_InputAdapter. Because no braces are written here, the caller must already have
 * opened the enclosing variables object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.AddHomeAddressMutation
import com.telmedor.money.data.service.type.adapter.HomeAddressInput_InputAdapter

public object AddHomeAddressMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: AddHomeAddressMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // obj() adds the braces around the input object's fields.
    HomeAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
