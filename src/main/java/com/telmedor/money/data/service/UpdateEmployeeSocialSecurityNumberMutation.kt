/*
 * Describes a GraphQL mutation that updates an employee's social security number from a single
 * input value and reads back only an optional list of user errors. Apollo calls serializeVariables
 * to write the input as JSON and sends the document text. It then reads the response through
 * adapter() into the nested Data, UpdateEmployeeSocialSecurityNumber and Error classes. rootField
 * exposes the same selections rooted at the Mutation type, and the companion's Data function
 * builds a response from a FakeResolver without any network call.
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
import com.telmedor.money.data.service.adapter.UpdateEmployeeSocialSecurityNumberMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateEmployeeSocialSecurityNumberMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateEmployeeSocialSecurityNumberMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateEmployeeSocialSecurityNumberInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdateEmployeeSocialSecurityNumberMutation(
  val input: UpdateEmployeeSocialSecurityNumberInput
) : Mutation<UpdateEmployeeSocialSecurityNumberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the variables adapter, which writes the input variable;
    // withDefaultValues is forwarded unchanged.
    UpdateEmployeeSocialSecurityNumberMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      UpdateEmployeeSocialSecurityNumberMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdateEmployeeSocialSecurityNumberMutationSelections.__root).build()

  /**
   * Both levels are nullable, so callers must handle a missing payload as well as a missing errors
   * list.
   */
  data class Data(
    val updateEmployeeSocialSecurityNumber: UpdateEmployeeSocialSecurityNumber?
  ) : Mutation.Data

  data class UpdateEmployeeSocialSecurityNumber(
    val errors: List<Error>?
  )

  /**
   * __typename carries the concrete type name, while userErrorFields holds the argument and
   * message chosen by the fragment.
   */
  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields
  )

  companion object {
    const val OPERATION_ID: String =
        "a5aaa9dd0f6af7fccbc6c452b8d046b8b6e19c66ea0a32ab59ebf5138cf5ff64"

    /**
     * ${'$'} inserts a literal dollar sign, so $input stays a GraphQL variable instead of Kotlin
     * string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateEmployeeSocialSecurityNumber(${'$'}input: UpdateEmployeeSocialSecurityNumberInput!) { updateEmployeeSocialSecurityNumber(input: ${'$'}input) { errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    const val OPERATION_NAME: String = "UpdateEmployeeSocialSecurityNumber"

    /**
     * Runs block on a MutationBuilder, and the resolver fills any fields left unset; by default
     * the resolver draws on every type in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      UpdateEmployeeSocialSecurityNumberMutation_ResponseAdapter.Data,
      UpdateEmployeeSocialSecurityNumberMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
