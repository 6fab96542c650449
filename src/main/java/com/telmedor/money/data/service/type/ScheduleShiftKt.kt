/*
 * Runs a block on a new ScheduleShiftBuilder with the scope's scalar adapters, then builds.
 */
@file:JvmName("ScheduleShiftKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildScheduleShift(block: ScheduleShiftBuilder.() -> Unit): ScheduleShiftMap = ScheduleShiftBuilder(customScalarAdapters).apply(block).build()
