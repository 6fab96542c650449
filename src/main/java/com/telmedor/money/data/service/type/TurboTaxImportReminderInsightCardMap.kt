/*
 * Presents a field map as an insight card, delegating all Map calls to it.
 */
package com.telmedor.money.data.service.type

class TurboTaxImportReminderInsightCardMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields, BaseInsightCardMap
