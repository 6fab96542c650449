/*
 * Describes one GraphQL query for the Apollo Kotlin runtime. It carries a list of tag-value
 * inputs, writes them as variables through the variables adapter, and sends them with the fixed
 * query text. The response adapter reads the reply into the nested data classes, from Data down to
 * CallToAction. The companion object also lets callers build a Data value without a server, by
 * passing a FakeResolver.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.TodosQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.TodosQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TodosQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TagName
import com.telmedor.money.data.service.type.TagValueInput
import com.telmedor.money.data.service.type.TodoCategory
import com.telmedor.money.data.service.type.TodoStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Pull todos for a company member, filtered by tags.
 */
@Suppress("DEPRECATION")
data class TodosQuery(
  val tagValueInputs: List<TagValueInput>,
) : Query<TodosQuery.Data> {
  /**
   * Returns the same constant for every instance, whatever tagValueInputs holds.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes the list under the name tagValueInputs, which must match the $tagValueInputs variable
    // declared in OPERATION_DOCUMENT.
    TodosQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = TodosQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the "data" field, rooted at the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(selections = TodosQuerySelections.__root)
  .build()

  /**
   * member is nullable, so a null member in the response is read as Data(null).
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val todosByTag: TodosByTag,
  )

  data class TodosByTag(
    val nodes: List<Node>,
  )

  /**
   * onCompanyMemberAggregatedTodo is filled only when __typename names that type through the
   * inline fragment; other node types leave it null.
   */
  data class Node(
    val __typename: String,
    val onCompanyMemberAggregatedTodo: OnCompanyMemberAggregatedTodo?,
  )

  data class OnCompanyMemberAggregatedTodo(
    val analyticsIds: List<String>,
    val dismissable: Boolean,
    val ids: List<String>,
    val message: String,
    val status: TodoStatus,
    val tags: List<Tag>,
    val title: String,
    val category: TodoCategory,
    val dueAt: String?,
    val callToAction: CallToAction?,
  )

  /**
   * The query asks for value, not typedValue, so only the deprecated Boolean form is read.
   */
  data class Tag(
    val name: TagName,
    @Deprecated(message = "Use typedValue instead, which supports Boolean, Float, Integer, and String values")
    val `value`: Boolean,
  )

  /**
   * Each fragment field is set only when __typename matches its type, so an unknown type leaves
   * both null.
   */
  data class CallToAction(
    val __typename: String,
    val onTodoExternalCallToAction: OnTodoExternalCallToAction?,
    val onTodoInAppCallToAction: OnTodoInAppCallToAction?,
  )

  data class OnTodoExternalCallToAction(
    val href: String,
    val id: String,
  )

  data class OnTodoInAppCallToAction(
    val href: String,
    val id: String,
    val mobileResourcePath: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "95cc86e4e4ea8eaf5ce6eac73e3065e089788cfa0eb439464877edd4a84f8dea"

    const val OPERATION_NAME: String = "Todos"

    /**
     * ${'$'} puts a literal dollar sign into the text, so Kotlin does not read $tagValueInputs as
     * a string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query Todos(${'$'}tagValueInputs: [TagValueInput!]!) { member { todosByTag(tagValueInputs: ${'$'}tagValueInputs) { nodes { __typename ... on CompanyMemberAggregatedTodo { analyticsIds dismissable ids message status tags { name value } title category dueAt callToAction { __typename ... on TodoExternalCallToAction { href id } ... on TodoInAppCallToAction { href id mobileResourcePath } } } } } } }"

    /**
     * buildData runs block on a QueryBuilder, and resolver supplies any field the block leaves
     * unset. By default the resolver is a DefaultFakeResolver over __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
    com.telmedor.money.data.service.type.Query,
    block,
        TodosQuery_ResponseAdapter.Data,
        TodosQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
