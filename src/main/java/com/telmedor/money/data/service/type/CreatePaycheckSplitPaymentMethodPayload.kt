/*
 * Companion factory gives Apollo's data builder scope a new
 * CreatePaycheckSplitPaymentMethodPayloadBuilder bound to the given custom scalar adapters, and
 * holds an ObjectType naming this GraphQL type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreatePaycheckSplitPaymentMethodPayload {
  companion object : BuilderFactory<CreatePaycheckSplitPaymentMethodPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("CreatePaycheckSplitPaymentMethodPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        CreatePaycheckSplitPaymentMethodPayloadBuilder(customScalarAdapters)
  }
}
