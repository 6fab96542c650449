/*
 * The companion acts as the builder factory for the company member payment method payload, pairing
 * its GraphQL object type with a way to create a builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateCompanyMemberPaymentMethodPayload {
  companion object : BuilderFactory<CreateCompanyMemberPaymentMethodPayloadBuilder> {
    val type: ObjectType =
        ObjectType.Builder("CreateCompanyMemberPaymentMethodPayload").build()

    /**
     * Hands the adapters straight to the new builder.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreateCompanyMemberPaymentMethodPayloadBuilder =
        CreateCompanyMemberPaymentMethodPayloadBuilder(customScalarAdapters)
  }
}
