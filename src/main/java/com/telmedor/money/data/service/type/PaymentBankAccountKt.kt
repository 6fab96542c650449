/*
 * Creates a PaymentBankAccountBuilder from the scope's scalar adapters, applies block to it, and
 * returns the built map.
 */
@file:JvmName("PaymentBankAccountKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildPaymentBankAccount(block: PaymentBankAccountBuilder.() -> Unit) =
    PaymentBankAccountBuilder(customScalarAdapters).apply(block).build()
