/*
 * Runs the block on a new MissedMealBreakWaiverBuilder with the scope's scalar adapters, then
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildMissedMealBreakWaiver(block: MissedMealBreakWaiverBuilder.() -> Unit): MissedMealBreakWaiverMap {
    val builder = MissedMealBreakWaiverBuilder(customScalarAdapters)
    block.invoke(builder)
    return builder.build()
}
