/*
 * Holds the AccountantAggregatedTodoGroup object type descriptor, which AccountantHomepageTodos
 * lists as a union member, and acts as the factory for its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class AccountantAggregatedTodoGroup {

  companion object : BuilderFactory<AccountantAggregatedTodoGroupBuilder> {
    val type: ObjectType = ObjectType.Builder("AccountantAggregatedTodoGroup").build()

    /**
     * Returns a new builder on each call.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        AccountantAggregatedTodoGroupBuilder = AccountantAggregatedTodoGroupBuilder(customScalarAdapters)
  }
}
