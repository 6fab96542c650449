/*
 * Exposes the GraphQL object type ParafinLineOfCredit to Apollo data builders: the companion holds
 * its ObjectType and creates a ParafinLineOfCreditBuilder bound to the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ParafinLineOfCredit {
  companion object : BuilderFactory<ParafinLineOfCreditBuilder> {
    val type: ObjectType = ObjectType.Builder("ParafinLineOfCredit").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        ParafinLineOfCreditBuilder = ParafinLineOfCreditBuilder(customScalarAdapters)
  }
}
