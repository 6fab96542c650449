/*
 * Builds an AuditTrailItemData value map whose typename the caller passes in.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherAuditTrailItemData(
    typename: String,
    block: OtherAuditTrailItemDataBuilder.() -> Unit,
): OtherAuditTrailItemDataMap = OtherAuditTrailItemDataBuilder(customScalarAdapters).apply(block).apply {
    // Runs after block, so a __typename set in block is replaced by typename.
    __typename = typename
}.build()
