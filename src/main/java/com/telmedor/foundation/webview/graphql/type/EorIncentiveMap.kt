/*
 * A map over the built fields that also counts as both audit-trail map types.
 */
package com.telmedor.foundation.webview.graphql.type

public class EorIncentiveMap(
  __fields: Map<String, Any?>,
) : AuditTrailItemDataMap,
    AuditTrailImpactedObjectMap,
    Map<String, Any?> by __fields
