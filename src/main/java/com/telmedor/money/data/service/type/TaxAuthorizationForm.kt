/*
 * Describes the TaxAuthorizationForm GraphQL object type, listing BaseForm as its interface. The
 * companion object is the BuilderFactory that creates a builder bound to the scalar adapters
 * passed in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("KotlinRedundantDiagnosticSuppress", "SuspiciousCollectionReassignment")
class TaxAuthorizationForm {
  companion object : BuilderFactory<TaxAuthorizationFormBuilder> {
    val type: ObjectType = ObjectType.Builder("TaxAuthorizationForm")
        .interfaces(listOf(BaseForm.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): TaxAuthorizationFormBuilder
        = TaxAuthorizationFormBuilder(customScalarAdapters)
  }
}
