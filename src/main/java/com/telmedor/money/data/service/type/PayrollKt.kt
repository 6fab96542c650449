package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds a [PayrollMap] by applying [block] to a new [PayrollBuilder].
 */
fun BuilderScope.buildPayroll(block: PayrollBuilder.() -> Unit): PayrollMap {
  val builder = PayrollBuilder(customScalarAdapters)
  builder.block()
  // build() runs only after block, so every field block assigns ends up in the map.
  return builder.build()
}
