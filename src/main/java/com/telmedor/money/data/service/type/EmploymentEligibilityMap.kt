/*
 * Read-only map view that passes every lookup to the given field map.
 */
package com.telmedor.money.data.service.type

class EmploymentEligibilityMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
