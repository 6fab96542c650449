/*
 * Read-only map whose every Map call delegates to the given fields.
 */
package com.telmedor.money.data.service.type

public class EmployeeYearToDatePaySummaryItemMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
