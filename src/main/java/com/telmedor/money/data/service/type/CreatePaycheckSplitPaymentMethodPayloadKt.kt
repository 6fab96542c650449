/*
 * Entry point that creates a builder with the scope's custom scalar adapters, applies the caller's
 * block to set fields, and returns the finished map.
 */
@file:JvmName("CreatePaycheckSplitPaymentMethodPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildCreatePaycheckSplitPaymentMethodPayload(block:
    CreatePaycheckSplitPaymentMethodPayloadBuilder.() -> Unit):
    CreatePaycheckSplitPaymentMethodPayloadMap {
  val builder = CreatePaycheckSplitPaymentMethodPayloadBuilder(this.customScalarAdapters)
  builder.block()
  return builder.build()
}
