/*
 * Declares the insufficient-balance error object type and registers it as implementing the
 * user-error interface, so it can appear where that interface is expected. The companion hands out
 * builders bound to given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class InstantPayTransferInsufficientBalanceError {
  companion object : BuilderFactory<InstantPayTransferInsufficientBalanceErrorBuilder> {
    val type: ObjectType =
        ObjectType.Builder("InstantPayTransferInsufficientBalanceError")
        .interfaces(listOf(
      ConsumerBankingUserError.type)
        ).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayTransferInsufficientBalanceErrorBuilder =
        InstantPayTransferInsufficientBalanceErrorBuilder(customScalarAdapters)
  }
}
