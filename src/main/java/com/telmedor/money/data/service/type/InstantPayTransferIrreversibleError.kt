/*
 * Describes the GraphQL object type InstantPayTransferIrreversibleError for data builders. The
 * companion holds an ObjectType declaring that it implements ConsumerBankingUserError, and it acts
 * as the factory that makes builders bound to given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantPayTransferIrreversibleError {
  companion object : BuilderFactory<InstantPayTransferIrreversibleErrorBuilder> {
    val type: ObjectType = ObjectType.Builder("InstantPayTransferIrreversibleError").interfaces(
        listOf(ConsumerBankingUserError.type)
        ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferIrreversibleErrorBuilder =
        InstantPayTransferIrreversibleErrorBuilder(customScalarAdapters)
  }
}
