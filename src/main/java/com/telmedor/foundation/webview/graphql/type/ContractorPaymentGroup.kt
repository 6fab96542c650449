/*
 * Gives the ContractorPaymentGroup type a schema descriptor and a factory for its builder, plus a
 * scope extension that builds its map in one call.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ContractorPaymentGroup private constructor() {
  companion object : BuilderFactory<ContractorPaymentGroupBuilder> {
    val type: ObjectType = ObjectType.Builder("ContractorPaymentGroup").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ContractorPaymentGroupBuilder
        = ContractorPaymentGroupBuilder(customScalarAdapters)
  }
}

fun BuilderScope.buildContractorPaymentGroup(block: ContractorPaymentGroupBuilder.() -> Unit):
    ContractorPaymentGroupMap {
  // The builder takes the scope's adapters, and the block finishes before build, so all of its
  // assignments are included.
  val builder = ContractorPaymentGroupBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
