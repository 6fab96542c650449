@file:JvmName("SpendKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds the [Spend] type.
 */
inline fun BuilderScope.buildSpend(block: SpendBuilder.() -> Unit): SpendMap =
    SpendBuilder(customScalarAdapters).apply(block).build()
