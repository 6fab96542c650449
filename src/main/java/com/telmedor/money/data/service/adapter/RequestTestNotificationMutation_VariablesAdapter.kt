/*
 * Writes the test-notification mutation's variables as a single "input" entry whose contents come
 * from the input-type adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RequestTestNotificationMutation
import com.telmedor.money.data.service.type.adapter.RequestTestNotificationInput_InputAdapter

public object RequestTestNotificationMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: RequestTestNotificationMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // name() is only valid inside an object the caller has already begun; obj() then adds the
    // braces for the input value itself.
    writer.name("input")
    RequestTestNotificationInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
