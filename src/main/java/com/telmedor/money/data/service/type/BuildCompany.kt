/*
 * Runs the block on a fresh company builder made with the scope's scalar adapters, then returns
 * its built map.
 */
@file:JvmName("CompanyKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCompany(block: CompanyBuilder.() -> Unit): CompanyMap {
  val builder = CompanyBuilder(customScalarAdapters).apply(block)
  return builder.build()
}
