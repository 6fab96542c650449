/*
 * Collects ShiftsForDay field values in the inherited __fields map and wraps them as a
 * ShiftsForDayMap on build. Most properties store their values directly in that map, while date
 * goes through an adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ShiftsForDayBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ShiftsForDayMap>(customScalarAdapters) {
  var `breakSummary`: BreakSummaryMap? by __fields

  /**
   * Uses the ISO8601Date response adapter rather than storing directly in __fields.
   */
  var `date`: String by BuilderProperty(customScalarAdapters.responseAdapterFor(ISO8601Date.type))

  var `id`: String by __fields

  var `jobHoursBreakdowns`: List<JobHoursBreakdownMap>? by __fields

  var `shifts`: List<ShiftMap> by __fields

  var `totalMinutesWorked`: Int by __fields

  var `unlinkedScheduleShifts`: List<StagedShiftMap>? by __fields

  init {
    // Set at construction, so the typename is present even if the caller sets no fields.
    __typename = "ShiftsForDay"
  }

  override fun build(): ShiftsForDayMap = ShiftsForDayMap(__fields)
}
