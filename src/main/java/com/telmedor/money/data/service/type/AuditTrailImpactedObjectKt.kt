/*
 * Builds an OtherAuditTrailImpactedObjectMap for a caller-chosen typename. The typename is
 * assigned after the block runs, so it overrides any __typename set inside the block.
 */
@file:JvmName("AuditTrailImpactedObjectKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherAuditTrailImpactedObject(
  typename: String,
  block: OtherAuditTrailImpactedObjectBuilder.() -> Unit,
): OtherAuditTrailImpactedObjectMap {
  val builderImpl = OtherAuditTrailImpactedObjectBuilder(customScalarAdapters)
  block(builderImpl)
  builderImpl.__typename = typename
  return builderImpl.build()
}
