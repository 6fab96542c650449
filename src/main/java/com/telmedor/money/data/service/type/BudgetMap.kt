/*
 * Wraps a field map so it reads as a plain read-only map through delegation.
 */
package com.telmedor.money.data.service.type

class BudgetMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
