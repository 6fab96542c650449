/*
 * DSL entry point that builds a TimeOffHoursMap from a block, using the enclosing scope's scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildTimeOffHours(block:
    TimeOffHoursBuilder.() -> Unit): TimeOffHoursMap =
    TimeOffHoursBuilder(customScalarAdapters = this.customScalarAdapters).apply(block).build()
