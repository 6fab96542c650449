/*
 * Creates a builder from the scope's scalar adapters, runs the block on it to fill its fields,
 * then builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildReissueDebitCardIneligibleRenewalStatus(block: ReissueDebitCardIneligibleRenewalStatusBuilder.() -> Unit):
    ReissueDebitCardIneligibleRenewalStatusMap =
    ReissueDebitCardIneligibleRenewalStatusBuilder(customScalarAdapters).apply(block).build()
