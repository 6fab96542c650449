/*
 * Describes the PayrollAdminAggregatedTodo object type and supplies
 * PayrollAdminAggregatedTodoBuilder instances through its companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PayrollAdminAggregatedTodo {
  companion object : BuilderFactory<PayrollAdminAggregatedTodoBuilder> {
    /**
     * Lists AggregatedTodosInterface as an interface this object type implements, which the type
     * descriptor records alongside its name.
     */
    val type: ObjectType = ObjectType.Builder("PayrollAdminAggregatedTodo")
        .interfaces(listOf(AggregatedTodosInterface.type))
        .build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        PayrollAdminAggregatedTodoBuilder(customScalarAdapters)
  }
}
