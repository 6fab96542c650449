/*
 * Declares the AtmFeeTransaction object type as implementing ConsumerBankingTransaction, listing
 * that interface's type, and makes AtmFeeTransactionBuilder instances from the scalar adapters it
 * is given.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class AtmFeeTransaction {
  public companion object : BuilderFactory<AtmFeeTransactionBuilder> {
    public val type: ObjectType = ObjectType.Builder("AtmFeeTransaction")
        .interfaces(listOf(ConsumerBankingTransaction.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AtmFeeTransactionBuilder =
        AtmFeeTransactionBuilder(customScalarAdapters)
  }
}
