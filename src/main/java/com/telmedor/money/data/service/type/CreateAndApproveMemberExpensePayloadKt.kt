/*
 * Builds a union payload map by running the caller's block first and then writing typename, so the
 * argument overrides any __typename the block set.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherCreateAndApproveMemberExpensePayload(
  typename: String,
  block: OtherCreateAndApproveMemberExpensePayloadBuilder.() -> Unit,
): OtherCreateAndApproveMemberExpensePayloadMap =
      OtherCreateAndApproveMemberExpensePayloadBuilder(customScalarAdapters).apply(block).apply {
    __typename = typename
  }.build()
