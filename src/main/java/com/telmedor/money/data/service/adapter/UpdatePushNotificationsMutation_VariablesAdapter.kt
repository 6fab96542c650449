/*
 * Writes the mutation's variables as one "input" entry whose value is value.input, encoded by
 * SetPushNotificationsPreferenceInput_InputAdapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UpdatePushNotificationsMutation
import com.telmedor.money.data.service.type.adapter.SetPushNotificationsPreferenceInput_InputAdapter

@Suppress()
@SuppressWarnings()
object UpdatePushNotificationsMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpdatePushNotificationsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Only the name and its value are written here; the surrounding object must already be open in
    // the writer.
    writer.name("input")
    SetPushNotificationsPreferenceInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
