/*
 * The companion holds the DisableRoundUpSavingsFailed schema ObjectType, which is declared as
 * implementing ConsumerBankingUserError. It also acts as the BuilderFactory that creates a
 * DisableRoundUpSavingsFailedBuilder for a given set of custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class DisableRoundUpSavingsFailed {
  companion object : BuilderFactory<DisableRoundUpSavingsFailedBuilder> {
    val type: ObjectType = ObjectType.Builder("DisableRoundUpSavingsFailed").interfaces(
        listOf(com.telmedor.money.data.service.type.ConsumerBankingUserError.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        DisableRoundUpSavingsFailedBuilder = DisableRoundUpSavingsFailedBuilder(customScalarAdapters)
  }
}
