/*
 * Kotlin DSL entry point that creates a modal builder, applies the caller's block, then builds the
 * field map.
 */
@file:JvmName("EmployeeDashboardModalKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

fun BuilderScope.buildEmployeeDashboardModal(block: EmployeeDashboardModalBuilder.() -> Unit):
    EmployeeDashboardModalMap {
  val builder = EmployeeDashboardModalBuilder(customScalarAdapters)
  // The block runs before build, so its assignments end up in the returned map.
  builder.block()
  return builder.build()
}
