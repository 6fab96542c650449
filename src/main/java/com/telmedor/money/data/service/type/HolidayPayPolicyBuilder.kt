/*
 * Collects HolidayPayPolicy fields in the inherited __fields map and wraps that map when build is
 * called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class HolidayPayPolicyBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<HolidayPayPolicyMap>(customScalarAdapters) {
  init {
    this.__typename = "HolidayPayPolicy"
  }

  /**
   * A non-null list of already built PaidHolidayMap values, kept in __fields under the key
   * paidHolidays.
   */
  var paidHolidays: List<PaidHolidayMap> by this.__fields

  override fun build(): HolidayPayPolicyMap = HolidayPayPolicyMap(this.__fields)
}
