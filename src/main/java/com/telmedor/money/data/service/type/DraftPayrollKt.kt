/*
 * Creates a DraftPayrollBuilder from the scope's adapters, applies the block and returns the built
 * map.
 */
@file:JvmName("DraftPayrollKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildDraftPayroll(block: DraftPayrollBuilder.() -> Unit): DraftPayrollMap
    = DraftPayrollBuilder(customScalarAdapters).apply(block).build()
