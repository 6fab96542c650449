/*
 * Creates a builder from the scope's scalar adapters, runs the caller's block on it, then returns
 * the built map.
 */
@file:JvmName("EmployeeRetirementInfoKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline
    fun BuilderScope.buildEmployeeRetirementInfo(block: EmployeeRetirementInfoBuilder.()
    -> kotlin.Unit): EmployeeRetirementInfoMap =
    EmployeeRetirementInfoBuilder(customScalarAdapters).apply(block).build()
