/*
 * Builds a PaycheckSplit union value in a builder scope, with the caller naming its concrete type.
 */
@file:JvmName("PaycheckSplitKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public fun BuilderScope.buildOtherPaycheckSplit(typename: String, block: OtherPaycheckSplitBuilder.() -> Unit) =
    OtherPaycheckSplitBuilder(customScalarAdapters).apply {
  block()
  // Assigned after block runs, so it overrides any __typename the block set.
  __typename = typename
}.build()
