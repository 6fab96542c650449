/*
 * Builds BankingPartnerCacheMetadata data in one call: it creates a builder with the scope's
 * adapters, runs the block, then builds.
 */
@file:JvmName("BankingPartnerCacheMetadataKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildBankingPartnerCacheMetadata(block: BankingPartnerCacheMetadataBuilder.() -> Unit): BankingPartnerCacheMetadataMap {
  val builder = BankingPartnerCacheMetadataBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
