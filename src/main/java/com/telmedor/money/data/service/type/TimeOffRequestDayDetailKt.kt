/*
 * Builds one day detail in a BuilderScope: makes the builder with the scope's adapters, runs the
 * block, then builds.
 */
@file:JvmName("TimeOffRequestDayDetailKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildTimeOffRequestDayDetail(block: TimeOffRequestDayDetailBuilder.() -> Unit):
    TimeOffRequestDayDetailMap = TimeOffRequestDayDetailBuilder(customScalarAdapters).apply(block).build()
