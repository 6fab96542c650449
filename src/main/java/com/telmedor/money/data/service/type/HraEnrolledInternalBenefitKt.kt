/*
 * Builds an HraEnrolledInternalBenefitMap by running a configuration block on a new builder that
 * uses the scope's custom scalar adapters.
 */
@file:JvmName("HraEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildHraEnrolledInternalBenefit(block: HraEnrolledInternalBenefitBuilder.() -> kotlin.Unit): HraEnrolledInternalBenefitMap {
  val builder = HraEnrolledInternalBenefitBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
