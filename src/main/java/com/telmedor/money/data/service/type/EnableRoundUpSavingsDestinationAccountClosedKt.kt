/*
 * Sets the type name when the builder is constructed, applies the caller's block to fill the
 * fields, then builds the destination-account-closed map.
 */
@file:JvmName("EnableRoundUpSavingsDestinationAccountClosedKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEnableRoundUpSavingsDestinationAccountClosed(
    block: EnableRoundUpSavingsDestinationAccountClosedBuilder.() -> Unit):
    EnableRoundUpSavingsDestinationAccountClosedMap =
    EnableRoundUpSavingsDestinationAccountClosedBuilder(customScalarAdapters).apply(block).build()
