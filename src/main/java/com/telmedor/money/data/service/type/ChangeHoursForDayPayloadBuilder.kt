/*
 * Collects the nullable fields of a ChangeHoursForDayPayload in the inherited field map, then
 * wraps that map as a ChangeHoursForDayPayloadMap in build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ChangeHoursForDayPayloadBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ChangeHoursForDayPayloadMap>(customScalarAdapters) {
  /**
   * All three fields go straight into the map with no scalar adapter, unlike total in
   * CategoryTotalForMonthYearBuilder.
   */
  public var shiftLinkFailed: Boolean? by __fields

  public var shiftsForDay: ShiftsForDayMap? by __fields

  public var userErrorPayload: TimeTrackingUserErrorPayloadMap? by __fields

  init {
    __typename = "ChangeHoursForDayPayload"
  }

  override fun build(): ChangeHoursForDayPayloadMap = ChangeHoursForDayPayloadMap(__fields)
}
