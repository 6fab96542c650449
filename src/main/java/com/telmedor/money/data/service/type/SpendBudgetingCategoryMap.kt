/*
 * Read-only view of a built category that delegates every map lookup to its field map.
 */
package com.telmedor.money.data.service.type

class SpendBudgetingCategoryMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
