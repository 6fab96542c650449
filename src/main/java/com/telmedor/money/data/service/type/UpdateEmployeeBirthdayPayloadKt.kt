/*
 * DSL entry point that makes a builder from the scope's adapters, runs the block on it, then
 * builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildUpdateEmployeeBirthdayPayload(block:
    UpdateEmployeeBirthdayPayloadBuilder.() -> Unit): UpdateEmployeeBirthdayPayloadMap {
  val builder = UpdateEmployeeBirthdayPayloadBuilder(customScalarAdapters = customScalarAdapters)
  // The block runs before build, so its field assignments end up in the returned map.
  builder.block()
  return builder.build()
}
