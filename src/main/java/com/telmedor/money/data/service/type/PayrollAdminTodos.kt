/*
 * Declares the PayrollAdminTodos union, with PayrollAdminTodo and PayrollAdminTodoGroup as its
 * members, and a companion factory that creates builders for it.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

public class PayrollAdminTodos() {
  public companion object : BuilderFactory<OtherPayrollAdminTodosBuilder> {
    /**
     * Umbrella type for all Todos associated with a Payroll Admin
     */
    public val type: UnionType = UnionType("PayrollAdminTodos", PayrollAdminTodo.type,
        PayrollAdminTodoGroup.type)

    /**
     * Returns a new builder on each call, carrying the caller's custom scalar adapters.
     */
    public override
        fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherPayrollAdminTodosBuilder =
        OtherPayrollAdminTodosBuilder(customScalarAdapters)
  }
}
