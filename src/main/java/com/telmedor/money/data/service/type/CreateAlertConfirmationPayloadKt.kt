/*
 * Scope extension that builds a payload map with the scope's scalar adapters: the block sets
 * fields, then build wraps them.
 */
@file:JvmName("CreateAlertConfirmationPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCreateAlertConfirmationPayload(block:
    CreateAlertConfirmationPayloadBuilder.() -> Unit): CreateAlertConfirmationPayloadMap {
  val builder = CreateAlertConfirmationPayloadBuilder(this.customScalarAdapters)
  return builder.apply(block).build()
}
