/*
 * Describes the BankingPartnerCacheMetadata GraphQL object type, and its companion, acting as a
 * BuilderFactory, creates BankingPartnerCacheMetadataBuilder instances bound to the caller's
 * custom scalar adapters.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

@Suppress("REDUNDANT_MODIFIER")
public class BankingPartnerCacheMetadata {
  public companion object : BuilderFactory<BankingPartnerCacheMetadataBuilder> {
    public val type: ObjectType = ObjectType.Builder("BankingPartnerCacheMetadata").build()

    public override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        BankingPartnerCacheMetadataBuilder = BankingPartnerCacheMetadataBuilder(customScalarAdapters)
  }
}
