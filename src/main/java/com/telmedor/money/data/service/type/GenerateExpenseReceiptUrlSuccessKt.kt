/*
 * Creates a success builder with the scope's scalar adapters, runs the caller's block to set url
 * and expiresAt, then returns the built map.
 */
@file:JvmName("GenerateExpenseReceiptUrlSuccessKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildGenerateExpenseReceiptUrlSuccess(
  block: GenerateExpenseReceiptUrlSuccessBuilder.() -> Unit,
): GenerateExpenseReceiptUrlSuccessMap {
  val builder = GenerateExpenseReceiptUrlSuccessBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
