/*
 * Read-only map of a chart bar's fields; every Map call delegates to the given map.
 */
package com.telmedor.money.data.service.type

public class EmployeePayChartBarMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
