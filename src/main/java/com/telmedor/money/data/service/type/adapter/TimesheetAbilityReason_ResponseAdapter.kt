/*
 * Maps TimesheetAbilityReason to and from a single JSON string token; safeValueOf handles incoming
 * text and rawValue outgoing text.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TimesheetAbilityReason

object TimesheetAbilityReason_ResponseAdapter : Adapter<TimesheetAbilityReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimesheetAbilityReason {
    // One string token is read; a null from the reader throws at the !!.
    val rawValue = reader.nextString()!!
    return TimesheetAbilityReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimesheetAbilityReason,
  ) {
    writer.value(value.rawValue)
  }
}
