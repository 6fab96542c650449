/*
 * Builds PayrollAdminAggregatedTodo data but declares no field properties; construction presets
 * the typename, and build wraps the field map in a PayrollAdminAggregatedTodoMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PayrollAdminAggregatedTodoBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayrollAdminAggregatedTodoMap>(customScalarAdapters) {
  init {
    __typename = "PayrollAdminAggregatedTodo"
  }

  override fun build(): PayrollAdminAggregatedTodoMap = PayrollAdminAggregatedTodoMap(__fields)
}
