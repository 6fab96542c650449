/*
 * Registers PaymentAccount as a GraphQL object type with no extra metadata, and makes its
 * companion the factory for PaymentAccountBuilder instances tied to given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PaymentAccount {
  companion object : BuilderFactory<PaymentAccountBuilder> {
    val type: ObjectType = ObjectType.Builder("PaymentAccount").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PaymentAccountBuilder =
        PaymentAccountBuilder(customScalarAdapters)
  }
}
