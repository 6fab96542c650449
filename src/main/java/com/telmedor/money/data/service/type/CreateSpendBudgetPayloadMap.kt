/*
 * Exposes the fields of a built payload as a read-only map by delegating every Map call.
 */
package com.telmedor.money.data.service.type

class CreateSpendBudgetPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
