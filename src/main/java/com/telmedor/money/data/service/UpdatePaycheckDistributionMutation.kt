/*
 * Defines an Apollo GraphQL mutation that sends one UpdatePaycheckDistributionInput and reads back
 * a result that is either a success or a failure. The mutation object reports its id, query text
 * and name from the companion constants, writes its variables through the variables adapter, and
 * parses responses through the response adapter. The nested data classes mirror the selection set.
 * The companion's Data function builds fake response data from the same adapter and selections
 * that real responses use.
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
import com.telmedor.money.data.service.adapter.UpdatePaycheckDistributionMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdatePaycheckDistributionMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdatePaycheckDistributionMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdatePaycheckDistributionInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdatePaycheckDistributionMutation(
  val input: UpdatePaycheckDistributionInput,
) : Mutation<UpdatePaycheckDistributionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this whole object to the variables adapter, which writes the input field;
   * withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UpdatePaycheckDistributionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpdatePaycheckDistributionMutation_ResponseAdapter.Data.obj()

  /**
   * Pairs the root name data with the Mutation type and the compiled selections, so
   * selection-driven reading matches the document's fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.telmedor.money.data.service.type.Mutation.type).selections(UpdatePaycheckDistributionMutationSelections.__root).build()

  data class Data(
    val updatePaycheckDistribution: UpdatePaycheckDistribution?,
  ) : Mutation.Data

  /**
   * Each branch matches one inline fragment in OPERATION_DOCUMENT and is filled only when
   * __typename names that fragment's type, so callers must null-check both.
   */
  data class UpdatePaycheckDistribution(
    val __typename: String,
    val onUpdatePaycheckDistributionSuccess: OnUpdatePaycheckDistributionSuccess?,
    val onUpdatePaycheckDistributionFailure: OnUpdatePaycheckDistributionFailure?,
  )

  data class OnUpdatePaycheckDistributionSuccess(
    val companyMember: CompanyMember,
  )

  data class CompanyMember(
    val id: String,
  )

  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields,
  )

  data class OnUpdatePaycheckDistributionFailure(
    val errors: List<Error>,
  )

  companion object {
    const val OPERATION_ID: String =
        "dede7f9ac2e343888e086baa1d5575d33e2a319e52be730a67cf51536c962ced"

    const val OPERATION_NAME: String = "UpdatePaycheckDistribution"

    /**
     * ${'$'} puts a literal dollar sign so $input is not read as a Kotlin template. The
     * UserErrorFields fragment is appended so the server can resolve the spread inside errors.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePaycheckDistribution(${'$'}input: UpdatePaycheckDistributionInput!) { updatePaycheckDistribution(input: ${'$'}input) { __typename ... on UpdatePaycheckDistributionSuccess { companyMember { id } } ... on UpdatePaycheckDistributionFailure { errors { __typename ...UserErrorFields } } } }  fragment UserErrorFields on UserError { argument message }"

    /**
     * Defaults to a resolver built from every schema type and an empty block, so calling Data()
     * with no arguments still yields fully populated fake data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): UpdatePaycheckDistributionMutation.Data = buildData(com.telmedor.money.data.service.type.Mutation,
        block, UpdatePaycheckDistributionMutation_ResponseAdapter.Data,
        UpdatePaycheckDistributionMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
