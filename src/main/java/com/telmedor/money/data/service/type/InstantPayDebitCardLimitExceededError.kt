/*
 * The companion acts as the builder factory for InstantPayDebitCardLimitExceededError and holds
 * that object's schema type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantPayDebitCardLimitExceededError {
  companion object : BuilderFactory<InstantPayDebitCardLimitExceededErrorBuilder> {
    /**
     * Built once when the companion initializes; it names the object and declares
     * ConsumerBankingUserError as its only interface.
     */
    public val type: ObjectType = ObjectType.Builder("InstantPayDebitCardLimitExceededError")
        .interfaces(listOf(ConsumerBankingUserError.type)).build()

    /**
     * Returns a fresh builder tied to the supplied adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayDebitCardLimitExceededErrorBuilder =
        InstantPayDebitCardLimitExceededErrorBuilder(customScalarAdapters)
  }
}
