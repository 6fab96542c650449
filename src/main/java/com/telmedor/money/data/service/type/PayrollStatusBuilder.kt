/*
 * Collects payroll status fields into a map preset with the typename, then wraps that map as a
 * PayrollStatusMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PayrollStatusBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayrollStatusMap>(customScalarAdapters) {
  init {
    __typename = PayrollStatus.type.name
  }

  /**
   * Blockers of the payroll.
   */
  var blockers: List<PayrollStatusPayrollBlockerMap> by __fields

  /**
   * Passes the collected fields through, so a blockers value that was never assigned stays absent
   * from the map.
   */
  override fun build(): PayrollStatusMap = PayrollStatusMap(__fields)
}
