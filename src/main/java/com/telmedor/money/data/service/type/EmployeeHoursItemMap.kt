/*
 * A read-only map view over the fields that an EmployeeHoursItemBuilder collected.
 */
package com.telmedor.money.data.service.type

class EmployeeHoursItemMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
