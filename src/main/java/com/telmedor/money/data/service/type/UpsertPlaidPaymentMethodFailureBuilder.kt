/*
 * Collects failure fields in the inherited __fields map, tags the typename at construction, then
 * wraps that map on build.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class UpsertPlaidPaymentMethodFailureBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<UpsertPlaidPaymentMethodFailureMap>(customScalarAdapters) {
  /**
   * Typed as a non-null list, unlike the optional userErrorPayload on the break-waiver builder.
   */
  var errors: List<UserErrorMap> by __fields

  init {
    __typename = "UpsertPlaidPaymentMethodFailure"
  }

  override fun build(): UpsertPlaidPaymentMethodFailureMap = UpsertPlaidPaymentMethodFailureMap(__fields)
}
