/*
 * Reads and writes the ScheduledModalAction enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson writes rawValue, so a value read and then written keeps its wire
 * form.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ScheduledModalAction

object ScheduledModalAction_ResponseAdapter : Adapter<ScheduledModalAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduledModalAction {
    // A JSON null throws at the !! before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ScheduledModalAction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScheduledModalAction,
  ) {
    writer.value(value.rawValue)
  }
}
