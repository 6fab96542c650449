/*
 * Read-only map of pay tracker fields that forwards all reads to the wrapped map.
 */
package com.telmedor.money.data.service.type

class EmployeePayTrackerMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
