@file:JvmName("PayrollStatusPayrollBlockerKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds a [PayrollStatusPayrollBlockerMap] by applying [block] to a new
 * [PayrollStatusPayrollBlockerBuilder].
 */
fun BuilderScope.buildPayrollStatusPayrollBlocker(block: PayrollStatusPayrollBlockerBuilder.() ->
    Unit): PayrollStatusPayrollBlockerMap {
  // A fresh builder for each call. block runs before build(), so every field it sets is kept.
  val builder = PayrollStatusPayrollBlockerBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
