/*
 * Writes the mutation's variables as two named JSON fields: trackerId as a string and timezone as
 * an untyped value.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.SaveTrackerSettingsMutation

object SaveTrackerSettingsMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: SaveTrackerSettingsMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The names go into an object the caller must already have begun, since name() needs an open
    // object.
    writer.name("trackerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
    writer.name("timezone")
    AnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
  }
}
