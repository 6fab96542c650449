/*
 * Creates a builder with the scope's scalar adapters, runs the caller's block to set fields, then
 * builds the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildUnlockConsumerBankingCardPayload(block:
    UnlockConsumerBankingCardPayloadBuilder.() -> Unit): UnlockConsumerBankingCardPayloadMap =
    UnlockConsumerBankingCardPayloadBuilder(customScalarAdapters).apply(block).build()
