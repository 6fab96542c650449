/*
 * Adds a builder-scope shortcut that builds a Voluntary LTD enrolled benefit map.
 */
@file:JvmName("VoluntaryLtdEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs the block on a fresh builder before building, so every field it sets ends up in the result.
 */
inline fun BuilderScope.buildVoluntaryLtdEnrolledInternalBenefit(block:
    VoluntaryLtdEnrolledInternalBenefitBuilder.() -> Unit):
    VoluntaryLtdEnrolledInternalBenefitMap = VoluntaryLtdEnrolledInternalBenefitBuilder(customScalarAdapters).apply(block).build()
