/*
 * Provides the builder entry point for BankingBridgeOnboardCustomerFailed, compiled into a class
 * with this fixed JVM name.
 */
@file:JvmName("BankingBridgeOnboardCustomerFailedKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Inline, so block runs in the caller's frame against a fresh builder that uses the scope's
 * adapters.
 */
public inline fun BuilderScope.buildBankingBridgeOnboardCustomerFailed(block: BankingBridgeOnboardCustomerFailedBuilder.() -> Unit): BankingBridgeOnboardCustomerFailedMap = 
    BankingBridgeOnboardCustomerFailedBuilder(customScalarAdapters).apply(block).build()
