/*
 * Describes a GraphQL query with no variables that reads, in one request, the wallet user's
 * occupation code, program details via the CashReserveProgramDetail fragment, the customer mailing
 * address, spending bank documents and the employee profile. The Apollo runtime sends it using
 * id(), document() and name(), parses the JSON through adapter() into the nested Data classes, and
 * uses rootField() to walk the selections. The companion Data builder produces Data without a
 * network call.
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
import com.telmedor.money.data.service.adapter.DebitOnboardingDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitOnboardingDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class DebitOnboardingDetailsQuery() : Query<DebitOnboardingDetailsQuery.Data> {
  companion object {
    /**
     * Returned by id() so the runtime can name the operation by this value instead of its full
     * text.
     */
    const val OPERATION_ID: String = "a5421224aa9ded997c7d2cf35a4c8998327ae001e6333ab358c99a75834daaab"

    /**
     * The fragment definition is appended after the query because the spread
     * ...CashReserveProgramDetail must be defined in the same document sent to the server.
     */
    val OPERATION_DOCUMENT: String
      get() = "query DebitOnboardingDetailsQuery { wallet { user { occupationCategoryCode } } consumerBankingProgram { __typename ...CashReserveProgramDetail ecbsvCheckboxLabelText ecbsvCheckboxSubtext } consumerBankingCustomer { mailingAddress { city state street1 street2 zip } } savings { bankDocuments(productType: SPENDING) { slug title downloadUrl } } employee { id birthday canEmployeeUpdateBirthday legalFullName hiddenSsn homeAddress { city state street1 street2 zip } phoneNumber } }  fragment CashReserveProgramDetail on ConsumerBankingProgram { cashReserveApy cashReserveApyEffectiveDate cashReserveFdicEffectiveDate foreignTransactionFee numberOfAtmsNationwide outOfNetworkAtmFee maxNumberSavingsGoals occupationCategories { name code } }"

    const val OPERATION_NAME: String = "DebitOnboardingDetailsQuery"

    /**
     * Builds Data offline: the block sets chosen fields, and the resolver fills any left unset, by
     * default from the schema's types. The result is cast to Data.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}) = buildData(com.telmedor.money.data.service.type.Query, block, DebitOnboardingDetailsQuery_ResponseAdapter.Data, DebitOnboardingDetailsQuerySelections.__root, "Query", resolver, __CustomScalarAdapters) as Data
  }

  /**
   * With no variables every instance describes the same request, so equality and hash depend only
   * on the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = DebitOnboardingDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of the Query type carrying the full selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(DebitOnboardingDetailsQuerySelections.__root).build()

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * consumerBankingProgram is the only non-null top-level field, so every Data holds it.
   */
  data class Data(
    val wallet: Wallet?,
    val consumerBankingProgram: ConsumerBankingProgram,
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val savings: Savings?,
    val employee: Employee?
  ) : Query.Data

  data class Wallet(
    val user: User
  )

  data class User(
    val occupationCategoryCode: String?
  )

  /**
   * The fragment's fields sit in cashReserveProgramDetail, not flattened here, matching the spread
   * in the document.
   */
  data class ConsumerBankingProgram(
    val __typename: String,
    val ecbsvCheckboxLabelText: String,
    val ecbsvCheckboxSubtext: String,
    val cashReserveProgramDetail: CashReserveProgramDetail
  )

  data class ConsumerBankingCustomer(
    val mailingAddress: MailingAddress?
  )

  /**
   * Holds only documents for productType SPENDING, the argument fixed in the document.
   */
  data class Savings(
    val bankDocuments: List<BankDocument>?
  )

  /**
   * Only id and legalFullName are non-null.
   */
  data class Employee(
    val id: String,
    val birthday: String?,
    val canEmployeeUpdateBirthday: Boolean?,
    val legalFullName: String,
    val hiddenSsn: String?,
    val homeAddress: HomeAddress?,
    val phoneNumber: String?
  )

  /**
   * Every field is non-null here, unlike HomeAddress, which selects the same five fields but
   * allows null in each.
   */
  data class MailingAddress(
    val city: String,
    val state: String,
    val street1: String,
    val street2: String,
    val zip: String
  )

  data class BankDocument(
    val slug: String,
    val title: String,
    val downloadUrl: String
  )

  data class HomeAddress(
    val city: String?,
    val state: String?,
    val street1: String?,
    val street2: String?,
    val zip: String?
  )
}
