/*
 * Builds an OtherManageProjectTrackingEmployeesPayloadMap from a lambda and stamps it with the
 * given type name.
 */
@file:JvmName("ManageProjectTrackingEmployeesPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOtherManageProjectTrackingEmployeesPayload(typename: String, block: OtherManageProjectTrackingEmployeesPayloadBuilder.() -> Unit): OtherManageProjectTrackingEmployeesPayloadMap {
  val builder = OtherManageProjectTrackingEmployeesPayloadBuilder(customScalarAdapters)
  builder.apply(block)
  // Assigned after the block runs, so the typename argument overrides any __typename set inside
  // the block.
  builder.__typename = typename
  return builder.build()
}
