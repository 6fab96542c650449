/*
 * Writes the direct-upload mutation's variables as a single "input" entry whose object fields come
 * from its input adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CreateDirectUploadMutation
import com.telmedor.money.data.service.type.adapter.CreateDirectUploadInput_InputAdapter

public object CreateDirectUploadMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: CreateDirectUploadMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Emits only a name and a value, so it must run inside an object the caller has already begun.
    writer.name("input")
    CreateDirectUploadInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
