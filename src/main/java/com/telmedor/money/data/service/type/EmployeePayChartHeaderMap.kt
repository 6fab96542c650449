/*
 * Read-only map of a chart header's fields; Map calls delegate to it.
 */
package com.telmedor.money.data.service.type

public class EmployeePayChartHeaderMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
