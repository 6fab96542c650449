/*
 * DSL entry point: creates a payload builder with the scope's adapters, applies the block to it,
 * and returns the built map.
 */
@file:JvmName("UpdateUserPhoneNumbersPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildUpdateUserPhoneNumbersPayload(block:
    UpdateUserPhoneNumbersPayloadBuilder.() -> Unit):
    UpdateUserPhoneNumbersPayloadMap {
  val builder = UpdateUserPhoneNumbersPayloadBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
