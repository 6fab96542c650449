/*
 * Read-only map of a dashboard object's fields, built by delegating to the supplied map.
 */
package com.telmedor.money.data.service.type

class EmployeeDashboardMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
