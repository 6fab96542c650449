/*
 * Makes a builder from the scope's adapters, runs the block on it, and returns the built map.
 */
@file:JvmName("MedicalEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildMedicalEnrolledInternalBenefit(block:
    MedicalEnrolledInternalBenefitBuilder.() -> Unit): MedicalEnrolledInternalBenefitMap {
  val builder = MedicalEnrolledInternalBenefitBuilder(this.customScalarAdapters)
  val result = builder.apply(block).build()
  return result
}
