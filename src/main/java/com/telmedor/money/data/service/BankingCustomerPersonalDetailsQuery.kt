/*
 * Defines a GraphQL query with no variables that fetches, in one request, the wallet user's
 * occupation category code, the banking customer's mailing address, the program's occupation
 * category list, and the employee's personal details. Apollo sends the query using the id,
 * document and name. It parses the JSON reply into the nested data classes through the response
 * adapter. rootField exposes the same selection tree under "data". The companion object also
 * builds fake Data instances for tests.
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
import com.telmedor.money.data.service.adapter.BankingCustomerPersonalDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.BankingCustomerPersonalDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class BankingCustomerPersonalDetailsQuery : Query<BankingCustomerPersonalDetailsQuery.Data> {
  override fun id(): String {
    // Same value as OPERATION_ID, so the two must change together.
    return "76b121c7fdba005a9382b3133e81333d7c0546d0fd9ba933f5a7baa96dfbaffb"
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String {
    return "BankingCustomerPersonalDetails"
  }

  /**
   * The query carries no variables, so any two instances are equal, and hashCode follows the class
   * to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  /**
   * obj() wraps the field-level response adapter so it also reads the JSON object that surrounds
   * the fields.
   */
  override fun adapter(): Adapter<Data> = BankingCustomerPersonalDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the selection tree, typed as the schema's Query type, describing the same fields as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(selections = BankingCustomerPersonalDetailsQuerySelections.__root)
  .build()

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  data class Wallet(
    val user: User
  )

  data class User(
    val occupationCategoryCode: String?
  )

  data class ConsumerBankingCustomer(
    val mailingAddress: MailingAddress?
  )

  /**
   * Unlike HomeAddress, every field here is non-null, so a mailing address that is present must
   * carry all five values.
   */
  data class MailingAddress(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String,
    val zip: String
  )

  data class ConsumerBankingProgram(
    val occupationCategories: List<OccupationCategory>
  )

  data class OccupationCategory(
    val name: String,
    val code: String
  )

  data class Employee(
    val homeAddress: HomeAddress?,
    val birthday: String?,
    val canEmployeeUpdateBirthday: Boolean?,
    val legalFullName: String,
    val hiddenSsn: String?,
    val phoneNumber: String?
  )

  data class HomeAddress(
    val city: String?,
    val state: String?,
    val street1: String?,
    val street2: String?,
    val zip: String?
  )

  /**
   * Only consumerBankingProgram is non-null; the other three top-level fields may be absent.
   */
  data class Data(
    val wallet: Wallet?,
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val consumerBankingProgram: ConsumerBankingProgram,
    val employee: Employee?
  ) : Query.Data

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query BankingCustomerPersonalDetails { wallet { user { occupationCategoryCode } } consumerBankingCustomer { mailingAddress { city state street1 street2 zip } } consumerBankingProgram { occupationCategories { name code } } employee { homeAddress { city state street1 street2 zip } birthday canEmployeeUpdateBirthday legalFullName hiddenSsn phoneNumber } }"

    const val OPERATION_ID: String = "76b121c7fdba005a9382b3133e81333d7c0546d0fd9ba933f5a7baa96dfbaffb"

    const val OPERATION_NAME: String = "BankingCustomerPersonalDetails"

    /**
     * Fields that block does not set are filled by resolver from the schema, so Data() with no
     * arguments yields a fully populated fake.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        BankingCustomerPersonalDetailsQuery_ResponseAdapter.Data,
        BankingCustomerPersonalDetailsQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }
}
