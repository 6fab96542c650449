package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AccountingFirmTodo {
  companion object : BuilderFactory<AccountingFirmTodoBuilder> {
    val type: ObjectType = ObjectType.Builder(name = "AccountingFirmTodo").
        interfaces(listOf(TodosInterface.type)).
        build()
    /**
     * Each call returns a new, empty builder apart from the typename.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): AccountingFirmTodoBuilder
        = AccountingFirmTodoBuilder(customScalarAdapters)
  }
}
