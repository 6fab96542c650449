/*
 * Builds a BankingBridgeAddressMap by running block on a new builder that uses the scope's scalar
 * adapters.
 */
@file:JvmName("BankingBridgeAddressKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildBankingBridgeAddress(block: BankingBridgeAddressBuilder.() -> Unit):
    BankingBridgeAddressMap = BankingBridgeAddressBuilder(customScalarAdapters).apply(block).build()
