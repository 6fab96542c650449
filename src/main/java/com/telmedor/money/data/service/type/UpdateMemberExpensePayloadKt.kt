/*
 * Builds an UpdateMemberExpensePayloadMap inside a BuilderScope with that scope's custom scalar
 * adapters, and fixes the Java facade class name.
 */
@file:JvmName("UpdateMemberExpensePayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUpdateMemberExpensePayload(block: UpdateMemberExpensePayloadBuilder.() -> Unit): UpdateMemberExpensePayloadMap {
  return UpdateMemberExpensePayloadBuilder(customScalarAdapters).apply(block).build()
}
