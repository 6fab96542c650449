/*
 * Writes the acknowledgement mutation's three variables, voluntarilySkipped, date and trackerId,
 * as name-value pairs in that fixed order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.UpsertSkippedRestBreaksAcknowledgementMutation
import com.telmedor.money.data.service.type.ISO8601Date

public object UpsertSkippedRestBreaksAcknowledgementMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: UpsertSkippedRestBreaksAcknowledgementMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("voluntarilySkipped")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.voluntarilySkipped)
    writer.name("date")
    // The date is serialized by whatever adapter is registered for the ISO8601Date custom scalar
    // in customScalarAdapters, so its JSON form depends on that registration.
    customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type).toJson(writer,
        customScalarAdapters, value.date)
    writer.name("trackerId")
    StringAdapter.toJson(writer, customScalarAdapters, value.trackerId)
  }
}
