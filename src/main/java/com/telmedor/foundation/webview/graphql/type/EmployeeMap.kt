/*
 * Read-only Employee field map, accepted wherever AuditTrailItemDataMap or
 * ChecklistTaskAssigneeMap is expected.
 */
package com.telmedor.foundation.webview.graphql.type

public class EmployeeMap(
  __fields: Map<String, Any?>,
) :
    Map<String, Any?> by __fields,
    AuditTrailItemDataMap,
    ChecklistTaskAssigneeMap
