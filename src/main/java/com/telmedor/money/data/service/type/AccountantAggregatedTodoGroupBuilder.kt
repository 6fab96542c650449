/*
 * Builder with no typed fields of its own: it only records the typename and wraps the collected
 * fields in an AccountantAggregatedTodoGroupMap.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

@DataBuilderDsl
class AccountantAggregatedTodoGroupBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<AccountantAggregatedTodoGroupMap>(customScalarAdapters) {
  override fun build(): AccountantAggregatedTodoGroupMap = AccountantAggregatedTodoGroupMap(__fields)

  init {
    // Fixed at construction so built maps always name this type.
    __typename = "AccountantAggregatedTodoGroup"
  }
}
