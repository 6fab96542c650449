/*
 * Builds an InternationalContractorPaymentGroupMap in one call, using the custom scalar adapters
 * of the enclosing builder scope.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInternationalContractorPaymentGroup(block:
    InternationalContractorPaymentGroupBuilder.() -> Unit):
    InternationalContractorPaymentGroupMap {
  val builder = InternationalContractorPaymentGroupBuilder(customScalarAdapters)
  // The block has to run before build, or the fields it sets would be missing from the result.
  builder.apply(block)
  return builder.build()
}
