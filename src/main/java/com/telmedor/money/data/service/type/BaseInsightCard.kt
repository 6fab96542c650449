/*
 * Describes the BaseInsightCard GraphQL interface type, and its companion, as a BuilderFactory,
 * hands out OtherBaseInsightCardBuilder instances bound to the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.InterfaceType

@Suppress("REDUNDANT_MODIFIER")
public class BaseInsightCard {
  public companion object : BuilderFactory<OtherBaseInsightCardBuilder> {
    public val type: InterfaceType = InterfaceType.Builder("BaseInsightCard").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherBaseInsightCardBuilder = OtherBaseInsightCardBuilder(customScalarAdapters)
  }
}
