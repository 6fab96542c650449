/*
 * Gathers ContractorPaymentGroup fields through the builder DSL and turns them into a
 * ContractorPaymentGroupMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ContractorPaymentGroupBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ContractorPaymentGroupMap>(customScalarAdapters) {
  init {
    // Preset so that built maps carry this typename unless the block overrides it.
    __typename = "ContractorPaymentGroup"
  }

  override fun build(): ContractorPaymentGroupMap {
    // Wraps the collected fields in the result map.
    return ContractorPaymentGroupMap(__fields)
  }
}
