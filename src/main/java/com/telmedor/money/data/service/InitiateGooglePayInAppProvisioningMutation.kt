/*
 * Defines a GraphQL mutation that sends a ConsumerBankingInitiateGooglePayInAppProvisioningInput
 * and reads back an async job for Google Pay in-app provisioning. The companion constants supply
 * the operation id, query text and name. The variables adapter writes the input to JSON, and the
 * response adapter reads the reply into the nested Data, InitiateGooglePayInAppProvisioning,
 * AsyncJob and Payload classes, which follow the shape of the query. The companion Data function
 * builds fake responses from a resolver, with no server call.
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
import com.telmedor.money.data.service.adapter.InitiateGooglePayInAppProvisioningMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.InitiateGooglePayInAppProvisioningMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.AsyncJobFields
import com.telmedor.money.data.service.fragment.GooglePayInAppProvisioningPayload
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InitiateGooglePayInAppProvisioningMutationSelections
import com.telmedor.money.data.service.type.ConsumerBankingInitiateGooglePayInAppProvisioningInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

data class InitiateGooglePayInAppProvisioningMutation(
  val input: ConsumerBankingInitiateGooglePayInAppProvisioningInput
) : Mutation<InitiateGooglePayInAppProvisioningMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `withDefaultValues`: Boolean
  ) {
    // Passes withDefaultValues through unchanged, so the variables adapter decides whether default
    // input values are written.
    InitiateGooglePayInAppProvisioningMutation_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      InitiateGooglePayInAppProvisioningMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named "data" of the schema's Mutation type, matching the
   * top level of the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(InitiateGooglePayInAppProvisioningMutationSelections.__root).build()

  /**
   * asyncJobFields carries the job's id, status and maxPollingSeconds from the AsyncJobFields
   * fragment; payload is null whenever the response has none.
   */
  data class AsyncJob(
    val __typename: String,
    val payload: Payload?,
    val asyncJobFields: AsyncJobFields
  )

  /**
   * asyncJob is nullable, so a reply can hold no job at all.
   */
  data class InitiateGooglePayInAppProvisioning(
    val asyncJob: AsyncJob?
  )

  data class Payload(
    val __typename: String,
    val googlePayInAppProvisioningPayload: GooglePayInAppProvisioningPayload
  )

  data class Data(
    val initiateGooglePayInAppProvisioning: InitiateGooglePayInAppProvisioning?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "d63331ae5a9c0bf8049e43d5d9bdaca57e7a968437e478eb409549c01b840963"

    /**
     * ${'$'} writes a literal dollar sign, since a bare $input would be read as Kotlin string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation InitiateGooglePayInAppProvisioningMutation(${'$'}input: ConsumerBankingInitiateGooglePayInAppProvisioningInput!) { initiateGooglePayInAppProvisioning(input: ${'$'}input) { asyncJob { __typename ...AsyncJobFields payload { __typename ...GooglePayInAppProvisioningPayload } } } }  fragment AsyncJobFields on ConsumerBankingAsyncJob { id status maxPollingSeconds }  fragment GooglePayInAppProvisioningPayload on ConsumerBankingGooglePayInAppProvisioningAsyncJobPayload { displayName lastDigits cardNetwork tokenServiceProvider opaquePaymentCard userAddress { address1 address2 city state postalCode countryCode name phoneNumber } }"

    const val OPERATION_NAME: String = "InitiateGooglePayInAppProvisioningMutation"

    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation,
        block,
        InitiateGooglePayInAppProvisioningMutation_ResponseAdapter.Data,
        InitiateGooglePayInAppProvisioningMutationSelections.__root, "Mutation",
        resolver, __CustomScalarAdapters)
  }
}
