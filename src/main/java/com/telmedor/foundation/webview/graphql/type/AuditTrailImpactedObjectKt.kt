/*
 * Builds a map for the AuditTrailImpactedObject union with a typename given by the caller.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherAuditTrailImpactedObject(
    typename: String,
    block: OtherAuditTrailImpactedObjectBuilder.() -> Unit,
): OtherAuditTrailImpactedObjectMap = OtherAuditTrailImpactedObjectBuilder(customScalarAdapters).apply(block).apply {
    // Applied after block, so the typename argument wins over any __typename set inside block.
    __typename = typename
}.build()
