/*
 * Audit-trail impacted object map that forwards all Map calls to the given fields.
 */
package com.telmedor.foundation.webview.graphql.type

class OtherAuditTrailImpactedObjectMap(__fields: Map<String, Any?>) : AuditTrailImpactedObjectMap,
    Map<String, Any?> by __fields
