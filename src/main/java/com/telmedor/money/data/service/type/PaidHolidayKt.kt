/*
 * Builds a paid holiday map by running the block on a new PaidHolidayBuilder and returning what
 * the builder builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * A paid holiday object
 */
fun BuilderScope.buildPaidHoliday(block: PaidHolidayBuilder.() -> Unit): PaidHolidayMap {
    val builder = PaidHolidayBuilder(customScalarAdapters)
    builder.block()
    return builder.build()
}
