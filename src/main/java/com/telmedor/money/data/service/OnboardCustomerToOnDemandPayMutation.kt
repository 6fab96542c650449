/*
 * Defines a GraphQL mutation for Apollo Kotlin that sends one OnDemandPayOnboardingInput and reads
 * back a result that is either an invalid-input report or a success record. The operation class
 * gives Apollo its id, document text and name, and passes variable writing and response parsing to
 * separate adapter objects. Parsing starts at a "data" root field built from the generated
 * selections. The nested data classes mirror the response shape, with one nullable field for each
 * possible concrete result type, and a companion factory builds fake Data through a resolver.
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
import com.telmedor.money.data.service.adapter.OnboardCustomerToOnDemandPayMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.OnboardCustomerToOnDemandPayMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.OnboardCustomerToOnDemandPayMutationSelections
import com.telmedor.money.data.service.type.BankingCustomerApplicationReviewStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.OnDemandPayOnboardingInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class OnboardCustomerToOnDemandPayMutation(
  val input: OnDemandPayOnboardingInput,
) : Mutation<OnboardCustomerToOnDemandPayMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing the variables is handed to the variables adapter, and withDefaultValues is passed
   * through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    OnboardCustomerToOnDemandPayMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so the response body is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = OnboardCustomerToOnDemandPayMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
    .selections(OnboardCustomerToOnDemandPayMutationSelections.__root)
    .build()

  data class Data(
    val onboardCustomerToOnDemandPay: OnboardCustomerToOnDemandPay,
  ) : Mutation.Data

  data class OnOnboardCustomerToOnDemandPayInvalidInput(
    val invalidFields: List<String>,
    val message: String,
    val suggestion: String?,
  )

  data class OnOnboardCustomerToOnDemandPaySuccess(
    val consumerBankingCustomerId: String?,
    val customerApplicationStatus: BankingCustomerApplicationReviewStatus,
    val embedUrl: String?,
  )

  /**
   * __typename holds the concrete result type. Each nullable field holds the data of the inline
   * fragment the document selects for that type, and is null when that fragment does not apply.
   */
  data class OnboardCustomerToOnDemandPay(
    val __typename: String,
    val onOnboardCustomerToOnDemandPayInvalidInput: OnOnboardCustomerToOnDemandPayInvalidInput?,
    val onOnboardCustomerToOnDemandPaySuccess: OnOnboardCustomerToOnDemandPaySuccess?,
  )

  companion object {
    /**
     * This value is returned by id(). Apollo can send it in place of the full document when
     * persisted queries are used.
     */
    const val OPERATION_ID: String = "f0f78d70b777fa05aadad361f412a8478ecddacc0a5fbbdac59520571cd7065a"

    /**
     * The text is built on each read. ${'$'} puts a literal dollar sign into the text so that
     * $input is not taken as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation OnboardCustomerToOnDemandPay(${'$'}input: OnDemandPayOnboardingInput!) { onboardCustomerToOnDemandPay(input: ${'$'}input) { __typename ... on OnboardCustomerToOnDemandPayInvalidInput { invalidFields message suggestion } ... on OnboardCustomerToOnDemandPaySuccess { consumerBankingCustomerId customerApplicationStatus embedUrl } } }"

    const val OPERATION_NAME: String = "OnboardCustomerToOnDemandPay"

    /**
     * Any field the block leaves unset is filled from the resolver, which by default is built over
     * the whole schema. The result is then read through the same response adapter and selections
     * used for real responses.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      OnboardCustomerToOnDemandPayMutation_ResponseAdapter.Data,
      OnboardCustomerToOnDemandPayMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
