/*
 * Runs the block on a new success builder whose typename init has already set, then returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildApplyForEarnedWageAccessSuccess(block: ApplyForEarnedWageAccessSuccessBuilder.() -> Unit):
    ApplyForEarnedWageAccessSuccessMap = ApplyForEarnedWageAccessSuccessBuilder(customScalarAdapters).apply(block).build()
