/*
 * Builds a union result map for a typename the caller chooses. The block runs first and typename
 * is assigned afterwards, so the typename argument overrides any __typename the block set.
 */
@file:JvmName("UpdatePaycheckDistributionResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherUpdatePaycheckDistributionResult(typename: String, block:
    OtherUpdatePaycheckDistributionResultBuilder.() -> Unit): OtherUpdatePaycheckDistributionResultMap {
  val builder = OtherUpdatePaycheckDistributionResultBuilder(customScalarAdapters)
  block(builder)
  builder.__typename = typename
  return builder.build()
}
