/*
 * Builds an InternationalContractorPaymentMap in one call from a block, using the custom scalar
 * adapters of the enclosing scope.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInternationalContractorPayment(block:
    InternationalContractorPaymentBuilder.() -> Unit): InternationalContractorPaymentMap {
  val builder = InternationalContractorPaymentBuilder(customScalarAdapters)
  // Applies the caller's field settings first; build then wraps whatever they produced.
  builder.apply(block)
  return builder.build()
}
