/*
 * Describes the ReissueDebitCardAlreadyReissued GraphQL object type and creates builders for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class ReissueDebitCardAlreadyReissued {
  companion object : BuilderFactory<ReissueDebitCardAlreadyReissuedBuilder> {
    /**
     * Listing ConsumerBankingUserError.type as an interface lets this object fill any position
     * typed as that error interface.
     */
    val type: ObjectType =
        ObjectType.Builder("ReissueDebitCardAlreadyReissued").interfaces(listOf(ConsumerBankingUserError.type)).build()

    /**
     * Each call returns a new builder bound to the given custom scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ReissueDebitCardAlreadyReissuedBuilder =
        ReissueDebitCardAlreadyReissuedBuilder(customScalarAdapters)
  }
}
