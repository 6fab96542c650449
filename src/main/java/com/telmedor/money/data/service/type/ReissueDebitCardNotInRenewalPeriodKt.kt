/*
 * Creates a fresh builder that uses the scope's scalar adapters, applies the caller's
 * configuration block to it, and returns the built map.
 */
@file:JvmName("ReissueDebitCardNotInRenewalPeriodKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public fun BuilderScope.buildReissueDebitCardNotInRenewalPeriod(block:
    ReissueDebitCardNotInRenewalPeriodBuilder.() -> Unit):
    ReissueDebitCardNotInRenewalPeriodMap {
  val builder = ReissueDebitCardNotInRenewalPeriodBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
