/*
 * Defines a GraphQL query with no variables that fetches the employee's payment methods, each with
 * an id and an optional payment account holding accountNumberHidden, type, id, name and routing
 * number. Apollo identifies the operation through id(), document() and name(), turns the JSON
 * response into Data with adapter(), and describes the same selection tree with rootField(). The
 * companion's Data() builds a Data for the same selections from a fake resolver.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.EmployeePaymentMethodsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeePaymentMethodsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class EmployeePaymentMethodsQuery : Query<EmployeePaymentMethodsQuery.Data> {
  /**
   * All five fields are non-null strings, so the response must supply each one whenever an account
   * is present.
   */
  data class PaymentAccount(
    val accountNumberHidden: String,
    val accountType: String,
    val id: String,
    val name: String,
    val routingNumber: String
  )

  /**
   * paymentAccount is nullable, so a method may come back with an id but no account details.
   */
  data class PaymentMethod(
    val id: String,
    val paymentAccount: PaymentAccount?
  )

  /**
   * Both the list and its entries are non-null, unlike the nodes in the paycheck filters query.
   * Reading this property from Kotlin raises a deprecation warning, but the document still selects
   * the field.
   */
  data class Employee(
    @Deprecated(message = "Use member.paymentMethods instead")
    val paymentMethods: List<PaymentMethod>
  )

  data class Data(
    val employee: Employee?
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query takes no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = EmployeePaymentMethodsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
    )
      .selections(EmployeePaymentMethodsQuerySelections.__root)
      .build()

  /**
   * The query has no fields, so all instances are equal and hash alike by class.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean = other != null && other::class == this::class

  override fun hashCode(): kotlin.Int = this::class.hashCode()

  companion object {
    // This is a fixed literal returned by id(). Nothing here derives it from OPERATION_DOCUMENT,
    // so editing the document text does not change it.
    const val OPERATION_ID: kotlin.String =
        "791212a8ffc2976985ef268b78f9ead2e665fddd7832d7f06d1d2c3cac46efc3"

    const val OPERATION_NAME: kotlin.String = "EmployeePaymentMethods"

    val OPERATION_DOCUMENT: kotlin.String
      get() = "query EmployeePaymentMethods { employee { paymentMethods { id paymentAccount { accountNumberHidden accountType id name routingNumber } } } }"

    // Fields not set in block are filled by resolver, which by default uses the schema types in
    // __Schema.all.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
          com.telmedor.money.data.service.type.Query,
          block,
          EmployeePaymentMethodsQuery_ResponseAdapter.Data,
          EmployeePaymentMethodsQuerySelections.__root,
          "Query",
          resolver,
          __CustomScalarAdapters,
    )
  }
}
