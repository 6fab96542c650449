/*
 * Describes the success object type and lets generic code obtain its builder through the
 * companion's builder factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpsertPlaidPaymentMethodSuccess {
  companion object : BuilderFactory<UpsertPlaidPaymentMethodSuccessBuilder> {
    /**
     * Object type carrying only its name, created when the companion initialises.
     */
    val type: ObjectType = ObjectType.Builder("UpsertPlaidPaymentMethodSuccess").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        UpsertPlaidPaymentMethodSuccessBuilder = UpsertPlaidPaymentMethodSuccessBuilder(customScalarAdapters)
  }
}
