/*
 * Describes the AccountantHomepageTodos union and its five member object types; the companion
 * creates a generic builder whose concrete typename the caller must supply.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class AccountantHomepageTodos {

  companion object : BuilderFactory<OtherAccountantHomepageTodosBuilder> {
    /**
     * Each member is the type value from that object's own companion, so the union refers to the
     * same descriptors the members expose.
     */
    val type: UnionType =
        UnionType(
            "AccountantHomepageTodos",
            AccountantAggregatedTodoGroup.type,
            AccountingFirmTodo.type,
            PayrollAdminAggregatedTodo.type,
            PayrollAdminTodo.type,
            PayrollAdminTodoGroup.type)

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        OtherAccountantHomepageTodosBuilder = OtherAccountantHomepageTodosBuilder(customScalarAdapters)
  }
}
