package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds a [ValidateUsAddressResultConfirmedAddressMap] by applying [block] to a new
 * [ValidateUsAddressResultConfirmedAddressBuilder].
 */
public inline fun BuilderScope.buildValidateUsAddressResultConfirmedAddress(block: ValidateUsAddressResultConfirmedAddressBuilder.() -> Unit): ValidateUsAddressResultConfirmedAddressMap = ValidateUsAddressResultConfirmedAddressBuilder(customScalarAdapters).apply(block).build()
