/*
 * Makes a builder with the scope's scalar adapters, applies the block, and returns the built
 * default error map.
 */
@file:JvmName("InstantPayTransferDefaultErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildInstantPayTransferDefaultError(`block`: InstantPayTransferDefaultErrorBuilder.() -> Unit):
    InstantPayTransferDefaultErrorMap = InstantPayTransferDefaultErrorBuilder(customScalarAdapters).apply { block() }.build()
