/*
 * Creates a not-found builder with the scope's scalar adapters, runs the caller's block to fill
 * its fields, then returns the built map.
 */
@file:JvmName("GenerateExpenseReceiptUrlNotFoundKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildGenerateExpenseReceiptUrlNotFound(
  block: GenerateExpenseReceiptUrlNotFoundBuilder.() -> Unit,
): GenerateExpenseReceiptUrlNotFoundMap {
  val builder = GenerateExpenseReceiptUrlNotFoundBuilder(customScalarAdapters)
  block(builder)
  return builder.build()
}
