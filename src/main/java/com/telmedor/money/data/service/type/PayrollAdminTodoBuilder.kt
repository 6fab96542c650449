/*
 * Builds a PayrollAdminTodoMap; with no typed properties declared, the only field this class sets
 * is the type name written on construction.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
public class PayrollAdminTodoBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayrollAdminTodoMap>(customScalarAdapters) {
  init {
    __typename = "PayrollAdminTodo"
  }

  override fun build(): PayrollAdminTodoMap = PayrollAdminTodoMap(__fields)
}
