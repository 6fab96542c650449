/*
 * Builds an Other result map under a typename the caller chooses.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherApplyForEarnedWageAccessResult(typename: String,
    block: OtherApplyForEarnedWageAccessResultBuilder.() -> Unit): OtherApplyForEarnedWageAccessResultMap =
    OtherApplyForEarnedWageAccessResultBuilder(customScalarAdapters).apply {
      this.block()

      // This is set after the block runs, so it overrides any __typename the block assigned.
      __typename = typename
    }.build()
