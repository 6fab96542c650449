/*
 * Acts as the DSL entry point: it creates a builder from the scope's adapters, applies the
 * caller's block, then builds the result.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.DataBuilderDsl

inline fun BuilderScope.buildUpdateEmployeePreferredNameAndPronounsPayload(block:
    UpdateEmployeePreferredNameAndPronounsPayloadBuilder.() -> Unit):
    UpdateEmployeePreferredNameAndPronounsPayloadMap {
  val builder = UpdateEmployeePreferredNameAndPronounsPayloadBuilder(customScalarAdapters)
  // The block runs before build, so every field it assigns reaches the returned map.
  builder.block()
  return builder.build()
}
