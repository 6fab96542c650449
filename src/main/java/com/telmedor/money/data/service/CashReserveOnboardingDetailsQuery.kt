/*
 * Declares a GraphQL query with no variables that fetches cash reserve onboarding data: wallet
 * user settings, banking program terms, savings suggestions and documents, and the employee's
 * profile. Apollo gets the operation text, name and id from the companion object, then uses the
 * response adapter and compiled root selections to parse the JSON response into the nested Data
 * classes. The companion's Data function runs the same adapter and selections over a FakeResolver
 * to build test data.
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
import com.telmedor.money.data.service.adapter.CashReserveOnboardingDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CashReserveOnboardingDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CashReserveOnboardingDetailsQuery(
) : Query<CashReserveOnboardingDetailsQuery.Data> {
  /**
   * The class has no constructor properties, so equality and hashCode depend only on the runtime
   * class, and any two instances are equal.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CashReserveOnboardingDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo.api.CompiledField.Builder(
      name = "data", 
      type = com.telmedor.money.data.service.type.Query.type
    ).selections(CashReserveOnboardingDetailsQuerySelections.__root).build()

  /**
   * Left empty because the operation declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class BankDocument(
    val slug: String,
    val title: String,
    val downloadUrl: String
  )

  companion object {
    const val OPERATION_ID: String =
        "bd2c890d3f675fce82de95986ffeb90b7ac1af1289ae3cbdbe46e635affb53db"

    /**
     * wallet is selected twice with different user fields, yet Data holds a single Wallet whose
     * User carries occupationCategoryCode and disablePaycheckSplitSetupFeatures together.
     * bankDocuments is fixed to productType SAVINGS_GOAL.
     */
    val OPERATION_DOCUMENT: String = "query CashReserveOnboardingDetails { wallet { user { occupationCategoryCode } } consumerBankingProgram { __typename ...CashReserveProgramDetail ecbsvCheckboxLabelText ecbsvCheckboxSubtext } savings { suggestedSavingsAmounts maxSavingsPerPaycheck bankDocuments(productType: SAVINGS_GOAL) { slug title downloadUrl } } employee { id birthday canEmployeeUpdateBirthday legalFullName hiddenSsn homeAddress { city state street1 street2 zip } phoneNumber } wallet { user { disablePaycheckSplitSetupFeatures } } }  fragment CashReserveProgramDetail on ConsumerBankingProgram { cashReserveApy cashReserveApyEffectiveDate cashReserveFdicEffectiveDate foreignTransactionFee numberOfAtmsNationwide outOfNetworkAtmFee maxNumberSavingsGoals occupationCategories { name code } }"

    const val OPERATION_NAME: String = "CashReserveOnboardingDetails"

    /**
     * Shares its name with the Data class, hence the suppression. The resolver fills any field the
     * block leaves unset, using the full schema by default.
     */
    @Suppress("NAME_SHADOWING")
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ) = buildData(com.telmedor.money.data.service.type.Query, resolver = resolver,
        block = block,
        adapter = CashReserveOnboardingDetailsQuery_ResponseAdapter.Data,
        selections = CashReserveOnboardingDetailsQuerySelections.__root,
        typename = "Query",
        customScalarAdapters = __CustomScalarAdapters,
    )
  }

  /**
   * The fragment's fields are nested in cashReserveProgramDetail rather than flattened here, and
   * __typename is selected alongside the fragment spread.
   */
  data class ConsumerBankingProgram(
    val __typename: String,
    val ecbsvCheckboxLabelText: String,
    val ecbsvCheckboxSubtext: String,
    val cashReserveProgramDetail: CashReserveProgramDetail
  )

  /**
   * consumerBankingProgram is the only non-null root field, so callers must null-check wallet,
   * savings and employee.
   */
  data class Data(
    val wallet: Wallet?,
    val consumerBankingProgram: ConsumerBankingProgram,
    val savings: Savings?,
    val employee: Employee?
  ) : com.apollographql.apollo.api.Query.Data

  /**
   * suggestedSavingsAmounts is non-null but may be empty, while the whole bankDocuments list can
   * be null.
   */
  data class Savings(
    val suggestedSavingsAmounts: List<Int>,
    val maxSavingsPerPaycheck: Int?,
    val bankDocuments: List<BankDocument>?
  )

  data class User(
    val occupationCategoryCode: String?,
    val disablePaycheckSplitSetupFeatures: Boolean
  )

  data class HomeAddress(
    val city: String?,
    val state: String?,
    val street1: String?,
    val street2: String?,
    val zip: String?
  )

  /**
   * Only id and legalFullName are guaranteed.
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

  data class Wallet(
    val user: User
  )
}
