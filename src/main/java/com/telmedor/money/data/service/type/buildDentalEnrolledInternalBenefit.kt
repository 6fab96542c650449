/*
 * Creates a DentalEnrolledInternalBenefitMap inside a builder scope: a fresh builder with the
 * scope's adapters runs the block, then builds.
 */
@file:JvmName("DentalEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildDentalEnrolledInternalBenefit(block: DentalEnrolledInternalBenefitBuilder.() -> Unit):
    DentalEnrolledInternalBenefitMap = DentalEnrolledInternalBenefitBuilder(customScalarAdapters).apply(block).build()
