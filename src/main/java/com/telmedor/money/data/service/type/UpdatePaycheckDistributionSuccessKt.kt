/*
 * DSL entry point: creates a builder from the scope's scalar adapters, applies the block, then
 * builds the map.
 */
@file:JvmName("UpdatePaycheckDistributionSuccessKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUpdatePaycheckDistributionSuccess(block:
    UpdatePaycheckDistributionSuccessBuilder.() -> Unit):
    UpdatePaycheckDistributionSuccessMap = UpdatePaycheckDistributionSuccessBuilder(customScalarAdapters).apply(block).build()
