/*
 * Creates a BenefitsPlanBuilder from the scope's adapters, runs the block on it, then returns the
 * built map.
 */
@file:JvmName("BenefitsPlanKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildBenefitsPlan(block: BenefitsPlanBuilder.() -> Unit):
    BenefitsPlanMap = com.telmedor.money.data.service.type.BenefitsPlanBuilder(customScalarAdapters).apply(block).build()
