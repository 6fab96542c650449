/*
 * Moves the timesheet suggestion category enum across JSON as one string: fromJson parses it
 * through safeValueOf and toJson writes rawValue.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionCategory

object AutomatedPayrollPrepTimesheetSuggestionCategory_ResponseAdapter : Adapter<AutomatedPayrollPrepTimesheetSuggestionCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutomatedPayrollPrepTimesheetSuggestionCategory {
    // The double-bang turns a null read into NullPointerException; safeValueOf then receives only
    // non-null strings.
    val rawValue = reader.nextString()!!
    return AutomatedPayrollPrepTimesheetSuggestionCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutomatedPayrollPrepTimesheetSuggestionCategory,
  ) {
    // No name is written here, so callers that put this value inside an object must write the
    // field name first.
    writer.value(value.rawValue)
  }
}
