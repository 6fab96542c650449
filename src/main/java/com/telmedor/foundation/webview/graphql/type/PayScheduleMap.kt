/*
 * Exposes built fields as an AuditTrailImpactedObjectMap by delegating every Map call to them.
 */
package com.telmedor.foundation.webview.graphql.type

public class PayScheduleMap(
    __fields: Map<String, Any?>
) : AuditTrailImpactedObjectMap, Map<String, Any?> by __fields
