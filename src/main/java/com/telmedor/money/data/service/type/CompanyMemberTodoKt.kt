/*
 * Lets a BuilderScope produce a CompanyMemberTodoMap by running the block on a fresh builder that
 * shares the scope's scalar adapters.
 */
@file:JvmName("CompanyMemberTodoKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildCompanyMemberTodo(block: CompanyMemberTodoBuilder.() -> Unit):
    CompanyMemberTodoMap {
  val builder =
      CompanyMemberTodoBuilder(customScalarAdapters = this.customScalarAdapters)
  builder.block()
  return builder.build()
}
