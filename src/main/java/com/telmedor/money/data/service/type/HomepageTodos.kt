package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.UnionType

class HomepageTodos {
  /**
   * newBuilder returns the Other builder, whose typename the caller must set.
   */
  companion object : BuilderFactory<OtherHomepageTodosBuilder> {
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): OtherHomepageTodosBuilder
        = OtherHomepageTodosBuilder(customScalarAdapters)

    /**
     * Lists the four object types a HomepageTodos value may be.
     */
    val type: UnionType = UnionType( "HomepageTodos", 
        PayrollAdminAggregatedTodo.type,
        PayrollAdminAggregatedTodoGroup.type,
        PayrollAdminTodo.type,
        PayrollAdminTodoGroup.type,
    )
  }
}
