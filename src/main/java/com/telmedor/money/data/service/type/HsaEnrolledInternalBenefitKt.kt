/*
 * Creates a builder with the scope's scalar adapters, runs the caller's block on it, then returns
 * the built HsaEnrolledInternalBenefitMap.
 */
@file:JvmName("HsaEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildHsaEnrolledInternalBenefit(block: HsaEnrolledInternalBenefitBuilder.() -> Unit): HsaEnrolledInternalBenefitMap {
    val builder = HsaEnrolledInternalBenefitBuilder(this.customScalarAdapters)
    builder.block()
    return builder.build()
}
