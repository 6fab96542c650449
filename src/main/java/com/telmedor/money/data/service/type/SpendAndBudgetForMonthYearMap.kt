/*
 * Read-only view of a built object that delegates every map lookup to its field map.
 */
package com.telmedor.money.data.service.type

class SpendAndBudgetForMonthYearMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
