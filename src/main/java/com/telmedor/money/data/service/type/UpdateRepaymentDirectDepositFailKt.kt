/*
 * Creates a fail builder from the scope's adapters, runs the block on it, and returns the built
 * map.
 */
@file:JvmName("UpdateRepaymentDirectDepositFailKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUpdateRepaymentDirectDepositFail(block:
    UpdateRepaymentDirectDepositFailBuilder.() -> Unit): UpdateRepaymentDirectDepositFailMap =
    UpdateRepaymentDirectDepositFailBuilder(customScalarAdapters).apply(block).build()
