/*
 * Sends a customer onboarding request as a GraphQL mutation through Apollo Kotlin and turns the
 * reply into nested Kotlin models. The mutation instance holds only the input. serializeVariables
 * passes that input to the variables adapter, and adapter() supplies the response adapter that
 * builds Data. rootField ties the selection tree to the schema's Mutation type. The reply is a
 * union, so __typename names the outcome and the matching "on" field carries its details. The
 * companion holds the operation id, text and name, plus a way to build fake Data from the schema.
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
import com.telmedor.money.data.service.adapter.OnboardCustomerMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.OnboardCustomerMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.OnboardCustomerMutationSelections
import com.telmedor.money.data.service.type.BankingCustomerApplicationReviewStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.OnboardCustomerInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class OnboardCustomerMutation(
  val input: OnboardCustomerInput,
) : Mutation<OnboardCustomerMutation.Data> {
  /**
   * Apollo can use this fixed id in place of the full document, as with persisted operations, so
   * it has to change whenever the document text changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged, so the adapter decides whether input fields
    // left at their defaults are written.
    OnboardCustomerMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so that Data is read from a JSON object instead of a bare
   * value.
   */
  override fun adapter(): Adapter<Data> = OnboardCustomerMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Mutation, with the same selections as the
   * document, so the response can be walked against them.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(OnboardCustomerMutationSelections.__root)
      .build()

  data class Data(
    val onboardCustomer: OnboardCustomer,
  ) : Mutation.Data

  /**
   * Each on-field follows one inline fragment of the document, so it is expected to be set only
   * when __typename names that type. For example, "OnboardCustomerSuccess" fills
   * onOnboardCustomerSuccess and leaves the other three null.
   */
  data class OnboardCustomer(
    val __typename: String,
    val onBankingBridgeOnboardCustomerFailed: OnBankingBridgeOnboardCustomerFailed?,
    val onBankingBridgeOnboardCustomerInvalidInput: OnBankingBridgeOnboardCustomerInvalidInput?,
    val onOnboardCustomerPartialSuccess: OnOnboardCustomerPartialSuccess?,
    val onOnboardCustomerSuccess: OnOnboardCustomerSuccess?,
  )

  data class OnBankingBridgeOnboardCustomerFailed(
    val message: String,
    val suggestion: String?,
  )

  data class OnBankingBridgeOnboardCustomerInvalidInput(
    val invalidFields: List<String>,
    val message: String,
    val suggestion: String?,
  )

  /**
   * failedProducts and failedReasons are separate non-null lists, and either may be empty.
   */
  data class OnOnboardCustomerPartialSuccess(
    val consumerBankingCustomerId: String?,
    val customerApplicationStatus: BankingCustomerApplicationReviewStatus,
    val failedProducts: List<String>,
    val failedReasons: List<String>,
    val savingsApplication: SavingsApplication?,
    val spendingApplication: SpendingApplication?,
  )

  data class SavingsApplication(
    val savingsAccountId: String?,
    val electedSavingsAmount: Double,
  )

  data class SpendingApplication(
    val debitAccountId: String?,
    val debitCardId: String?,
    val mailingAddress: MailingAddress,
  )

  data class MailingAddress(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String?,
    val zip: String,
  )

  data class OnOnboardCustomerSuccess(
    val consumerBankingCustomerId: String?,
    val customerApplicationStatus: BankingCustomerApplicationReviewStatus,
    val savingsApplication: SavingsApplication1?,
    val spendingApplication: SpendingApplication1?,
  )

  /**
   * This type has the same fields as SavingsApplication, but it belongs to the success fragment,
   * so the two types are not interchangeable; the same holds for the other types ending in 1.
   */
  data class SavingsApplication1(
    val savingsAccountId: String?,
    val electedSavingsAmount: Double,
  )

  data class SpendingApplication1(
    val debitAccountId: String?,
    val debitCardId: String?,
    val mailingAddress: MailingAddress1,
  )

  data class MailingAddress1(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String?,
    val zip: String,
  )

  companion object {
    const val OPERATION_ID: String = "fe3daf18256c85befd4b45455448d069918bf456fcf2070effc53e9f44fbd4f4"

    // The getter builds the string on each read. ${'$'} writes a literal dollar sign, so Kotlin
    // does not treat $input as a string template.
    val OPERATION_DOCUMENT: String
      get() =
        "mutation onboardCustomer(${'$'}input: OnboardCustomerInput!) { onboardCustomer(input: ${'$'}input) { __typename ... on BankingBridgeOnboardCustomerFailed { message suggestion } ... on BankingBridgeOnboardCustomerInvalidInput { invalidFields message suggestion } ... on OnboardCustomerPartialSuccess { consumerBankingCustomerId customerApplicationStatus failedProducts failedReasons savingsApplication { savingsAccountId electedSavingsAmount } spendingApplication { debitAccountId debitCardId mailingAddress { city state street1 street2 zip } } } ... on OnboardCustomerSuccess { consumerBankingCustomerId customerApplicationStatus savingsApplication { savingsAccountId electedSavingsAmount } spendingApplication { debitAccountId debitCardId mailingAddress { city state street1 street2 zip } } } } }"

    // This matches the operation name declared in the document.
    const val OPERATION_NAME: String = "onboardCustomer"

    /**
     * Builds fake response data for this mutation from the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      OnboardCustomerMutation_ResponseAdapter.Data,
      OnboardCustomerMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
