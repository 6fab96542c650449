/*
 * Builds a success map by running the block on a fresh builder, already typed as success, then
 * calling build().
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildUpsertPlaidPaymentMethodSuccess(block: UpsertPlaidPaymentMethodSuccessBuilder.() -> Unit): UpsertPlaidPaymentMethodSuccessMap {
  val builder = UpsertPlaidPaymentMethodSuccessBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
