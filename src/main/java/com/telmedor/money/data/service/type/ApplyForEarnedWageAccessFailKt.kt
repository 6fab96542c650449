/*
 * Runs the block on a new failure builder after init has set its typename, then returns the built
 * map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildApplyForEarnedWageAccessFail(block: ApplyForEarnedWageAccessFailBuilder.() -> Unit):
    ApplyForEarnedWageAccessFailMap = ApplyForEarnedWageAccessFailBuilder(customScalarAdapters).apply(block).build()
