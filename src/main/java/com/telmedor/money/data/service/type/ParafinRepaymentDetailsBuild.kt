/*
 * Builds a ParafinRepaymentDetailsMap in an Apollo builder scope: a builder gets the scope's
 * scalar adapters, the block sets fields, and build() returns the map.
 */
@file:JvmName("ParafinRepaymentDetailsKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildParafinRepaymentDetails(block: ParafinRepaymentDetailsBuilder.() -> Unit):
  ParafinRepaymentDetailsMap {
  val builder = ParafinRepaymentDetailsBuilder(customScalarAdapters)
  block.invoke(builder)
  return builder.build()
}
