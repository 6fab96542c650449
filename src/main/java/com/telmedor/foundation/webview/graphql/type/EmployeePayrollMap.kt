/*
 * Read-only EmployeePayroll field map, accepted wherever AuditTrailItemDataMap is expected.
 */
package com.telmedor.foundation.webview.graphql.type

public class EmployeePayrollMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields, AuditTrailItemDataMap
