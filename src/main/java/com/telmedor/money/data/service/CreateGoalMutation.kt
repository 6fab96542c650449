/*
 * Describes the CreateGoal GraphQL mutation, which sends a CreateCashReserveGoalAccountInput and
 * reads back an optional createCashReserveGoalAccount result that carries banking bridge errors.
 * The Apollo client serializes input through the variables adapter, sends the document, name and
 * id, and parses the reply with the Data response adapter along the selection tree given by
 * rootField(). The companion Data() builds test data with the same adapter and selections.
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
import com.telmedor.money.data.service.adapter.CreateGoalMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateGoalMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateGoalMutationSelections
import com.telmedor.money.data.service.type.CreateCashReserveGoalAccountInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateGoalMutation(
  val input: CreateCashReserveGoalAccountInput
) : Mutation<CreateGoalMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    CreateGoalMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object around these fields.
   */
  override fun adapter(): Adapter<Data> = CreateGoalMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as Mutation, so the selections start at the mutation root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(CreateGoalMutationSelections.__root).build()

  /**
   * Both this result and its errors list are nullable, so a caller must check each level before
   * reading errors.
   */
  data class Data(
    val createCashReserveGoalAccount: CreateCashReserveGoalAccount?
  ) : Mutation.Data

  data class CreateCashReserveGoalAccount(
    val errors: List<Error>?
  )

  /**
   * Each error carries __typename together with the code and message fields selected by the
   * BankingBridgeErrorFields fragment.
   */
  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "851ded765376b5f1b6e3b17c0a76a2e3dbe1bcbaeccb60f5687424cb757aa56d"

    const val OPERATION_NAME: String = "CreateGoal"

    /**
     * The fragment definition follows the operation in the same string, so the text that is sent
     * defines everything it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateGoal(\$input: CreateCashReserveGoalAccountInput!) { createCashReserveGoalAccount(input: \$input) { errors { __typename ...BankingBridgeErrorFields } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }"

    /**
     * Values that block leaves unset come from resolver, which by default is DefaultFakeResolver
     * over every schema type.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        CreateGoalMutation_ResponseAdapter.Data, CreateGoalMutationSelections.__root, "Mutation",
        resolver, __CustomScalarAdapters)
  }
}
