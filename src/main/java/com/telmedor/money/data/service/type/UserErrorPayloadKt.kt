/*
 * Inside a BuilderScope, creates a UserErrorPayloadBuilder with the scope's adapters, applies
 * block and returns the built UserErrorPayloadMap.
 */
@file:JvmName("UserErrorPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildUserErrorPayload(block: UserErrorPayloadBuilder.() -> Unit):
    UserErrorPayloadMap {
  val builder = UserErrorPayloadBuilder(customScalarAdapters)
  return builder.apply(block).build()
}
