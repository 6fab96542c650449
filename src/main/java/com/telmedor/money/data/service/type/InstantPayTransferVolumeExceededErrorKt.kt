/*
 * Shorthand that creates the volume-exceeded error builder from the scope's adapters, applies the
 * block and returns the built map.
 */
@file:JvmName("InstantPayTransferVolumeExceededErrorKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildInstantPayTransferVolumeExceededError(block:
    InstantPayTransferVolumeExceededErrorBuilder.() -> Unit):
    InstantPayTransferVolumeExceededErrorMap =
    InstantPayTransferVolumeExceededErrorBuilder(customScalarAdapters).apply(block).build()
