/*
 * Adds buildTracker to BuilderScope. It runs block on a new TrackerBuilder and returns the built
 * map.
 */
@file:JvmName("TrackerKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildTracker(block: TrackerBuilder.() -> Unit): TrackerMap =
    TrackerBuilder(customScalarAdapters).apply(block).build()
