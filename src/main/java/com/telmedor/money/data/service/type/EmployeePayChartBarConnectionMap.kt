package com.telmedor.money.data.service.type

/**
 * A connection to a list of items.
 */
class EmployeePayChartBarConnectionMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
