/*
 * Converts the milestone state enum to and from a JSON string, decoding with safeValueOf and
 * encoding with rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneState

object EmployeePayTrackerMilestoneState_ResponseAdapter : Adapter<EmployeePayTrackerMilestoneState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayTrackerMilestoneState {
    // One string token is consumed, and the !! throws NullPointerException when nextString returns
    // null.
    val rawValue = reader.nextString()!!
    return EmployeePayTrackerMilestoneState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeePayTrackerMilestoneState,
  ) {
    // Writes a bare string value; no key is emitted.
    writer.value(value.rawValue)
  }
}
