/*
 * Describes the CompanyMemberAggregatedTodo object type, declares that it implements
 * AggregatedTodosInterface, and supplies a factory for its builder.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

class CompanyMemberAggregatedTodo(

) {
  companion object : BuilderFactory<CompanyMemberAggregatedTodoBuilder> {
    val type: ObjectType = ObjectType.Builder("CompanyMemberAggregatedTodo")
                .interfaces(listOf(AggregatedTodosInterface.type))
                .build()

    /**
     * Creates a builder bound to the supplied scalar adapters, for callers that obtain builders
     * through the factory.
     */
    override fun newBuilder(customScalarAdapters: CustomScalarAdapters):
        CompanyMemberAggregatedTodoBuilder = CompanyMemberAggregatedTodoBuilder(customScalarAdapters)
  }
}
