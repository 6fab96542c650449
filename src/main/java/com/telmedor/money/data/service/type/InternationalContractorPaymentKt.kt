/*
 * Builds an InternationalContractorPaymentMap by running the caller's block on a new builder that
 * uses this scope's scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInternationalContractorPayment(block: InternationalContractorPaymentBuilder.()
    -> Unit): InternationalContractorPaymentMap {
  val builder = InternationalContractorPaymentBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
