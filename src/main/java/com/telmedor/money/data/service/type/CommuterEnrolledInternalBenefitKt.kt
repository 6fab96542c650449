/*
 * Provides DSL entry point that builds a CommuterEnrolledInternalBenefitMap inside a BuilderScope.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildCommuterEnrolledInternalBenefit(block: CommuterEnrolledInternalBenefitBuilder.()->Unit): CommuterEnrolledInternalBenefitMap  {
    // Uses the scope's scalar adapters, runs the caller's block on a fresh builder, then builds
    // the map.
    return CommuterEnrolledInternalBenefitBuilder(customScalarAdapters).apply(block).build()
}
