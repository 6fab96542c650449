/*
 * Lets a BuilderScope build an EmployeePaycheckSplitDistributionMap in one call by creating the
 * builder with the scope's adapters, applying block, then building.
 */
@file:JvmName("EmployeePaycheckSplitDistributionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildEmployeePaycheckSplitDistribution(block: EmployeePaycheckSplitDistributionBuilder.() -> Unit):
    EmployeePaycheckSplitDistributionMap = EmployeePaycheckSplitDistributionBuilder(customScalarAdapters).apply(block).build()
