/*
 * Runs the given block on a new builder that uses the scope's scalar adapters, then returns the
 * built map.
 */
@file:JvmName("CompanyMemberExpensesKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCompanyMemberExpenses(block:
    CompanyMemberExpensesBuilder.() -> Unit): CompanyMemberExpensesMap {
  val builder = CompanyMemberExpensesBuilder(customScalarAdapters)
  builder.apply(block)
  return builder.build()
}
