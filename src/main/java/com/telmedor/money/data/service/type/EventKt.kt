package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Information about an upcoming event like a company holiday or paid time off day.
 */
public fun BuilderScope.buildEvent(block: EventBuilder.() -> Unit): EventMap = EventBuilder(customScalarAdapters).apply(block).build()
