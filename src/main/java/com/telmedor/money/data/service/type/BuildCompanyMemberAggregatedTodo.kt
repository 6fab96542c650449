@file:JvmName("CompanyMemberAggregatedTodoKt")

package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildCompanyMemberAggregatedTodo(block: CompanyMemberAggregatedTodoBuilder.()
    -> Unit): CompanyMemberAggregatedTodoMap {
  // Fields the block never assigns stay absent from the returned map.
  val builder = CompanyMemberAggregatedTodoBuilder(customScalarAdapters).apply(block)
  return builder.build()
}
