/*
 * Builds a PayPeriodMap by running the block on a fresh PayPeriodBuilder, then calling build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildPayPeriod(block: PayPeriodBuilder.() -> Unit): PayPeriodMap {
  return PayPeriodBuilder(customScalarAdapters).also {
    block(it)
  }.build()
}
