/*
 * Creates a BillBuilder from the scope's adapters, applies the block, and returns the built
 * BillMap.
 */
@file:JvmName("BillKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildBill(block: BillBuilder.() -> Unit): BillMap =
    com.telmedor.money.data.service.type.BillBuilder(customScalarAdapters).apply(block).build()
