/*
 * Writes the mutation's deviceToken as a named string field inside a variables object that the
 * caller opens and closes, so nothing else is emitted here.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.DeactivateDeviceTokenMutation

public object DeactivateDeviceTokenMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: DeactivateDeviceTokenMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)
  }
}
