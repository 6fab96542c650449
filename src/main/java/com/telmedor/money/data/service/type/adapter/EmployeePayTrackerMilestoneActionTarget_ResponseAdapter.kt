/*
 * Reads the milestone action target from a JSON string via safeValueOf and writes it as rawValue,
 * so both directions go through the enum's own string forms.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneActionTarget

object EmployeePayTrackerMilestoneActionTarget_ResponseAdapter : Adapter<EmployeePayTrackerMilestoneActionTarget> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayTrackerMilestoneActionTarget {
    // The !! rejects null, so this adapter never hands null to safeValueOf.
    val rawValue = reader.nextString()!!
    return EmployeePayTrackerMilestoneActionTarget.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeePayTrackerMilestoneActionTarget,
  ) {
    writer.value(value.rawValue)
  }
}
