/*
 * Read-only field map produced by EmployeeDashboardModalBuilder, backed by the given map.
 */
package com.telmedor.money.data.service.type

class EmployeeDashboardModalMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
