/*
 * Read-only map of OneTimeReimbursement fields that forwards every Map call to them.
 */
package com.telmedor.foundation.webview.graphql.type

class OneTimeReimbursementMap(__fields: Map<String, Any?>) : AuditTrailImpactedObjectMap,
    Map<String, Any?> by __fields
