/*
 * Registers the GeneralTransaction GraphQL object type, which implements
 * ConsumerBankingTransaction, and acts as the factory that creates builders sharing the caller's
 * custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class GeneralTransaction {
  companion object : BuilderFactory<GeneralTransactionBuilder> {
    val type: ObjectType = ObjectType.Builder("GeneralTransaction").interfaces(listOf(
      ConsumerBankingTransaction.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): GeneralTransactionBuilder {
      return GeneralTransactionBuilder(customScalarAdapters)
    }
  }
}
