package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.DismissTodosMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DismissTodosMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DismissTodosMutationSelections
import com.telmedor.money.data.service.type.DismissTodoErrorCode
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class DismissTodosMutation(
    val ids: List<String>,
) : Mutation<DismissTodosMutation.Data> {
  /**
   * id(), document() and name() return companion constants, so they are the same for every
   * instance whatever its ids.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writing the ids variable is left to the variables adapter, and withDefaultValues is passed
    // through unchanged.
    DismissTodosMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = DismissTodosMutation_ResponseAdapter.Data.obj()

  /**
   * The type is fully qualified because the imported Mutation is the client interface, not the
   * schema type.
   */
  override fun rootField(): CompiledField   = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(DismissTodosMutationSelections.__root)
      .build()

  data class Data(
    val dismissTodos: DismissTodos?,
  ) : Mutation.Data

  data class DismissTodos(
    val result: Result,
  )

  /**
   * Both branch fields are nullable because the reply can match either the success fragment or the
   * error fragment.
   */
  data class Result(
    val __typename: String,
    val onDismissTodosSuccess: OnDismissTodosSuccess?,
    val onDismissTodoError: OnDismissTodoError?,
  )

  data class OnDismissTodosSuccess(
    val dismissedTodoIds: List<String>,
  )

  data class OnDismissTodoError(
    val errorCode: DismissTodoErrorCode,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "63ef11ee33bfc3e94eef993632c2181b2ad0a6a1735bb749092dba889f20ad25"

    /**
     * The backslashes stop Kotlin string templating, so the text sent contains the GraphQL
     * variable $ids.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation DismissTodos(\$ids: [ID!]!) { dismissTodos(input: { ids: \$ids } ) { result { __typename ... on DismissTodosSuccess { dismissedTodoIds } ... on DismissTodoError { errorCode message } } } }"

    const val OPERATION_NAME: String = "DismissTodos"

    /**
     * Builds test data from the schema: the default resolver fills unset fields, and block sets
     * chosen ones through MutationBuilder.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = com.apollographql.apollo.api.buildData(com.telmedor.money.data.service.type.Mutation, block,
        DismissTodosMutation_ResponseAdapter.Data, DismissTodosMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
