/*
 * Reads and writes the RetirementParticipantState enum as a bare JSON string. fromJson maps the
 * text through safeValueOf, and toJson writes rawValue, so the same string is used both ways.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.RetirementParticipantState

object RetirementParticipantState_ResponseAdapter : Adapter<RetirementParticipantState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetirementParticipantState {
    // A JSON null throws a NullPointerException at the !! before safeValueOf runs.
    val rawValue = reader.nextString()!!
    return RetirementParticipantState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RetirementParticipantState,
  ) {
    writer.value(value.rawValue)
  }
}
