/*
 * Creates a builder from the scope's adapters, runs block on it, and returns the built card map.
 */
package com.telmedor.money.data.service.type

inline fun com.apollographql.apollo.api.BuilderScope.buildWelcomeToWalletPremiumInsightCard(block:
    WelcomeToWalletPremiumInsightCardBuilder.() -> Unit):
    WelcomeToWalletPremiumInsightCardMap =
    WelcomeToWalletPremiumInsightCardBuilder(customScalarAdapters).apply(block).build()
