/*
 * Reads and writes StepUpAuthenticationState as a single JSON string token, using safeValueOf on
 * the way in and rawValue on the way out.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.StepUpAuthenticationState

object StepUpAuthenticationState_ResponseAdapter : Adapter<StepUpAuthenticationState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StepUpAuthenticationState {
    // The reader must be positioned on a string; a null result fails at the !!.
    val rawValue = reader.nextString()!!
    return StepUpAuthenticationState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StepUpAuthenticationState,
  ) {
    writer.value(value.rawValue)
  }
}
