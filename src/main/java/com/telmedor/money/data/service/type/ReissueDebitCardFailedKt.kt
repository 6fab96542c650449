/*
 * Creates a builder from the scope's scalar adapters, applies the block, then returns the built
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildReissueDebitCardFailed(block: ReissueDebitCardFailedBuilder.() -> Unit):
    ReissueDebitCardFailedMap = ReissueDebitCardFailedBuilder(customScalarAdapters).apply(block).build()
