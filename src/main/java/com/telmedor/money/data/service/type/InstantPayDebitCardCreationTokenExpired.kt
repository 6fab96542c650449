/*
 * Declares the InstantPayDebitCardCreationTokenExpired object type as a ConsumerBankingUserError
 * implementation and supplies a factory for its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class InstantPayDebitCardCreationTokenExpired {
  public companion object : BuilderFactory<InstantPayDebitCardCreationTokenExpiredBuilder> {
    /**
     * Built once when the companion is initialized; the interface list ties this type to
     * ConsumerBankingUserError.
     */
    public val type: ObjectType =
        ObjectType.Builder(name = "InstantPayDebitCardCreationTokenExpired").interfaces(listOf(ConsumerBankingUserError.type)).build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        InstantPayDebitCardCreationTokenExpiredBuilder =
        InstantPayDebitCardCreationTokenExpiredBuilder(customScalarAdapters)
  }
}
