/*
 * Defines one GraphQL mutation for the Apollo Kotlin client. It carries the action input, gives
 * the client the operation text, name and id, and writes its variables through the generated
 * variables adapter. The reply is parsed by the response adapter into Data. The result object
 * exposes its __typename plus two nullable fragment holders for the success and failure shapes. A
 * companion factory also builds fake Data from the schema for tests.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.PerformUserRoleRecommendationActionMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.PerformUserRoleRecommendationActionMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PerformUserRoleRecommendationActionMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.PerformUserRoleRecommendationActionInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public data class PerformUserRoleRecommendationActionMutation(
  public val input: PerformUserRoleRecommendationActionInput,
) : Mutation<PerformUserRoleRecommendationActionMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The whole mutation is passed in, so the adapter reads the input property itself;
    // withDefaultValues is handed on unchanged to control whether schema default values are
    // written.
    PerformUserRoleRecommendationActionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      PerformUserRoleRecommendationActionMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree rooted at the schema's Mutation type, which Apollo uses to
   * walk the response outside the adapter path, for example when writing it to a normalized cache.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
    .selections(PerformUserRoleRecommendationActionMutationSelections.__root)
    .build()

  public data class Data(
    public val performUserRoleRecommendationAction: PerformUserRoleRecommendationAction,
  ) : Mutation.Data

  /**
   * The inline fragments in the document select success only on
   * PerformUserRoleRecommendationActionSuccess and error only on
   * PerformUserRoleRecommendationActionFailure. So a fragment holder is filled only when
   * __typename matches its type condition.
   */
  public data class PerformUserRoleRecommendationAction(
    public val __typename: String,
    public val onPerformUserRoleRecommendationActionSuccess:
        OnPerformUserRoleRecommendationActionSuccess?,
    public val onPerformUserRoleRecommendationActionFailure:
        OnPerformUserRoleRecommendationActionFailure?,
  )

  public data class OnPerformUserRoleRecommendationActionSuccess(
    public val success: Boolean,
  )

  public data class OnPerformUserRoleRecommendationActionFailure(
    public val error: String?,
  )

  public companion object {
    /**
     * May be sent in place of the document text when persisted operations are used, so it must
     * stay paired with OPERATION_DOCUMENT.
     */
    public const val OPERATION_ID: String =
        "04a47685b7e39cb89442de6b008b524398281add5d747ee45458e1b3f4fb2f6e"

    /**
     * The backslash before each dollar sign keeps $input literal inside the Kotlin string instead
     * of starting a template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation PerformUserRoleRecommendationAction(\$input: PerformUserRoleRecommendationActionInput!) { performUserRoleRecommendationAction(input: \$input) { __typename ... on PerformUserRoleRecommendationActionSuccess { success } ... on PerformUserRoleRecommendationActionFailure { error } } }"

    public const val OPERATION_NAME: String = "PerformUserRoleRecommendationAction"

    /**
     * Fields set in block on the MutationBuilder are used as given, and the resolver supplies the
     * unset ones from the schema. The map is then read back through the same response adapter and
     * root selections as a real reply.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block, PerformUserRoleRecommendationActionMutation_ResponseAdapter.Data, PerformUserRoleRecommendationActionMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
