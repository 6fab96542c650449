/*
 * Runs the caller's block on a new builder made with the scope's CustomScalarAdapters, then
 * returns that builder's build() result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildGetMoreFeaturesWithWalletPremiumInsightCard(block:
    GetMoreFeaturesWithWalletPremiumInsightCardBuilder.() -> Unit):
    GetMoreFeaturesWithWalletPremiumInsightCardMap =
    GetMoreFeaturesWithWalletPremiumInsightCardBuilder(customScalarAdapters).apply(block).build()
