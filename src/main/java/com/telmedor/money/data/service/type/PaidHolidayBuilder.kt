/*
 * Collects PaidHoliday fields and wraps them as a PaidHolidayMap when build is called. The dates,
 * icon and type go through adapters, while id and name are stored directly.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.PaidHolidayIcon_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PaidHolidayType_ResponseAdapter

@DataBuilderDsl
class PaidHolidayBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PaidHolidayMap>(customScalarAdapters) {
  init {
    __typename = "PaidHoliday"
  }

  /**
   * The adapter is looked up for the Date scalar, so the adapter registered for Date decides how
   * this string is stored.
   */
  private val endDateDelegate = BuilderProperty<String>(customScalarAdapters.responseAdapterFor(Date.type))

  public var endDate: String by endDateDelegate

  /**
   * Icon and type values go through their own response adapters and are not placed in the map
   * unchanged.
   */
  private val iconDelegate = BuilderProperty<PaidHolidayIcon>(PaidHolidayIcon_ResponseAdapter)

  public var icon: PaidHolidayIcon by iconDelegate

  private val idDelegate = __fields

  public var id: String by idDelegate

  private val nameDelegate = __fields

  public var name: String by nameDelegate

  private val startDateDelegate = BuilderProperty<String>(customScalarAdapters.responseAdapterFor(Date.type))

  public var startDate: String by startDateDelegate

  private val typeDelegate = BuilderProperty<PaidHolidayType>(PaidHolidayType_ResponseAdapter)

  public var type: PaidHolidayType by typeDelegate

  override fun build(): PaidHolidayMap = PaidHolidayMap(
      __fields = __fields
  )
}
