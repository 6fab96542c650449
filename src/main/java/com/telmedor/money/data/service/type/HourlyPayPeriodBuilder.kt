/*
 * Collects HourlyPayPeriod fields into a map through property delegates, and build wraps that map
 * as an HourlyPayPeriodMap. Callers set properties inside a builder block and then call build once
 * the block has finished.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.HourlyPayPeriodStatus_ResponseAdapter

@DataBuilderDsl
public class HourlyPayPeriodBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<HourlyPayPeriodMap>(customScalarAdapters) {
  /**
   * The date fields are written through whatever adapter is registered for ISO8601Date, made
   * nullable so that null can be assigned.
   */
  private val endDateDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  private val startDateDelegate =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())

  private val statusDelegate =
      BuilderProperty(HourlyPayPeriodStatus_ResponseAdapter.nullable())

  /**
   * Because this delegates straight to the field map, the list is stored as given under the key
   * "trackerTimesheetAbilities", with no adapter applied.
   */
  private val trackerTimesheetAbilitiesDelegate = __fields

  init {
    // This is set before any caller block runs, so the map holds a typename unless the block
    // overwrites it.
    __typename = "HourlyPayPeriod"
  }

  public var endDate: String? by endDateDelegate

  public var startDate: String? by startDateDelegate

  public var status: HourlyPayPeriodStatus? by statusDelegate

  public var trackerTimesheetAbilities: List<TimesheetAbilityMap?>?
    by trackerTimesheetAbilitiesDelegate

  override fun build(): HourlyPayPeriodMap = HourlyPayPeriodMap(__fields)
}
