/*
 * Collects TimeOffHours fields into the inherited field map, passing decimal values through the
 * adapter for Decimal.type, then wraps that map in a TimeOffHoursMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable

@DataBuilderDsl
class TimeOffHoursBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TimeOffHoursMap>(customScalarAdapters) {
  /**
   * Nullable, so it may be left unset or set to null; values go through the Decimal.type adapter.
   */
  var balance: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  var hoursEarned: Double? by BuilderProperty(customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable())

  /**
   * Non-null, so set it before build, or the built map lacks this key.
   */
  var hoursUsed: Double by BuilderProperty(customScalarAdapters.responseAdapterFor(Decimal.type))

  /**
   * Stored directly in the field map with no adapter; reading it before assignment throws
   * NoSuchElementException.
   */
  var unlimited: Boolean by `__fields`

  init {
    // Sets the concrete type name before any caller block runs.
    `__typename` = "TimeOffHours"
  }

  override fun build(): TimeOffHoursMap = TimeOffHoursMap(`__fields`)
}
