/*
 * Defines the AddEmployeePaymentMethod GraphQL mutation for Apollo Kotlin: an instance holds one
 * input value and exposes the fixed operation id, document text and name. Variables are written by
 * the VariablesAdapter, and the response is parsed by the ResponseAdapter into the nested Data
 * tree declared below. The tree runs Data, AddEmployeePaymentMethod, Employee, PaymentMethod,
 * PaymentAccount, with an optional Error list alongside. The companion's Data() builds that same
 * tree from a builder block and a FakeResolver, with no network response.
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
import com.telmedor.money.data.service.adapter.AddEmployeePaymentMethodMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.AddEmployeePaymentMethodMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AddEmployeePaymentMethodMutationSelections
import com.telmedor.money.data.service.type.AddEmployeePaymentMethodInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * As a data class, two mutations are equal exactly when their input values are equal.
 */
data class AddEmployeePaymentMethodMutation(
  val input: AddEmployeePaymentMethodInput
) : Mutation<AddEmployeePaymentMethodMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the VariablesAdapter, so the input property is what ends up in
   * the variables JSON; withDefaultValues is forwarded unchanged.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    AddEmployeePaymentMethodMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      AddEmployeePaymentMethodMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema's Mutation type, with its
   * selections taken from the generated __root list.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(AddEmployeePaymentMethodMutationSelections.__root).build()

  public data class Data(
    val addEmployeePaymentMethod: AddEmployeePaymentMethod?
  ) : Mutation.Data

  /**
   * Both parts are nullable, so a response may carry an employee, errors, both or neither.
   */
  public data class AddEmployeePaymentMethod(
    val employee: Employee?,
    val errors: List<Error>?
  )

  public data class Employee(
    @Deprecated(message = "Use member.paymentMethods instead")
    val paymentMethods: List<PaymentMethod>
  )

  public data class PaymentMethod(
    val id: String,
    val paymentAccount: PaymentAccount?
  )

  public data class PaymentAccount(
    val accountNumberHidden: String,
    val accountType: String,
    val id: String,
    val name: String,
    val routingNumber: String
  )

  public data class Error(
    val argument: String,
    val message: String
  )

  public companion object {
    public const val OPERATION_ID: String =
        "a87a401a7a4b9165f4adfdaaf1d02a2fc53b6fdf91d981a877f1472bfe018f0b"

    /**
     * The ${'$'} escapes emit a literal dollar sign, so the text reads "$input:
     * AddEmployeePaymentMethodInput!" as GraphQL requires.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation AddEmployeePaymentMethod(${'$'}input: AddEmployeePaymentMethodInput!) { addEmployeePaymentMethod(input: ${'$'}input) { employee { paymentMethods { id paymentAccount { accountNumberHidden accountType id name routingNumber } } } errors { argument message } } }"

    public const val OPERATION_NAME: String = "AddEmployeePaymentMethod"

    /**
     * With the default empty block, every field value comes from the resolver, which defaults to
     * one built from __Schema.all; the "Mutation" string names the root typename.
     */
    @JvmName("Data")
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: (MutationBuilder.() -> Unit) = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        AddEmployeePaymentMethodMutation_ResponseAdapter.Data,
        AddEmployeePaymentMethodMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
