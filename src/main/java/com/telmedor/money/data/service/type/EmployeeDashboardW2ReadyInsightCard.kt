/*
 * Holds the schema descriptor for the W2-ready insight card object type and acts as the factory
 * for its data builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class EmployeeDashboardW2ReadyInsightCard {
  companion object : BuilderFactory<EmployeeDashboardW2ReadyInsightCardBuilder> {
    /**
     * Declares that this type implements BaseInsightCard, so it can stand wherever that interface
     * is expected.
     */
    public val type: ObjectType =
        ObjectType.Builder("EmployeeDashboardW2ReadyInsightCard").interfaces(listOf(BaseInsightCard.type)).build()

    /**
     * Each call makes a separate builder that uses the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        EmployeeDashboardW2ReadyInsightCardBuilder =
        EmployeeDashboardW2ReadyInsightCardBuilder(customScalarAdapters)
  }
}
