/*
 * Declares the AccountantTodos union for builder-based test data. Its members are
 * AccountingFirmTodo, PayrollAdminTodo and PayrollAdminTodoGroup.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class AccountantTodos {
  /**
   * This factory hands out the builder used when a concrete member is not chosen.
   */
  companion object : BuilderFactory<OtherAccountantTodosBuilder> {
    /**
     * Lists the three member object types under the union name.
     */
    val type: UnionType = UnionType(
      "AccountantTodos", 
      AccountingFirmTodo.type,
      PayrollAdminTodo.type,
      PayrollAdminTodoGroup.type
    )
    /**
     * Each call makes a new builder with the given adapters.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherAccountantTodosBuilder
        = OtherAccountantTodosBuilder(customScalarAdapters)
  }
}
