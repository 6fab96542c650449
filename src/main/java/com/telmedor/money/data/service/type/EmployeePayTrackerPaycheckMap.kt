/*
 * Read-only paycheck view that forwards every map lookup to the wrapped fields.
 */
package com.telmedor.money.data.service.type

public class EmployeePayTrackerPaycheckMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
