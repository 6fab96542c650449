/*
 * Builds a union value whose concrete type is chosen at call time. Block sets fields first, then
 * typename is written to __typename, so any typename set inside block is overwritten.
 */
@file:JvmName("ConsumerBankingInitiateInstantTransferUserErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherConsumerBankingInitiateInstantTransferUserError(typename: String,
    block:
                                                                                  OtherConsumerBankingInitiateInstantTransferUserErrorBuilder.() -> Unit):
    OtherConsumerBankingInitiateInstantTransferUserErrorMap =
    OtherConsumerBankingInitiateInstantTransferUserErrorBuilder(customScalarAdapters).apply(block).apply{
    __typename = typename
    }.build()
