/*
 * Extends BuilderScope: makes a builder with the scope's scalar adapters, runs the block on it,
 * and returns what build() gives.
 */
@file:JvmName("ExpectedDebitCardArrivalTimeKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildExpectedDebitCardArrivalTime(block: ExpectedDebitCardArrivalTimeBuilder.() -> Unit): ExpectedDebitCardArrivalTimeMap = ExpectedDebitCardArrivalTimeBuilder(customScalarAdapters).apply {
    block()
  } .build()
