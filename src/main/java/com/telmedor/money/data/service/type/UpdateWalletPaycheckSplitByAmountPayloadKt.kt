/*
 * Extension that creates the amount-split payload builder with the scope's scalar adapters, runs
 * the caller's block on it, then builds the map.
 */
@file:JvmName("UpdateWalletPaycheckSplitByAmountPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@JvmName("buildUpdateWalletPaycheckSplitByAmountPayload")
fun BuilderScope.buildUpdateWalletPaycheckSplitByAmountPayload(block:
    UpdateWalletPaycheckSplitByAmountPayloadBuilder.() -> Unit):
    UpdateWalletPaycheckSplitByAmountPayloadMap =
    UpdateWalletPaycheckSplitByAmountPayloadBuilder(customScalarAdapters).apply(block).build()
