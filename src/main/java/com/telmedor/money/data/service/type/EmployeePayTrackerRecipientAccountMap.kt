/*
 * Read-only view of built account fields that forwards every Map call to the given map.
 */
package com.telmedor.money.data.service.type

class EmployeePayTrackerRecipientAccountMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
