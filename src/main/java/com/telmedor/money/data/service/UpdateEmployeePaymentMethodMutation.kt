/*
 * Describes one GraphQL mutation for an Apollo client: updating an employee's payment method from
 * an UpdateEmployeePaymentMethodInput. The client gets the operation's id, text and name, writes
 * the input through serializeVariables, and reads the reply through adapter() into Data. Data's
 * nested classes mirror the query's selection set: an optional employee with payment methods and
 * their accounts, plus a list of argument and message errors. The companion's Data function builds
 * a fake Data from the schema, without a server.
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
import com.telmedor.money.data.service.adapter.UpdateEmployeePaymentMethodMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateEmployeePaymentMethodMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateEmployeePaymentMethodMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateEmployeePaymentMethodInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * As a data class, two instances with equal input are equal and share a hash code.
 */
data class UpdateEmployeePaymentMethodMutation(
  val input: UpdateEmployeePaymentMethodInput
) : Mutation<UpdateEmployeePaymentMethodMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing the variables is left to the variables adapter, which gets this whole instance and
    // the withDefaultValues flag unchanged.
    UpdateEmployeePaymentMethodMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so that the reply's "data" field is read and written as a JSON
   * object.
   */
  public override fun adapter(): Adapter<Data> = UpdateEmployeePaymentMethodMutation_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of the schema's Mutation type, carrying this operation's
   * selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdateEmployeePaymentMethodMutationSelections.__root).build()

  public data class Data(
    public val updateEmployeePaymentMethod: UpdateEmployeePaymentMethod?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply can carry an employee, errors, both or neither.
   */
  public data class UpdateEmployeePaymentMethod(
    public val employee: Employee?,
    public val errors: List<Error>?,
  )

  /**
   * The list itself is non-null, but its items' paymentAccount may be null.
   */
  public data class Employee(
    @Deprecated(message = "Use member.paymentMethods instead")
    public val paymentMethods: List<PaymentMethod>,
  )

  public data class PaymentMethod(
    public val id: String,
    public val paymentAccount: PaymentAccount?,
  )

  public data class PaymentAccount(
    public val accountNumberHidden: String,
    public val accountType: String,
    public val id: String,
    public val name: String,
    public val routingNumber: String,
  )

  public data class Error(
    public val argument: String,
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5626be9ac845a62f4c25a63e8059c912222812466fff423fe14bdd20083fe342"

    public const val OPERATION_NAME: String = "UpdateEmployeePaymentMethod"

    /**
     * Each ${'$'} puts a literal dollar sign in the text, giving the GraphQL variable $input.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation UpdateEmployeePaymentMethod(${'$'}input: UpdateEmployeePaymentMethodInput!) { updateEmployeePaymentMethod(input: ${'$'}input) { employee { paymentMethods { id paymentAccount { accountNumberHidden accountType id name routingNumber } } } errors { argument message } } }"

    /**
     * Fields that the block leaves unset are filled by the resolver, which defaults to a
     * DefaultFakeResolver over all schema types.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        UpdateEmployeePaymentMethodMutation_ResponseAdapter.Data,
        UpdateEmployeePaymentMethodMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
