/*
 * Collects fields for a PayrollAdminAggregatedTodoGroupMap. The init block presets the type name
 * before any caller code runs, and build wraps __fields in the map.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class PayrollAdminAggregatedTodoGroupBuilder(
  customScalarAdapters: CustomScalarAdapters,
) : ObjectBuilder<PayrollAdminAggregatedTodoGroupMap>(customScalarAdapters) {
  init {
    __typename = "PayrollAdminAggregatedTodoGroup"
  }

  override fun build(): PayrollAdminAggregatedTodoGroupMap = PayrollAdminAggregatedTodoGroupMap(__fields)
}
