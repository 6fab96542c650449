/*
 * Lets builder scopes create, configure and build a RetirementPlan map in one expression.
 */
@file:JvmName("RetirementPlanKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Runs the block on a new builder, then builds it.
 */
fun BuilderScope.buildRetirementPlan(block: RetirementPlanBuilder.() -> Unit): RetirementPlanMap =
    RetirementPlanBuilder(customScalarAdapters).apply(block).build()
