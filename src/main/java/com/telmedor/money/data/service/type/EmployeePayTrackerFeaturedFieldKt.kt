/*
 * Lets a BuilderScope build a featured-field map from a DSL block; Java sees the function as a
 * static in EmployeePayTrackerFeaturedFieldKt.
 */
@file:JvmName("EmployeePayTrackerFeaturedFieldKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildEmployeePayTrackerFeaturedField(block: EmployeePayTrackerFeaturedFieldBuilder.() -> Unit): EmployeePayTrackerFeaturedFieldMap =
    EmployeePayTrackerFeaturedFieldBuilder(customScalarAdapters).apply(block).build()
