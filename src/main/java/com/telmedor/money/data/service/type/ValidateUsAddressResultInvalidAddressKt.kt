package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds a [ValidateUsAddressResultInvalidAddressMap] by applying [block] to a new
 * [ValidateUsAddressResultInvalidAddressBuilder].
 */
public inline fun
    /**
     * As a BuilderScope extension, the builder reuses the scope's custom scalar adapters.
     */
    BuilderScope.buildValidateUsAddressResultInvalidAddress(block: ValidateUsAddressResultInvalidAddressBuilder.() -> Unit): ValidateUsAddressResultInvalidAddressMap = ValidateUsAddressResultInvalidAddressBuilder(customScalarAdapters).apply(block).build()
