/*
 * Describes the TaxFilingDates GraphQL object type, declared with no interfaces. Its companion is
 * the BuilderFactory that creates a TaxFilingDatesBuilder for a given set of scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("KotlinRedundantDiagnosticSuppress", "SuspiciousCollectionReassignment")
class TaxFilingDates {
  companion object : BuilderFactory<TaxFilingDatesBuilder> {
    val type: ObjectType = ObjectType.Builder("TaxFilingDates").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TaxFilingDatesBuilder =
        TaxFilingDatesBuilder(customScalarAdapters)
  }
}
