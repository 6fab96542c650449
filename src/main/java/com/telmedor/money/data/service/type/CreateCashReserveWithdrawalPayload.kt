/*
 * Declares the CreateCashReserveWithdrawalPayload object type and, through its companion, creates
 * builders for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateCashReserveWithdrawalPayload(
) {
  companion object : BuilderFactory<CreateCashReserveWithdrawalPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("CreateCashReserveWithdrawalPayload").build()

    /**
     * Returns a new builder on each call, carrying the caller's scalar adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CreateCashReserveWithdrawalPayloadBuilder = CreateCashReserveWithdrawalPayloadBuilder(customScalarAdapters)
  }
}
