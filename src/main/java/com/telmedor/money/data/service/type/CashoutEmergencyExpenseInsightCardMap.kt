/*
 * Read-only view of a built card's fields that can be used wherever a BaseInsightCardMap is
 * expected.
 */
package com.telmedor.money.data.service.type

class CashoutEmergencyExpenseInsightCardMap(
  __fields: Map<String, Any?>
) : BaseInsightCardMap, Map<String, Any?> by __fields
