/*
 * Creates the payload builder with the scope's scalar adapters, applies block to set fields, and
 * returns the built map.
 */
@file:JvmName("ConsumerBankingInitiateInstantTransferPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildConsumerBankingInitiateInstantTransferPayload(block:
    ConsumerBankingInitiateInstantTransferPayloadBuilder.() -> Unit):
    ConsumerBankingInitiateInstantTransferPayloadMap = ConsumerBankingInitiateInstantTransferPayloadBuilder(customScalarAdapters).apply(block).build()
