/*
 * Describes the PayrollAdminTodoGroup object type: its companion holds the type metadata and
 * returns new PayrollAdminTodoGroupBuilder instances, and a scope helper runs a block on one and
 * builds.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.BuilderScope
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

public class PayrollAdminTodoGroup {
  public companion object : BuilderFactory<PayrollAdminTodoGroupBuilder> {
    public val type: ObjectType = ObjectType.Builder("PayrollAdminTodoGroup").interfaces(listOf(
        TodosGroup.type,
        )).build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): PayrollAdminTodoGroupBuilder
        = PayrollAdminTodoGroupBuilder(customScalarAdapters)
  }
}

public inline fun BuilderScope.buildPayrollAdminTodoGroup(block:
    PayrollAdminTodoGroupBuilder.() -> kotlin.Unit): PayrollAdminTodoGroupMap =
    PayrollAdminTodoGroupBuilder(this.customScalarAdapters).apply(block).build()
