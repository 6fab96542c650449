/*
 * Makes a PayrollAdminBuilder with the scope's adapters, applies the block, and returns the
 * resulting PayrollAdminMap.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildPayrollAdmin(block: PayrollAdminBuilder.() -> kotlin.Unit):
    PayrollAdminMap {
  val builder = PayrollAdminBuilder(customScalarAdapters)
  builder.block()
  return builder.build()
}
