/*
 * Declares the BankingBridgeOnboardCustomerFailed object type as an implementer of the
 * BankingBridgeUserError interface, and acts as the factory that produces its builders.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class BankingBridgeOnboardCustomerFailed {
  public companion object : BuilderFactory<BankingBridgeOnboardCustomerFailedBuilder> {
    /**
     * BankingBridgeUserError.type is read while this value is initialised, so that type must
     * already be set up at this point.
     */
    public val type: ObjectType =
        ObjectType.Builder("BankingBridgeOnboardCustomerFailed").interfaces(listOf(BankingBridgeUserError.type)
        ).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BankingBridgeOnboardCustomerFailedBuilder =
        BankingBridgeOnboardCustomerFailedBuilder(customScalarAdapters)
  }
}
