package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberCompanyMemberTodosConnection {
  companion object : BuilderFactory<CompanyMemberCompanyMemberTodosConnectionBuilder> {
    /**
     * This name matches the __typename string that the builder sets.
     */
    val type: ObjectType = ObjectType.Builder("CompanyMemberCompanyMemberTodosConnection").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanyMemberCompanyMemberTodosConnectionBuilder = CompanyMemberCompanyMemberTodosConnectionBuilder(customScalarAdapters)
  }
}
