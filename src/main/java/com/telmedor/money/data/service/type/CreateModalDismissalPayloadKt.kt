/*
 * Runs a configuration block on a fresh builder that shares the scope's custom scalar adapters,
 * then returns the built map.
 */
@file:JvmName("CreateModalDismissalPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCreateModalDismissalPayload(block: CreateModalDismissalPayloadBuilder.() ->
    Unit): CreateModalDismissalPayloadMap {
  val builder = CreateModalDismissalPayloadBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
