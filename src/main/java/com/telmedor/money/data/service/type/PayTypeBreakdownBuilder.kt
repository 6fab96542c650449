/*
 * Collects PayTypeBreakdown field values into the inherited __fields map and wraps that map as a
 * PayTypeBreakdownMap on build. Every field is stored by its property name, with no scalar adapter
 * involved.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PayTypeBreakdownBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<PayTypeBreakdownMap>(customScalarAdapters) {
  init {
    __typename = "PayTypeBreakdown"
  }

  /**
   * Like the other fields, reading this before it is set throws, because the map has no such key.
   */
  var doubleOvertimeWorked: Int by __fields

  var id: String by __fields

  var overtimeWorked: Int by __fields

  var regularTimeWorked: Int by __fields

  var totalBreakPremiumWorked: Int by __fields

  var totalTimeWorked: Int by __fields

  override fun build(): PayTypeBreakdownMap = PayTypeBreakdownMap(
      __fields = __fields
  )
}
