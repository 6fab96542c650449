/*
 * Writes the single deviceToken variable under the key "deviceToken". StringAdapter takes a
 * non-null String, so the value is always written as a JSON string.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.EnrollDeviceTokenMutation

object EnrollDeviceTokenMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: EnrollDeviceTokenMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {

    writer.name("deviceToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)
  }
}
