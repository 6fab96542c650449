/*
 * Collects TimeOffRequestDayDetail field values into __fields. The description field is a direct
 * map entry, while date and hours pass through the Date and Decimal scalar adapters. build wraps
 * that map in a TimeOffRequestDayDetailMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class TimeOffRequestDayDetailBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<TimeOffRequestDayDetailMap>(customScalarAdapters) {
  private val dateDelegate: BuilderProperty<String?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type).nullable() as
      Adapter<String?>)

  var date: String? by dateDelegate

  /**
   * Keyed by the name description; if never assigned, the key stays absent from the built map.
   */
  private val descriptionDelegate: MutableMap<String, Any?> = __fields

  var description: String? by descriptionDelegate

  private val hoursDelegate: BuilderProperty<Double?> =
      BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable() as
      Adapter<Double?>)

  var hours: Double? by hoursDelegate

  /**
   * Set during construction, ahead of any DSL block.
   */
  init {
    __typename = "TimeOffRequestDayDetail"
  }

  override fun build(): TimeOffRequestDayDetailMap = TimeOffRequestDayDetailMap(__fields)
}
