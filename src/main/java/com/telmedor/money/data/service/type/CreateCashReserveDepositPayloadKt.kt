/*
 * Creates a deposit payload builder with the scope's adapters, applies the block and builds the
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCreateCashReserveDepositPayload(block: CreateCashReserveDepositPayloadBuilder.() ->
    Unit): CreateCashReserveDepositPayloadMap = CreateCashReserveDepositPayloadBuilder(customScalarAdapters
    ).apply(block).build()
