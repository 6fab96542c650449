/*
 * Declares the InstantPayTransferLimitError GraphQL object type, which implements the
 * ConsumerBankingUserError interface. The companion exposes that ObjectType and, as a
 * BuilderFactory, creates InstantPayTransferLimitErrorBuilder instances for the given scalar
 * adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantPayTransferLimitError {
  companion object : BuilderFactory<InstantPayTransferLimitErrorBuilder> {
    val type: ObjectType = ObjectType.Builder("InstantPayTransferLimitError").interfaces(
        listOf(ConsumerBankingUserError.type)
        ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferLimitErrorBuilder =
        InstantPayTransferLimitErrorBuilder(customScalarAdapters)
  }
}
