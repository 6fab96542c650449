/*
 * Builds a GooglePayUserAddressMap in one call: a fresh builder takes the scope's scalar adapters,
 * the block sets its fields, then build() runs.
 */
@file:JvmName("GooglePayUserAddressKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildGooglePayUserAddress(block: GooglePayUserAddressBuilder.() -> Unit): GooglePayUserAddressMap =
    GooglePayUserAddressBuilder(this.customScalarAdapters).apply(block).build()
