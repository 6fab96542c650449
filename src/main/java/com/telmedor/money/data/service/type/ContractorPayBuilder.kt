/*
 * Collects ContractorPay fields through the builder DSL and turns them into a ContractorPayMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class ContractorPayBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<ContractorPayMap>(customScalarAdapters) {
  init {
    // Preset so that built maps carry the ContractorPay typename unless the block changes it.
    __typename = "ContractorPay"
  }

  override fun build(): ContractorPayMap {
    // Wraps the collected fields in a map that answers Map calls through them.
    return ContractorPayMap(__fields = __fields)
  }
}
