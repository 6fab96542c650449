/*
 * Defines a GraphQL mutation that sends one CreateStrideSubsidyEstimateInput and reads back either
 * field errors or a subsidy estimate. The variables adapter writes the input, document() supplies
 * the query text, and adapter() parses the reply into Data, CreateStrideSubsidyEstimate, then
 * Error and SubsidyEstimate. The companion's Data function builds the same tree from a fake
 * resolver instead of a server reply.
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
import com.telmedor.money.data.service.adapter.CreateStrideSubsidyEstimateMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateStrideSubsidyEstimateMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateStrideSubsidyEstimateMutationSelections
import com.telmedor.money.data.service.type.CreateStrideSubsidyEstimateInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.StrideHealthHouseholdEligibilityStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateStrideSubsidyEstimateMutation(
  val input: CreateStrideSubsidyEstimateInput,
) : Mutation<CreateStrideSubsidyEstimateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The input is serialized through the variables adapter, which receives the withDefaultValues
    // flag unchanged.
    CreateStrideSubsidyEstimateMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so that it reads the JSON object held under the reply's data
   * key.
   */
  override fun adapter(): Adapter<Data> = CreateStrideSubsidyEstimateMutation_ResponseAdapter.Data.obj()

  /**
   * The selections pair the field set with the Mutation root type, so they must list the same
   * fields that OPERATION_DOCUMENT requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", 
        type = com.telmedor.money.data.service.type.Mutation.type 
    )
      .selections(CreateStrideSubsidyEstimateMutationSelections.__root)
      .build()

  data class Data(
    val createStrideSubsidyEstimate: CreateStrideSubsidyEstimate,
  ) : Mutation.Data

  /**
   * Both members are nullable, so a caller has to check for errors and for a missing estimate
   * separately.
   */
  data class CreateStrideSubsidyEstimate(
    val errors: List<Error>?,
    val subsidyEstimate: SubsidyEstimate?,
  )

  data class Error(
    val argument: String,
    val message: String,
  )

  /**
   * The dates stay as unparsed strings, and any of the three amounts may be null, while id and
   * householdEligibilityStatus are always present.
   */
  data class SubsidyEstimate(
    val id: String,
    val applicationDeadline: String?,
    val coverageStartDate: String?,
    val estimatedLowestMonthlyPayment: Double?,
    val estimatedLowestMonthlyPremium: Double?,
    val estimatedMonthlySubsidy: Double?,
    val householdEligibilityStatus: StrideHealthHouseholdEligibilityStatus,
  )

  companion object {
    const val OPERATION_ID: String = "76b2074771f0356159f84bfa6613989d1aca479dbb1323e3a5c9a8b445e2148c"

    const val OPERATION_NAME: String = "CreateStrideSubsidyEstimate"

    /**
     * Every field named in this text must match Data and the response adapter, or parsing the
     * reply fails.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateStrideSubsidyEstimate(\$input: CreateStrideSubsidyEstimateInput!) { createStrideSubsidyEstimate(input: \$input) { errors { argument message } subsidyEstimate { id applicationDeadline coverageStartDate estimatedLowestMonthlyPayment estimatedLowestMonthlyPremium estimatedMonthlySubsidy householdEligibilityStatus } } }"

    /**
     * Fields that block does not set through MutationBuilder are filled by the resolver, which by
     * default draws on the types in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): CreateStrideSubsidyEstimateMutation.Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        CreateStrideSubsidyEstimateMutation_ResponseAdapter.Data,
        CreateStrideSubsidyEstimateMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters,
        )
  }
}
