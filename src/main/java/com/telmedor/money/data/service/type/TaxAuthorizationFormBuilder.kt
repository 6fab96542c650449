/*
 * Builder for TaxAuthorizationForm data that declares no fields of its own: it only sets
 * __typename when constructed, and build wraps the collected fields in a TaxAuthorizationFormMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@Suppress("KotlinRedundantDiagnosticSuppress", "SuspiciousCollectionReassignment")
@DataBuilderDsl
class TaxAuthorizationFormBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<TaxAuthorizationFormMap>(customScalarAdapters) {
  init {
    __typename = "TaxAuthorizationForm"
  }

  override fun build(): TaxAuthorizationFormMap = TaxAuthorizationFormMap(__fields)
}
