/*
 * Scoped helper that constructs a ParafinLineOfCreditBuilder, applies the block, and returns the
 * built map.
 */
@file:JvmName("ParafinLineOfCreditKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildParafinLineOfCredit(block:
    ParafinLineOfCreditBuilder.() -> Unit): ParafinLineOfCreditMap =
    ParafinLineOfCreditBuilder(customScalarAdapters).apply(block).build()
