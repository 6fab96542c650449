/*
 * Serializes the timesheet suggestion basis enum as its raw string and rebuilds it from that
 * string when reading a response.
 */
package com.telmedor.money.data.service.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionBasis

object AutomatedPayrollPrepTimesheetSuggestionBasis_ResponseAdapter : Adapter<AutomatedPayrollPrepTimesheetSuggestionBasis> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutomatedPayrollPrepTimesheetSuggestionBasis {
    // Reading consumes exactly one token; a null from nextString stops here with
    // NullPointerException instead of producing an enum value.
    val rawValue = reader.nextString()!!
    return AutomatedPayrollPrepTimesheetSuggestionBasis.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AutomatedPayrollPrepTimesheetSuggestionBasis,
  ) {
    // The output is rawValue only, so the enum's string field is the sole contract between this
    // writer and the reader above.
    writer.value(value.rawValue)
  }
}
