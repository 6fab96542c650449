/*
 * Adds a builder-scope shortcut that builds a Voluntary STD enrolled benefit map.
 */
@file:JvmName("VoluntaryStdEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs the block on a fresh builder before building, so every field it sets ends up in the result.
 */
inline fun BuilderScope.buildVoluntaryStdEnrolledInternalBenefit(block:
    VoluntaryStdEnrolledInternalBenefitBuilder.() -> Unit):
    VoluntaryStdEnrolledInternalBenefitMap =
    VoluntaryStdEnrolledInternalBenefitBuilder(customScalarAdapters).apply(block).build()
