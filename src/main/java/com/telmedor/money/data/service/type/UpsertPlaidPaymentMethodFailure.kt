/*
 * The companion acts as builder factory for this failure type, exposing its ObjectType descriptor
 * and handing out new builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class UpsertPlaidPaymentMethodFailure {
  companion object : BuilderFactory<UpsertPlaidPaymentMethodFailureBuilder> {
    /**
     * Uses the same name the failure builder writes into __typename.
     */
    val type: ObjectType = ObjectType.Builder("UpsertPlaidPaymentMethodFailure").build()

    /**
     * Each call returns a new builder that shares the given scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): UpsertPlaidPaymentMethodFailureBuilder = UpsertPlaidPaymentMethodFailureBuilder(customScalarAdapters)
  }
}
