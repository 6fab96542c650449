/*
 * Audit-trail item data map that forwards all Map calls to the given fields.
 */
package com.telmedor.foundation.webview.graphql.type

class OtherAuditTrailItemDataMap(__fields: Map<String, Any?>) : AuditTrailItemDataMap,
    Map<String, Any?> by __fields
