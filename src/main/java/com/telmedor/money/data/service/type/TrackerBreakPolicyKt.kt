/*
 * Adds a scope extension that configures a new break policy builder and returns its built map.
 */
@file:JvmName("TrackerBreakPolicyKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildTrackerBreakPolicy(block: TrackerBreakPolicyBuilder.() -> Unit): TrackerBreakPolicyMap = TrackerBreakPolicyBuilder(customScalarAdapters).apply(block).build()
