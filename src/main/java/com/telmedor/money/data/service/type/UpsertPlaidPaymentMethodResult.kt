/*
 * Declares the upsert result as a union of the failure and success object types, and its companion
 * hands out builders for variants outside those two.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class UpsertPlaidPaymentMethodResult {
  companion object : BuilderFactory<OtherUpsertPlaidPaymentMethodResultBuilder> {
    val type: UnionType = UnionType("UpsertPlaidPaymentMethodResult",
        UpsertPlaidPaymentMethodFailure.type,
        UpsertPlaidPaymentMethodSuccess.type)

    /**
     * Each call returns a new builder holding the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherUpsertPlaidPaymentMethodResultBuilder = OtherUpsertPlaidPaymentMethodResultBuilder(customScalarAdapters)
  }
}
