/*
 * Lets code inside a BuilderScope build settings in one expression: a builder gets the scope's
 * scalar adapters, runs the block, then builds the map.
 */
@file:JvmName("TimeTrackingSettingsKt")

package com.telmedor.money.data.service.type

inline fun com.apollographql.apollo.api.BuilderScope.buildTimeTrackingSettings(block:
    com.telmedor.money.data.service.type.TimeTrackingSettingsBuilder.() -> Unit):
    com.telmedor.money.data.service.type.TimeTrackingSettingsMap =
    TimeTrackingSettingsBuilder(this@buildTimeTrackingSettings.customScalarAdapters).apply(block).build()
