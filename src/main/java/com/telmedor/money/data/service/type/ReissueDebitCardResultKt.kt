/*
 * Builds a result map for a caller-chosen typename from a fresh builder.
 */
@file:JvmName("ReissueDebitCardResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public fun BuilderScope.buildOtherReissueDebitCardResult(typename: String, block:
    OtherReissueDebitCardResultBuilder.() -> Unit): OtherReissueDebitCardResultMap {
  val builder = OtherReissueDebitCardResultBuilder(customScalarAdapters)
  builder.block()
  // This is set after the block runs, so the typename argument overrides any __typename the block
  // assigned.
  builder.__typename = typename
  return builder.build()
}
