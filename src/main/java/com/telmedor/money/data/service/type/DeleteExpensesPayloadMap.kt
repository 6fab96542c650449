/*
 * Read-only map view delegating every lookup to the built field map.
 */
package com.telmedor.money.data.service.type

class DeleteExpensesPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
