/*
 * Defines the GraphQL SubmitCardDispute mutation for the Apollo client. It carries one
 * SubmitCardDisputeInput, reports the operation's id, text and name, and hands variable writing
 * and response parsing to generated adapters. A parsed response nests as Data, then
 * SubmitCardDispute, then an optional dispute job status and an optional list of errors. The
 * companion object can also build fake Data from the schema for tests.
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
import com.telmedor.money.data.service.adapter.SubmitCardDisputeMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.SubmitCardDisputeMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SubmitCardDisputeMutationSelections
import com.telmedor.money.data.service.type.DisputeJobStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.SubmitCardDisputeInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

public data class SubmitCardDisputeMutation(
  public val `input`: SubmitCardDisputeInput,
) : Mutation<SubmitCardDisputeMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters, withDefaultValues: Boolean) {
    // Writing the variables is delegated, so this object only supplies itself as the source of the
    // input value.
    SubmitCardDisputeMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so it reads and writes the whole response object.
   */
  public override fun adapter(): Adapter<Data> = SubmitCardDisputeMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as type Mutation with the generated selection tree, so it must
   * match OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
      )
      .selections(SubmitCardDisputeMutationSelections.__root)
      .build()

  public data class Data(
    public val submitCardDispute: SubmitCardDispute?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a response may hold a job, errors, both or neither.
   */
  public data class SubmitCardDispute(
    public val disputeJob: DisputeJob?,
    public val errors: List<Error>?,
  )

  public data class DisputeJob(
    public val status: DisputeJobStatus,
  )

  /**
   * Code and message come from the ConsumerBankingErrorFields fragment and are read from the same
   * error object as __typename.
   */
  public data class Error(
    public val __typename: String,
    public val consumerBankingErrorFields: ConsumerBankingErrorFields,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "691909a02dcab4c4c7119af95bae2f3918da4e6ea2157bbff5e465997c81261c"

    /**
     * ${'$'} inserts a literal dollar sign, so the text keeps $input instead of a Kotlin string
     * template.
     */
    public val OPERATION_DOCUMENT: String = "mutation SubmitCardDispute(${'$'}input: SubmitCardDisputeInput!) { submitCardDispute(input: ${'$'}input) { disputeJob { status } errors { __typename ...ConsumerBankingErrorFields } } }  fragment ConsumerBankingErrorFields on ConsumerBankingError { code message }"

    public const val OPERATION_NAME: String = "SubmitCardDispute"

    /**
     * Fields not set in block are filled with fake values by the resolver.
     */
    @Throws(IOException::class)
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        SubmitCardDisputeMutation_ResponseAdapter.Data,
        SubmitCardDisputeMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
