/*
 * Creates a DeleteExpensesPayloadBuilder from the scope's scalar adapters, applies the caller's
 * block, and returns the built map.
 */
@file:JvmName("DeleteExpensesPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildDeleteExpensesPayload(block: DeleteExpensesPayloadBuilder.() -> Unit): DeleteExpensesPayloadMap {
  val builder = DeleteExpensesPayloadBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
