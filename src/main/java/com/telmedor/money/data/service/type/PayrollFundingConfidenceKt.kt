/*
 * Adds a DSL entry point that builds a PayrollFundingConfidenceMap inside any builder scope,
 * reusing that scope's scalar adapters.
 */
@file:JvmName("PayrollFundingConfidenceKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildPayrollFundingConfidence(block: PayrollFundingConfidenceBuilder.() -> Unit): PayrollFundingConfidenceMap =
    PayrollFundingConfidenceBuilder(customScalarAdapters).apply(block).build()
