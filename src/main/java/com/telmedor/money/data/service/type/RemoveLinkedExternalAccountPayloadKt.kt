/*
 * Entry point that makes a payload builder, runs the caller's block on it, then returns the built
 * map.
 */
@file:JvmName("RemoveLinkedExternalAccountPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildRemoveLinkedExternalAccountPayload(block: RemoveLinkedExternalAccountPayloadBuilder.() -> Unit):
    RemoveLinkedExternalAccountPayloadMap {
  val builder = RemoveLinkedExternalAccountPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
