/*
 * Collects ParafinBusiness fields in a DSL block and turns them into a ParafinBusinessMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class ParafinBusinessBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ParafinBusinessMap>(customScalarAdapters) {
  /**
   * Each property is stored in __fields under its own name, so build sees every value that was
   * set.
   */
  var activeLineOfCredit: ParafinLineOfCreditMap?
      by __fields

  var id: String
      by __fields

  var payrollBridgeRepaymentDetails: ParafinRepaymentDetailsMap?
      by __fields

  init {
    // Sets __typename at creation, so every built map carries ParafinBusiness without the caller
    // setting it.
    __typename = "ParafinBusiness"
  }

  override fun build(): ParafinBusinessMap = ParafinBusinessMap(__fields)
}
