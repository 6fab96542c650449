/*
 * Adds a builder-scope shortcut that builds a voluntary life enrolled benefit map.
 */
@file:JvmName("VoluntaryLifeEnrolledInternalBenefitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds only after the block has run, using the scope's scalar adapters.
 */
inline fun BuilderScope.buildVoluntaryLifeEnrolledInternalBenefit(block:
    VoluntaryLifeEnrolledInternalBenefitBuilder.() -> Unit):
    VoluntaryLifeEnrolledInternalBenefitMap = VoluntaryLifeEnrolledInternalBenefitBuilder(customScalarAdapters).apply(block).build()
