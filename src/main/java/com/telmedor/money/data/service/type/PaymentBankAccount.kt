/*
 * Registers PaymentBankAccount as a GraphQL object type with no extra metadata, and makes its
 * companion the factory for PaymentBankAccountBuilder instances tied to given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PaymentBankAccount {
  companion object : BuilderFactory<PaymentBankAccountBuilder> {
    val type: ObjectType = ObjectType.Builder("PaymentBankAccount").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PaymentBankAccountBuilder =
        PaymentBankAccountBuilder(customScalarAdapters)
  }
}
