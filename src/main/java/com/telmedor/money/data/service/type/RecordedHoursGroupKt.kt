/*
 * Builds a RecordedHoursGroupMap inside a BuilderScope: it makes a builder with the scope's
 * customScalarAdapters, runs block on it, then calls build.
 */
@file:JvmName("RecordedHoursGroupKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildRecordedHoursGroup(block: RecordedHoursGroupBuilder.() -> Unit):
    RecordedHoursGroupMap = RecordedHoursGroupBuilder(customScalarAdapters).apply(block).build()
