/*
 * Declares the TurboTaxImportReminderInsightCard object type as implementing BaseInsightCard. Its
 * companion acts as the BuilderFactory that supplies builders for this type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

public class TurboTaxImportReminderInsightCard {
  public companion object : BuilderFactory<TurboTaxImportReminderInsightCardBuilder> {
    public val type: ObjectType =
        ObjectType.Builder("TurboTaxImportReminderInsightCard").interfaces(listOf(
        BaseInsightCard.type)).build()

    /**
     * Each call returns a new builder tied to the given adapters, so no builder state is shared
     * between calls.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        TurboTaxImportReminderInsightCardBuilder =
        TurboTaxImportReminderInsightCardBuilder(customScalarAdapters)
  }
}
