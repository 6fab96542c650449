/*
 * Read-only view of the built card fields, typed as a BaseInsightCardMap.
 */
package com.telmedor.money.data.service.type

class EmployeeDashboardW2ReadyInsightCardMap(__fields: Map<String, Any?>) : BaseInsightCardMap, Map<String, Any?> by __fields
