/*
 * Applies the caller's block to a new EnableRoundUpSavingsDebitAccountClosedBuilder that uses this
 * scope's scalar adapters, then returns the built map.
 */
@file:JvmName("EnableRoundUpSavingsDebitAccountClosedKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEnableRoundUpSavingsDebitAccountClosed(
    block: EnableRoundUpSavingsDebitAccountClosedBuilder.() -> Unit):
    EnableRoundUpSavingsDebitAccountClosedMap = EnableRoundUpSavingsDebitAccountClosedBuilder(customScalarAdapters).apply(block).build()
