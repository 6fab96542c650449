/*
 * Read-only map view of a built SpendTotalsForMonthYear object's fields.
 */
package com.telmedor.money.data.service.type

class SpendTotalsForMonthYearMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
