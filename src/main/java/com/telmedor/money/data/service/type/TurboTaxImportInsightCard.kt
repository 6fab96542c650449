/*
 * Declares the TurboTaxImportInsightCard object type, which implements the BaseInsightCard
 * interface type, and supplies its builder through the companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class TurboTaxImportInsightCard {
    companion object : BuilderFactory<TurboTaxImportInsightCardBuilder> {
        val type = ObjectType.Builder(
            name = "TurboTaxImportInsightCard",
        ).interfaces(listOf(BaseInsightCard.type))
            .build()

        override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
            TurboTaxImportInsightCardBuilder(customScalarAdapters)
    }
}
