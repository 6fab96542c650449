/*
 * Gives a builder scope a DSL entry point that creates the builder with the scope's adapters, runs
 * the block, then builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildReissueDebitCardSuccess(block: ReissueDebitCardSuccessBuilder.() -> Unit): ReissueDebitCardSuccessMap {
  val builderScope = ReissueDebitCardSuccessBuilder(this.customScalarAdapters)
  builderScope.block()
  return builderScope.build()
}
