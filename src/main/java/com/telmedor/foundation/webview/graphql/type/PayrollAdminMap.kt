/*
 * Read-only field map for a payroll admin, also usable as two other map types.
 */
package com.telmedor.foundation.webview.graphql.type

import kotlin.collections.Map

class PayrollAdminMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields, AuditTrailImpactedObjectMap, ChecklistTaskAssigneeMap
