/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that sends one
 * CreateCompanyMemberPaymentMethodInput and reads the reply into nested data classes. The client
 * gets the variables from serializeVariables and the query text from document(), then parses the
 * response with adapter() into Data. rootField() gives the same tree of field selections that the
 * response adapter follows. The companion Data function builds a Data value locally through a
 * FakeResolver instead of from a server reply.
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
import com.telmedor.money.data.service.adapter.CreateCompanyMemberPaymentMethodMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.CreateCompanyMemberPaymentMethodMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CreateCompanyMemberPaymentMethodMutationSelections
import com.telmedor.money.data.service.type.CreateCompanyMemberPaymentMethodInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class CreateCompanyMemberPaymentMethodMutation(
  val input: CreateCompanyMemberPaymentMethodInput,
) : Mutation<CreateCompanyMemberPaymentMethodMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this whole operation to the variables adapter, which writes input under its variable
    // name; withDefaultValues is forwarded unchanged.
    CreateCompanyMemberPaymentMethodMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = CreateCompanyMemberPaymentMethodMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
  .selections(CreateCompanyMemberPaymentMethodMutationSelections.__root)
  .build()

  data class Data(
    val createCompanyMemberPaymentMethod: CreateCompanyMemberPaymentMethod,
  ) : Mutation.Data

  /**
   * companyMember is nullable while errors is a non-null list, so a reply can carry errors with no
   * member.
   */
  data class CreateCompanyMemberPaymentMethod(
    val companyMember: CompanyMember?,
    val errors: List<Error>,
  )

  data class CompanyMember(
    val id: String,
    val paymentMethods: List<PaymentMethod>,
  )

  data class PaymentMethod(
    val id: String,
    val accountNumberLastFourDigits: String,
    val paymentAccount: PaymentAccount?,
  )

  data class PaymentAccount(
    val id: String,
    val name: String,
  )

  /**
   * __typename sits beside the fragment because the document selects both inside errors;
   * userErrorFields holds the fragment's argument and message fields.
   */
  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "594ea976e7e87be0f036849a4e9a1ff883fa638db36f09a56ae1c22c5c18ae13"

    /**
     * The dollar signs are escaped so that $input reaches the server as a GraphQL variable. The
     * field set here must match the response adapter and selections.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreateCompanyMemberPaymentMethod(\$input: CreateCompanyMemberPaymentMethodInput!) { createCompanyMemberPaymentMethod(input: \$input) { companyMember { id paymentMethods { id accountNumberLastFourDigits paymentAccount { id name } } } errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    const val OPERATION_NAME: String = "CreateCompanyMemberPaymentMethod"

    /**
     * Builds a Data from the block; the resolver supplies any field the block leaves unset, and
     * the schema is given by __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        CreateCompanyMemberPaymentMethodMutation_ResponseAdapter.Data,
        CreateCompanyMemberPaymentMethodMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
