/*
 * Reads and writes the RetirementPlanState enum as a bare JSON string. fromJson maps the text
 * through safeValueOf, and toJson emits rawValue, keeping both directions consistent.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.RetirementPlanState

object RetirementPlanState_ResponseAdapter : Adapter<RetirementPlanState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetirementPlanState {
    // The !! makes a JSON null throw rather than be looked up.
    val rawValue = reader.nextString()!!
    return RetirementPlanState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RetirementPlanState,
  ) {
    writer.value(value.rawValue)
  }
}
