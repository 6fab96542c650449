@file:JvmName("PayrollStatusKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

/**
 * Builds a [PayrollStatusMap] by applying [block] to a new [PayrollStatusBuilder].
 */
fun BuilderScope.buildPayrollStatus(block: PayrollStatusBuilder.() -> Unit): PayrollStatusMap {
  // Runs block before build(), so the result holds everything block assigned.
  val builder = PayrollStatusBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
