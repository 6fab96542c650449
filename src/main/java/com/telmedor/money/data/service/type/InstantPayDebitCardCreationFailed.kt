/*
 * Declares the InstantPayDebitCardCreationFailed GraphQL object type as an implementation of
 * ConsumerBankingUserError, and exposes a factory that makes its builder from given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class InstantPayDebitCardCreationFailed {
  public companion object : BuilderFactory<InstantPayDebitCardCreationFailedBuilder> {
    public val type: ObjectType =
        ObjectType.Builder(name = "InstantPayDebitCardCreationFailed").interfaces(listOf(ConsumerBankingUserError.type)).build()

    /**
     * Lets generic data-builder code get a new builder for this type without naming the builder
     * class.
     */
    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayDebitCardCreationFailedBuilder = InstantPayDebitCardCreationFailedBuilder(customScalarAdapters)
  }
}
