/*
 * Registers the ApplyForEarnedWageAccessFail object type as an implementer of the
 * BankingBridgeUserError interface. Its companion acts as the factory that creates builders from
 * the given scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class ApplyForEarnedWageAccessFail {
  companion object : BuilderFactory<ApplyForEarnedWageAccessFailBuilder> {
    val type: ObjectType = ObjectType.Builder("ApplyForEarnedWageAccessFail")
          .interfaces(listOf(BankingBridgeUserError.type))
          .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): ApplyForEarnedWageAccessFailBuilder
        = ApplyForEarnedWageAccessFailBuilder(customScalarAdapters)
  }
}
