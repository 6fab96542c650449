/*
 * Runs block on a new SpendingReferralProgramBuilder built with the scope's adapters and returns
 * its built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline
    fun BuilderScope.buildSpendingReferralProgram(block: SpendingReferralProgramBuilder.() -> Unit):
    SpendingReferralProgramMap = SpendingReferralProgramBuilder(customScalarAdapters).apply(block).build()
