/*
 * Collects EmployeePayTracker fields in the inherited __fields map; each var reads and writes the
 * entry keyed by its own name. build hands that map to EmployeePayTrackerMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Builder for "EmployeePayTracker"
 *
 */
@DataBuilderDsl
class EmployeePayTrackerBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<EmployeePayTrackerMap>(customScalarAdapters) {
  /**
   * Preset at construction, so callers need not set it.
   */
  init {
    __typename = "EmployeePayTracker"
  }

  var featuredPaycheck: EmployeePayTrackerPaycheckMap?
      by __fields

  var paycheckById: EmployeePayTrackerPaycheckMap?
      by __fields

  /**
   * Non-nullable, unlike the two paycheck fields above.
   */
  var paychecks: EmployeePayTrackerEmployeePayTrackerPaycheckConnectionMap
      by __fields

  override fun build(): EmployeePayTrackerMap = EmployeePayTrackerMap(__fields)
}
