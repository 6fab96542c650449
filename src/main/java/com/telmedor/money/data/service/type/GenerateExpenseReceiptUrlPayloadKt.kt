/*
 * Builds a receipt URL payload for an arbitrary member typename, filling its fields through the
 * caller's block.
 */
@file:JvmName("GenerateExpenseReceiptUrlPayloadKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildOtherGenerateExpenseReceiptUrlPayload(
  typename: String,
  block: OtherGenerateExpenseReceiptUrlPayloadBuilder.() -> Unit,
): OtherGenerateExpenseReceiptUrlPayloadMap {
  val builder = OtherGenerateExpenseReceiptUrlPayloadBuilder(customScalarAdapters)
  block(builder)
  // This runs after the block, so the given typename overrides any typename set inside it.
  builder.__typename = typename
  return builder.build()
}
