/*
 * Adds buildTrackerTimeTrackingSettings to BuilderScope. A new builder with the scope's scalar
 * adapters runs block, then returns the built settings map.
 */
@file:JvmName("TrackerTimeTrackingSettingsKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildTrackerTimeTrackingSettings(block: TrackerTimeTrackingSettingsBuilder.() -> Unit):
    TrackerTimeTrackingSettingsMap = TrackerTimeTrackingSettingsBuilder(customScalarAdapters).apply(block).build()
