/*
 * Read-only map view that delegates every lookup to the given fields.
 */
package com.telmedor.money.data.service.type

class AutomatedPayrollPrepTimesheetSuggestionFieldsMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
