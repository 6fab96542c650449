package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * An EOR incentive program
 */
public fun BuilderScope.buildEorIncentive(block: EorIncentiveBuilder.() -> Unit): EorIncentiveMap =
    EorIncentiveBuilder(customScalarAdapters).apply(block).build()
