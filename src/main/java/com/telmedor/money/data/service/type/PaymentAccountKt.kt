/*
 * Creates a PaymentAccountBuilder from the scope's scalar adapters, applies block to it, and
 * returns the built map.
 */
@file:JvmName("PaymentAccountKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildPaymentAccount(block: PaymentAccountBuilder.() -> Unit) =
    PaymentAccountBuilder(customScalarAdapters).apply(block).build()
