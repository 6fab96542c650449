/*
 * Creates the builder from the scope's adapters, applies the caller's block, then returns the
 * built map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUpdateExpenseStatusPayload(block: UpdateExpenseStatusPayloadBuilder.() -> Unit):
    UpdateExpenseStatusPayloadMap {
  val builder = UpdateExpenseStatusPayloadBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
