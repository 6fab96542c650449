/*
 * Extension that creates the percent-split payload builder with the scope's scalar adapters, runs
 * the caller's block on it, then builds the resulting map.
 */
@file:JvmName("UpdateWalletPaycheckSplitByPercentPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

@JvmName("buildUpdateWalletPaycheckSplitByPercentPayload")
fun BuilderScope.buildUpdateWalletPaycheckSplitByPercentPayload(block:
    UpdateWalletPaycheckSplitByPercentPayloadBuilder.() -> Unit):
    UpdateWalletPaycheckSplitByPercentPayloadMap =
    UpdateWalletPaycheckSplitByPercentPayloadBuilder(customScalarAdapters).apply(block).build()
