/*
 * Builds an AutomatedPayrollPrepTimesheetSuggestionFields object as a map: each property reads and
 * writes the inherited __fields map under its own name, and build wraps that map in the result
 * type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class AutomatedPayrollPrepTimesheetSuggestionFieldsBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<AutomatedPayrollPrepTimesheetSuggestionFieldsMap>(customScalarAdapters) {
  var clockInTimestamp: String by __fields

  var clockOutTimestamp: String by __fields

  var jobId: Any by __fields

  var shiftId: String? by __fields

  var timezone: String? by __fields

  var trackerId: Any by __fields

  init {
    // Set at construction so every built map carries its type name alongside the fields.
    __typename = "AutomatedPayrollPrepTimesheetSuggestionFields"
  }

  override fun build(): AutomatedPayrollPrepTimesheetSuggestionFieldsMap =
      AutomatedPayrollPrepTimesheetSuggestionFieldsMap(__fields)
}
