package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberTodo {
  companion object : BuilderFactory<CompanyMemberTodoBuilder> {
    val type: ObjectType = ObjectType.Builder("CompanyMemberTodo").interfaces(listOf(
      TodosInterface.type)).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): CompanyMemberTodoBuilder =
        CompanyMemberTodoBuilder(customScalarAdapters)
  }
}
