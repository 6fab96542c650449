/*
 * Inline builder helper that takes the adapters from the surrounding scope, runs the block on a
 * new builder and returns the built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildUpdateEmployeeSocialSecurityNumberPayload(block:
    UpdateEmployeeSocialSecurityNumberPayloadBuilder.() -> Unit):
    UpdateEmployeeSocialSecurityNumberPayloadMap {
  val builder = UpdateEmployeeSocialSecurityNumberPayloadBuilder(customScalarAdapters)
  // This must run before build so its assignments reach the map.
  builder.block()
  return builder.build()
}
