/*
 * DSL entry point that creates a builder with the scope's adapters, applies the caller's block,
 * and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildConsumerBankingInitiateGooglePayInAppProvisioningPayload(block:
    ConsumerBankingInitiateGooglePayInAppProvisioningPayloadBuilder.() -> Unit):
    ConsumerBankingInitiateGooglePayInAppProvisioningPayloadMap =
    ConsumerBankingInitiateGooglePayInAppProvisioningPayloadBuilder(customScalarAdapters).apply(block).build()
