/*
 * Creates a builder from the scope's scalar adapters, applies the block, then returns the built
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildAddressValidationUsAddress(block: AddressValidationUsAddressBuilder.() -> Unit): AddressValidationUsAddressMap
    = AddressValidationUsAddressBuilder(this.customScalarAdapters).apply(block).build()
