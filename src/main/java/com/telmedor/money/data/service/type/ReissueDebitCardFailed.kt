/*
 * Describes the ReissueDebitCardFailed GraphQL object type and supplies builders for it. Each
 * builder is created with the custom scalar adapters the caller passes in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

class ReissueDebitCardFailed {
  companion object : BuilderFactory<ReissueDebitCardFailedBuilder> {
    /**
     * The type is built once, when the companion loads. It lists ConsumerBankingUserError as its
     * only interface.
     */
    val type: ObjectType = ObjectType.Builder("ReissueDebitCardFailed")
        .interfaces(listOf(ConsumerBankingUserError.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ReissueDebitCardFailedBuilder = ReissueDebitCardFailedBuilder(customScalarAdapters)
  }
}
