/*
 * Runs the block on a new CompanyCashflowBuilder with this scope's adapters, returning its map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCompanyCashflow(block: CompanyCashflowBuilder.() -> Unit): CompanyCashflowMap =
    CompanyCashflowBuilder(customScalarAdapters).apply(block).build()
