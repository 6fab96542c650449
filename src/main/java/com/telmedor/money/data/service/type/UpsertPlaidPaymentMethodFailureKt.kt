/*
 * Builds a failure result map by running the caller's block on a fresh builder, then returning
 * what its build() produces.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildUpsertPlaidPaymentMethodFailure(block: UpsertPlaidPaymentMethodFailureBuilder.() -> Unit): UpsertPlaidPaymentMethodFailureMap {
  val builder = UpsertPlaidPaymentMethodFailureBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
