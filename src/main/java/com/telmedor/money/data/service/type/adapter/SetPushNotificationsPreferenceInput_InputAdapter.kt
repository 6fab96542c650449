/*
 * Writes SetPushNotificationsPreferenceInput as GraphQL variable JSON with one enable flag.
 * Reading throws, and the caller must open the enclosing object before calling toJson.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SetPushNotificationsPreferenceInput

object SetPushNotificationsPreferenceInput_InputAdapter : Adapter<SetPushNotificationsPreferenceInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPushNotificationsPreferenceInput {
    // Input types are never parsed from responses, so this throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetPushNotificationsPreferenceInput,
  ) {
    // The flag is always written as a JSON true or false, so turning notifications off sends an
    // explicit false rather than leaving the field out.
    writer.name("enable")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enable)
  }
}
