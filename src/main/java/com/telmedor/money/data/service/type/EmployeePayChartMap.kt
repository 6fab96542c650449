/*
 * Read-only map of a pay chart's fields, delegating every Map call.
 */
package com.telmedor.money.data.service.type

public class EmployeePayChartMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
