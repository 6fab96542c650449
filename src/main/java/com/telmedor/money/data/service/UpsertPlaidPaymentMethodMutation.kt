/*
 * Defines a GraphQL mutation that sends an UpsertPlaidPaymentMethodInput and turns the server's
 * reply into nested data classes. The Apollo client takes the text, id and name from the companion
 * constants. It writes the input through the variables adapter and parses the JSON reply into Data
 * through the response adapter. The reply is a union: __typename decides whether the success
 * branch (member and payment methods) or the failure branch (user errors) is filled. The companion
 * Data function builds fake replies for tests.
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
import com.telmedor.money.data.service.adapter.UpsertPlaidPaymentMethodMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpsertPlaidPaymentMethodMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpsertPlaidPaymentMethodMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpsertPlaidPaymentMethodInput

data class UpsertPlaidPaymentMethodMutation(
  val input: UpsertPlaidPaymentMethodInput,
) : Mutation<UpsertPlaidPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the input object into the request variables is left to the generated variables
    // adapter, which receives this operation and the flags unchanged.
    UpsertPlaidPaymentMethodMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      UpsertPlaidPaymentMethodMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation, with the generated selection tree
   * below it; Apollo walks the reply along this tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
    .selections(UpsertPlaidPaymentMethodMutationSelections.__root)
    .build()

  data class Data(
    val upsertPlaidPaymentMethod: UpsertPlaidPaymentMethod?,
  ) : Mutation.Data

  /**
   * A reply typed UpsertPlaidPaymentMethodFailure fills only onUpsertPlaidPaymentMethodFailure;
   * for any other __typename both branches stay null.
   */
  data class UpsertPlaidPaymentMethod(
    val __typename: String,
    val onUpsertPlaidPaymentMethodSuccess: OnUpsertPlaidPaymentMethodSuccess?,
    val onUpsertPlaidPaymentMethodFailure: OnUpsertPlaidPaymentMethodFailure?,
  )

  data class OnUpsertPlaidPaymentMethodSuccess(
    val companyMember: CompanyMember,
  )

  data class CompanyMember(
    val id: String,
    val paymentMethods: List<PaymentMethod>,
  )

  /**
   * paymentAccount and plaidConnection are each nullable, so a method may carry either, both or
   * neither.
   */
  data class PaymentMethod(
    val paymentAccount: PaymentAccount?,
    val plaidConnection: PlaidConnection?,
  )

  data class PaymentAccount(
    val id: String,
    val routingNumber: String,
    val name: String,
    val accountType: String,
    val accountNumberHidden: String,
  )

  data class PlaidConnection(
    val id: String,
    val plaidAccountId: String?,
  )

  data class OnUpsertPlaidPaymentMethodFailure(
    val errors: List<Error>,
  )

  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "e85ee11362077ac481156c4868fe7a822e914ffc7bed9b0fd3b54816292213a1"

    /**
     * The text defines the UserErrorFields fragment that the failure branch spreads, so it must
     * match the UserErrorFields class.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertPlaidPaymentMethod(\$input: UpsertPlaidPaymentMethodInput!) { upsertPlaidPaymentMethod(input: \$input) { __typename ... on UpsertPlaidPaymentMethodSuccess { companyMember { id paymentMethods { paymentAccount { id routingNumber name accountType accountNumberHidden } plaidConnection { id plaidAccountId } } } } ... on UpsertPlaidPaymentMethodFailure { errors { __typename ...UserErrorFields } } } }  fragment UserErrorFields on UserError { argument message }"

    const val OPERATION_NAME: String = "UpsertPlaidPaymentMethod"

    /**
     * Fields left unset in the block are filled by the resolver, which by default draws values
     * from the whole schema.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block:
        MutationBuilder.() -> Unit = { }): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        UpsertPlaidPaymentMethodMutation_ResponseAdapter.Data, UpsertPlaidPaymentMethodMutationSelections.__root,
        "Mutation", resolver,
        com.telmedor.money.data.service.type.__CustomScalarAdapters)
  }
}
