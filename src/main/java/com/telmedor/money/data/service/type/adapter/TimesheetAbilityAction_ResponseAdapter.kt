/*
 * Reads and writes TimesheetAbilityAction as one JSON string, through safeValueOf when decoding
 * and rawValue when encoding.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.TimesheetAbilityAction

object TimesheetAbilityAction_ResponseAdapter : Adapter<TimesheetAbilityAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimesheetAbilityAction {
    // A null result from nextString is turned into an exception by the !!.
    val rawValue = reader.nextString()!!
    return TimesheetAbilityAction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimesheetAbilityAction,
  ) {
    writer.value(value.rawValue)
  }
}
