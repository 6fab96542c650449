/*
 * Shortcut used inside a BuilderScope. It creates a builder from the scope's scalar adapters,
 * applies the block, then builds the map.
 */
@file:JvmName("ManageProjectTrackingEmployeesResultKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildManageProjectTrackingEmployeesResult(block: ManageProjectTrackingEmployeesResultBuilder.() -> Unit): ManageProjectTrackingEmployeesResultMap =
    ManageProjectTrackingEmployeesResultBuilder(this.customScalarAdapters).apply(block).build()
