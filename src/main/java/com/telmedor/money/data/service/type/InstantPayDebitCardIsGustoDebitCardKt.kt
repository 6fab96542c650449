/*
 * Fixes the JVM class name for the top-level function, which creates the builder, applies the
 * block and calls build.
 */
@file:JvmName("InstantPayDebitCardIsGustoDebitCardKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildInstantPayDebitCardIsGustoDebitCard(block:
    InstantPayDebitCardIsGustoDebitCardBuilder.() -> Unit):
    InstantPayDebitCardIsGustoDebitCardMap = InstantPayDebitCardIsGustoDebitCardBuilder(customScalarAdapters).apply(block).build()
