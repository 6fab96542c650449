/*
 * Describes the PayrollAdminTodo object type: its companion holds the type metadata and acts as
 * the factory for PayrollAdminTodoBuilder, and a scope helper builds the map in one call.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class PayrollAdminTodo {
  public companion object : BuilderFactory<PayrollAdminTodoBuilder> {
    public val type: ObjectType = ObjectType.Builder("PayrollAdminTodo").interfaces(listOf(
        TodosInterface.type,
        )).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PayrollAdminTodoBuilder =
        PayrollAdminTodoBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildPayrollAdminTodo(block: PayrollAdminTodoBuilder.() -> kotlin.Unit):
    PayrollAdminTodoMap = PayrollAdminTodoBuilder(this.customScalarAdapters).apply(block).build()
