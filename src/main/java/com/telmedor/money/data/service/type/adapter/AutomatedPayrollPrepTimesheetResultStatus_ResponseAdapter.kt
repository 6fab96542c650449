/*
 * Maps the timesheet result status enum to and from a plain JSON string, with no object wrapping
 * in either direction.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetResultStatus

object AutomatedPayrollPrepTimesheetResultStatus_ResponseAdapter : Adapter<AutomatedPayrollPrepTimesheetResultStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutomatedPayrollPrepTimesheetResultStatus {
    // The string is forced non-null, so a missing value ends in NullPointerException; any non-null
    // string is handed to safeValueOf to choose the constant.
    val rawValue = reader.nextString()!!
    return AutomatedPayrollPrepTimesheetResultStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutomatedPayrollPrepTimesheetResultStatus,
  ) {
    // Writes a bare value, so the writer must already sit where a value is allowed, such as right
    // after a name() call.
    writer.value(value.rawValue)
  }
}
