/*
 * Describes the PayrollAdminAggregatedTodoGroup object type, which unlike
 * PayrollAdminAggregatedTodo lists no interfaces, and creates its builder for given adapters
 * through the companion factory.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class PayrollAdminAggregatedTodoGroup {
  companion object : BuilderFactory<PayrollAdminAggregatedTodoGroupBuilder> {
    val type: ObjectType = ObjectType.Builder("PayrollAdminAggregatedTodoGroup").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters) =
        PayrollAdminAggregatedTodoGroupBuilder(customScalarAdapters)
  }
}
