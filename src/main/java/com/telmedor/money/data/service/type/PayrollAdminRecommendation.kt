/*
 * Lets a BuilderScope produce a PayrollAdminRecommendationMap by running a configuring block on a
 * fresh builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildPayrollAdminRecommendation(block:
    PayrollAdminRecommendationBuilder.() -> kotlin.Unit): PayrollAdminRecommendationMap =
    PayrollAdminRecommendationBuilder(this.customScalarAdapters).apply(block).build()
