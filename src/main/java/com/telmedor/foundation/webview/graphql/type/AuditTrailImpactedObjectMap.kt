/*
 * Marks maps that hold an AuditTrailImpactedObject value; it adds no members beyond Map.
 */
package com.telmedor.foundation.webview.graphql.type

public interface AuditTrailImpactedObjectMap : Map<String, Any?>
