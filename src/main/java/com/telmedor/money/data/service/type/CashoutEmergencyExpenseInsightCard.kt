/*
 * Describes the CashoutEmergencyExpenseInsightCard object type for Apollo data builders. The
 * companion acts as the builder factory, giving each new builder the caller's custom scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
* Emergency expense
*/
class CashoutEmergencyExpenseInsightCard {


  companion object : BuilderFactory<CashoutEmergencyExpenseInsightCardBuilder> {
    /**
     * The type is declared as implementing the BaseInsightCard interface, so a card of this type
     * can stand wherever that interface is expected.
     */
    val type: ObjectType = ObjectType.Builder(
      "CashoutEmergencyExpenseInsightCard"
    ).interfaces(listOf(BaseInsightCard.type))
      .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CashoutEmergencyExpenseInsightCardBuilder =
        CashoutEmergencyExpenseInsightCardBuilder(customScalarAdapters)
  }
}
