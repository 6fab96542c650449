/*
 * Describes the CheckDepositTransaction GraphQL object type, which implements
 * ConsumerBankingTransaction. Its companion also acts as the factory for the matching data
 * builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CheckDepositTransaction(
) {
  companion object : BuilderFactory<CheckDepositTransactionBuilder> {
    /**
     * the ObjectType of this object
     */
    val type: ObjectType = ObjectType.Builder("CheckDepositTransaction").interfaces(listOf(com.telmedor.money.data.service.type.ConsumerBankingTransaction.type)).build()

    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
    CheckDepositTransactionBuilder = CheckDepositTransactionBuilder(customScalarAdapters)
  }
}
