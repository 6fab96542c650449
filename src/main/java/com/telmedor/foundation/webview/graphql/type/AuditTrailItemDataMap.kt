/*
 * Types a String-keyed map of field values under its own name.
 */
package com.telmedor.foundation.webview.graphql.type

public interface AuditTrailItemDataMap : Map<String, Any?>
