/*
 * Map of built CategoryTotalForMonthYear fields, where all lookups go to the wrapped map.
 */
package com.telmedor.money.data.service.type

class CategoryTotalForMonthYearMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
