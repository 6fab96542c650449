/*
 * The builder puts amount and priority into the inherited __fields map, and build wraps that map
 * as a PaycheckDistributionElectionMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PaycheckDistributionElectionBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<PaycheckDistributionElectionMap>(customScalarAdapters) {
  /**
   * The type is nullable, but the property is delegated to the map, so reading it while it is
   * unset still throws.
   */
  var amount: String? by __fields

  var priority: Int? by __fields

  init {
    __typename = "PaycheckDistributionElection"
  }

  override fun build(): PaycheckDistributionElectionMap = PaycheckDistributionElectionMap(__fields =
      __fields)
}
