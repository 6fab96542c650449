/*
 * Inline helper that runs a block on a new StdEnrolledInternalBenefitBuilder with the scope's
 * adapters. JvmName sets the name of its Java class.
 */
@file:JvmName("StdEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildStdEnrolledInternalBenefit(block: StdEnrolledInternalBenefitBuilder.() -> kotlin.Unit): StdEnrolledInternalBenefitMap = StdEnrolledInternalBenefitBuilder(customScalarAdapters).apply(block).build()
