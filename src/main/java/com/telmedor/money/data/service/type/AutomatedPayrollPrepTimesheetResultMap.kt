/*
 * Presents a built timesheet result as a map backed by the given fields.
 */
package com.telmedor.money.data.service.type

class AutomatedPayrollPrepTimesheetResultMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
