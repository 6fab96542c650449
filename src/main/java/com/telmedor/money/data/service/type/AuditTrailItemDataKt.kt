/*
 * Builds an OtherAuditTrailItemDataMap, applying the caller's typename after the block so the
 * block cannot override it.
 */
@file:JvmName("AuditTrailItemDataKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherAuditTrailItemData(typename: String, block: OtherAuditTrailItemDataBuilder.() -> Unit): OtherAuditTrailItemDataMap {
  val builderImpl = OtherAuditTrailItemDataBuilder(customScalarAdapters)
  block(builderImpl)
  builderImpl.__typename = typename
  return builderImpl.build()
}
