/*
 * The companion names the GraphQL object type and acts as the factory that hands out builders
 * bound to the caller's custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class PendingConsumerBankingExternalAccount {
  public companion object : BuilderFactory<PendingConsumerBankingExternalAccountBuilder> {
    /**
     * The descriptor is built from the type name alone.
     */
    public val type: ObjectType = ObjectType.Builder("PendingConsumerBankingExternalAccount").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PendingConsumerBankingExternalAccountBuilder =
        PendingConsumerBankingExternalAccountBuilder(customScalarAdapters)
  }
}
