/*
 * Creates a connection builder with the scope's adapters, applies the block, and returns the built
 * map.
 */
@file:JvmName("CalendarEventConnectionKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCalendarEventConnection(block: CalendarEventConnectionBuilder.() -> Unit): CalendarEventConnectionMap = CalendarEventConnectionBuilder(customScalarAdapters).apply(block).build()
