/*
 * A BuilderScope extension that creates a vision benefit builder with the scope's adapters, runs
 * the block, then returns the built map.
 */
@file:JvmName("VisionEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildVisionEnrolledInternalBenefit(block: VisionEnrolledInternalBenefitBuilder.() -> Unit): VisionEnrolledInternalBenefitMap {
  val builder = VisionEnrolledInternalBenefitBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
