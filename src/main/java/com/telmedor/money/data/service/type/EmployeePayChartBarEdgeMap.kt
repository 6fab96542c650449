package com.telmedor.money.data.service.type

/**
 * An edge in a connection.
 */
class EmployeePayChartBarEdgeMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
