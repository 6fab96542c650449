/*
 * Runs a block on a new ScheduledModalBuilder with the scope's scalar adapters, then returns the
 * built map.
 */
@file:JvmName("ScheduledModalKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildScheduledModal(block: ScheduledModalBuilder.() -> Unit): ScheduledModalMap = ScheduledModalBuilder(customScalarAdapters).apply(block).build()
