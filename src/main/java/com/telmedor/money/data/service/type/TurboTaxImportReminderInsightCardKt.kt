/*
 * Extension on BuilderScope that makes a reminder-card builder with the scope's adapters, applies
 * the caller's block, and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildTurboTaxImportReminderInsightCard(block:
    TurboTaxImportReminderInsightCardBuilder.() -> Unit): TurboTaxImportReminderInsightCardMap {
  val builder = TurboTaxImportReminderInsightCardBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
