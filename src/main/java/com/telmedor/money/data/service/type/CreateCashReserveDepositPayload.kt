/*
 * Declares the cash reserve deposit payload as a plain GraphQL object type, and its companion
 * factory creates that payload's builder from the scalar adapters supplied.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CreateCashReserveDepositPayload {
  companion object : BuilderFactory<CreateCashReserveDepositPayloadBuilder> {
    val type: ObjectType = ObjectType.Builder("CreateCashReserveDepositPayload").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        CreateCashReserveDepositPayloadBuilder(customScalarAdapters)
  }
}
