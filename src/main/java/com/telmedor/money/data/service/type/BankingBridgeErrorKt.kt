/*
 * Gives Java callers a fixed class name for this top-level builder function.
 */
@file:JvmName("BankingBridgeErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Creates a builder with the scope's adapters, runs block on it, then builds the map.
 */
public inline fun BuilderScope.buildBankingBridgeError(block: BankingBridgeErrorBuilder.() -> Unit): BankingBridgeErrorMap = 
    BankingBridgeErrorBuilder(customScalarAdapters).apply(block).build()
