/*
 * Creates a builder with the scope's custom scalar adapters, runs the caller's block on it, and
 * returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildTaxOptimizationCurrentFiling(block: TaxOptimizationCurrentFilingBuilder.()
    -> Unit): TaxOptimizationCurrentFilingMap = TaxOptimizationCurrentFilingBuilder(this.customScalarAdapters).apply(block).build()
