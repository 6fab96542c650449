/*
 * Creates a RecordedHoursValues builder from the scope's scalar adapters, runs the block on it,
 * then returns the built map.
 */
@file:JvmName("RecordedHoursValuesKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRecordedHoursValues(block: RecordedHoursValuesBuilder.() -> Unit): RecordedHoursValuesMap = RecordedHoursValuesBuilder(customScalarAdapters).apply(block).build()
