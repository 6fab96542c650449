/*
 * Makes a builder from the scope's scalar adapters, runs the block on it, then returns the built
 * error map.
 */
@file:JvmName("InstantPayTransferDebitCardNotFoundErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildInstantPayTransferDebitCardNotFoundError(`block`: InstantPayTransferDebitCardNotFoundErrorBuilder.() -> Unit):
    InstantPayTransferDebitCardNotFoundErrorMap = InstantPayTransferDebitCardNotFoundErrorBuilder(customScalarAdapters).apply { block() }.build()
