/*
 * Exposes the given field map as a Map by delegating lookups to it.
 */
package com.telmedor.money.data.service.type

class HistoricalSpendTextMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
