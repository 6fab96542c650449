/*
 * Describes the CompanyMemberTodos union, whose members are CompanyMemberAggregatedTodo and
 * CompanyMemberTodo. Its companion supplies a generic builder for which the caller must name the
 * concrete member type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class CompanyMemberTodos {
  companion object : BuilderFactory<OtherCompanyMemberTodosBuilder> {
    val type: UnionType = UnionType("CompanyMemberTodos", CompanyMemberAggregatedTodo.type,
        CompanyMemberTodo.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherCompanyMemberTodosBuilder = OtherCompanyMemberTodosBuilder(customScalarAdapters)
  }
}
