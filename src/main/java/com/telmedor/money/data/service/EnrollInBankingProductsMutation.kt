/*
 * Defines a GraphQL mutation that sends one OnboardCustomerForCashAccountsInput and describes its
 * typed result. Apollo writes the input as JSON variables through serializeVariables and sends the
 * document. It then parses the reply with the response adapter into Data, whose nested classes
 * mirror the selection set. Each selection that spreads a fragment pairs __typename with a
 * fragment class. The companion factory builds fake Data from the same selections for tests.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.fragment.BankingBridgeErrorFields
import com.telmedor.money.data.service.fragment.MailingAddressFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.type.IdentityVerificationStatusType
import com.telmedor.money.data.service.type.OnboardCustomerForCashAccountsInput

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
data class EnrollInBankingProductsMutation(
  val input: OnboardCustomerForCashAccountsInput
) : com.apollographql.apollo.api.Mutation<EnrollInBankingProductsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated adapter reads the whole response tree, including both fragment spreads, so it
   * has to stay in step with the nested classes below.
   */
  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> =
      com.telmedor.money.data.service.adapter.EnrollInBankingProductsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): com.apollographql.apollo.api.CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(com.telmedor.money.data.service.selections.EnrollInBankingProductsMutationSelections.__root).build()

  /**
   * Writing the variables is left to the generated variables adapter, and withDefaultValues is
   * passed along unchanged.
   */
  override fun serializeVariables(writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters, withDefaultValues:
      kotlin.Boolean) =
      com.telmedor.money.data.service.adapter.EnrollInBankingProductsMutation_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  /**
   * The single root field is nullable, so callers must handle a missing payload even when the
   * response parses.
   */
  data class Data(
    val onboardCustomerForCashAccounts: OnboardCustomerForCashAccounts?
  ) : com.apollographql.apollo.api.Mutation.Data

  /**
   * Every field here is nullable, so callers should check errors and spendingOnboardingPayload
   * separately rather than treating one as implying the other.
   */
  data class OnboardCustomerForCashAccounts(
    val customerOnboardingVerificationStatus: IdentityVerificationStatusType?,
    val errors: List<Error>?,
    val spendingOnboardingPayload: SpendingOnboardingPayload?
  )

  /**
   * The document asks for __typename before spreading BankingBridgeErrorFields, so the code and
   * message fields can be applied.
   */
  data class Error(
    val __typename: String,
    val bankingBridgeErrorFields: BankingBridgeErrorFields
  )

  /**
   * Both fields are non-null, so the adapter expects them whenever a payload is present.
   */
  data class SpendingOnboardingPayload(
    val debitAccountId: String,
    val mailingAddress: MailingAddress
  )

  /**
   * Like Error, this pairs __typename with the MailingAddressFields fragment, which holds city,
   * state, street1, street2 and zip.
   */
  data class MailingAddress(
    val __typename: String,
    val mailingAddressFields: MailingAddressFields
  )

  companion object {
    const val OPERATION_ID: String =
        "6f076220a434269dc86840dbef897870751e4fa0155274dc06fee0488e1a5c64"

    /**
     * The minimal GraphQL query document with minimal whitespaces
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation EnrollInBankingProducts(${'$'}input: OnboardCustomerForCashAccountsInput!) { onboardCustomerForCashAccounts(input: ${'$'}input) { customerOnboardingVerificationStatus errors { __typename ...BankingBridgeErrorFields } spendingOnboardingPayload { debitAccountId mailingAddress { __typename ...MailingAddressFields } } } }  fragment BankingBridgeErrorFields on BankingBridgeError { code message }  fragment MailingAddressFields on BankingBridgeAddress { city state street1 street2 zip }"

    const val OPERATION_NAME: String = "EnrollInBankingProducts"

    /**
     * Builds Data offline: buildData runs block on a MutationBuilder, fills unset fields through
     * resolver, and reads the result back through the same adapter and root selections.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: com.telmedor.money.data.service.type.MutationBuilder.() -> kotlin.Unit = {}): Data =
        buildData(com.telmedor.money.data.service.type.Mutation, block,
        com.telmedor.money.data.service.adapter.EnrollInBankingProductsMutation_ResponseAdapter.Data,
        com.telmedor.money.data.service.selections.EnrollInBankingProductsMutationSelections.__root,
        "Mutation", resolver,
        com.telmedor.money.data.service.type.__CustomScalarAdapters)
  }
}
