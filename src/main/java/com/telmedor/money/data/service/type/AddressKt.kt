/*
 * Gives builder scopes a shortcut that runs a configuration block on a fresh AddressBuilder and
 * returns the built map.
 */
@file:JvmName("AddressKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildAddress(block: AddressBuilder.() -> Unit): AddressMap = AddressBuilder(
    customScalarAdapters
).apply(block).build()
