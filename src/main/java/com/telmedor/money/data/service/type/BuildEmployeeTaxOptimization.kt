/*
 * Builds an EmployeeTaxOptimizationMap inside a BuilderScope by running the block on a new builder
 * that shares the scope's scalar adapters.
 */
@file:JvmName("EmployeeTaxOptimizationKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildEmployeeTaxOptimization(block:
    EmployeeTaxOptimizationBuilder.() -> Unit): EmployeeTaxOptimizationMap =
    EmployeeTaxOptimizationBuilder(customScalarAdapters).apply(block).build()
