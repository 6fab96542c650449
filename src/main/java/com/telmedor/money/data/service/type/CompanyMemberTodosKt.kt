/*
 * Builds a CompanyMemberTodos union value whose concrete type name is supplied by the caller.
 */
@file:JvmName("CompanyMemberTodosKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildOtherCompanyMemberTodos(typename: String, block:
    OtherCompanyMemberTodosBuilder.() -> Unit): OtherCompanyMemberTodosMap {
  val builder =
      OtherCompanyMemberTodosBuilder(customScalarAdapters = this.customScalarAdapters)
  builder.block()
  // Assigned after the block runs, so the typename argument overrides any value the block set.
  builder.__typename = typename
  return builder.build()
}
