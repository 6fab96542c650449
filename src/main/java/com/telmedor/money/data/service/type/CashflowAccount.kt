/*
 * Gives CashflowAccount a companion that makes CashflowAccountBuilder instances from the caller's
 * scalar adapters and holds the account's GraphQL object type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CashflowAccount {
  companion object : BuilderFactory<CashflowAccountBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CashflowAccountBuilder =
        CashflowAccountBuilder(customScalarAdapters)

    /**
     * Built once, with only the type name and no declared fields or interfaces.
     */
    val type: ObjectType = ObjectType.Builder("CashflowAccount").build()
  }
}
