/*
 * Maps the milestone tag type enum onto a JSON string, using safeValueOf to read and rawValue to
 * write.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.EmployeePayTrackerMilestoneTagType

object EmployeePayTrackerMilestoneTagType_ResponseAdapter : Adapter<EmployeePayTrackerMilestoneTagType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayTrackerMilestoneTagType {
    // This adapter can never return null, because a null from nextString makes the !! throw
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return EmployeePayTrackerMilestoneTagType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EmployeePayTrackerMilestoneTagType,
  ) {
    writer.value(value.rawValue)
  }
}
