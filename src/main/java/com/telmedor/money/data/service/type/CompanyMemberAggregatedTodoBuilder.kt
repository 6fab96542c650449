package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.telmedor.money.data.service.type.adapter.TodoCategory_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TodoStatus_ResponseAdapter

@DataBuilderDsl
class CompanyMemberAggregatedTodoBuilder(
  customScalarAdapters: CustomScalarAdapters
) : ObjectBuilder<CompanyMemberAggregatedTodoMap>(customScalarAdapters) {
  /**
   * Sets the typename at construction, so every map built from this builder carries it.
   */
  init {
    __typename = "CompanyMemberAggregatedTodo"
  }

  var analyticsIds: List<String> by __fields

  var category: TodoCategory by BuilderProperty(TodoCategory_ResponseAdapter)

  /**
   * Uses the ISO8601Date scalar adapter from the supplied adapters, and nullable() lets this
   * property hold null.
   */
  var dueAt: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(com.telmedor.money.data.service.type.ISO8601Date.type).nullable())

  var ids: List<String> by __fields

  var title: String by __fields

  var message: String by __fields

  var dismissable: Boolean by __fields

  var callToAction: TodoCallToActionMap? by __fields

  var status: TodoStatus by BuilderProperty(TodoStatus_ResponseAdapter)

  var tags: List<TagMap> by __fields

  override fun build(): CompanyMemberAggregatedTodoMap =
      CompanyMemberAggregatedTodoMap(__fields)
}
