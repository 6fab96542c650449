/*
 * Describes the ReissueDebitCardIneligibleRenewalStatus GraphQL object type and supplies builders
 * for it. Each builder is created with the custom scalar adapters the caller passes in.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

class ReissueDebitCardIneligibleRenewalStatus {
  companion object : BuilderFactory<ReissueDebitCardIneligibleRenewalStatusBuilder> {
    /**
     * The type is built once, when the companion loads. It lists ConsumerBankingUserError as its
     * only interface.
     */
    val type: ObjectType = ObjectType.Builder("ReissueDebitCardIneligibleRenewalStatus")
        .interfaces(listOf(ConsumerBankingUserError.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ReissueDebitCardIneligibleRenewalStatusBuilder =
        ReissueDebitCardIneligibleRenewalStatusBuilder(customScalarAdapters)
  }
}
