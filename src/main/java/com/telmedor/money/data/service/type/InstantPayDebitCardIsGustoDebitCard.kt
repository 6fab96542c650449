/*
 * Holds the schema type for InstantPayDebitCardIsGustoDebitCard, and its companion acts as the
 * factory for that object's builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantPayDebitCardIsGustoDebitCard {
  companion object : BuilderFactory<InstantPayDebitCardIsGustoDebitCardBuilder> {
    /**
     * Declares ConsumerBankingUserError as the interface, so this object counts as that error
     * type.
     */
    public val type: ObjectType = ObjectType.Builder("InstantPayDebitCardIsGustoDebitCard")
        .interfaces(listOf(ConsumerBankingUserError.type)).build()

    /**
     * Each call returns a new builder bound to the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayDebitCardIsGustoDebitCardBuilder =
        InstantPayDebitCardIsGustoDebitCardBuilder(customScalarAdapters)
  }
}
