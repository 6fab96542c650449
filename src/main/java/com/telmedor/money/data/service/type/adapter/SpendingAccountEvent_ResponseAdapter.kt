/*
 * Converts SpendingAccountEvent values to and from plain JSON strings;
 * TrackSpendingAccountEventInput_InputAdapter also calls toJson here to write its eventType field.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.SpendingAccountEvent

object SpendingAccountEvent_ResponseAdapter : Adapter<SpendingAccountEvent> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpendingAccountEvent {
    // A null from nextString throws at the !! instead of being passed to safeValueOf.
    val rawValue = reader.nextString()!!
    return SpendingAccountEvent.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SpendingAccountEvent,
  ) {
    writer.value(value.rawValue)
  }
}
