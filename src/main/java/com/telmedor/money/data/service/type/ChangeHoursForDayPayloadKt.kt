/*
 * Lets a builder scope configure and build a ChangeHoursForDayPayloadMap in one call, using the
 * scope's adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildChangeHoursForDayPayload(block: ChangeHoursForDayPayloadBuilder.() -> Unit): ChangeHoursForDayPayloadMap = ChangeHoursForDayPayloadBuilder(customScalarAdapters).apply(block).build()
