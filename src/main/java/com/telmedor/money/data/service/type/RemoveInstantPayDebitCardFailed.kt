/*
 * Declares the RemoveInstantPayDebitCardFailed GraphQL object type as an implementation of the
 * ConsumerBankingUserError interface. Its companion is the builder factory that data-building code
 * uses to produce maps of this type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * InstantPayDebitCard failed to be removed
 */
class RemoveInstantPayDebitCardFailed {
  companion object : BuilderFactory<RemoveInstantPayDebitCardFailedBuilder> {
    val type: ObjectType = ObjectType.Builder("RemoveInstantPayDebitCardFailed")
        .interfaces(listOf(ConsumerBankingUserError.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): RemoveInstantPayDebitCardFailedBuilder = RemoveInstantPayDebitCardFailedBuilder(customScalarAdapters)
    }
}
