/*
 * Describes one GraphQL query to Apollo. In a single request it fetches the user's wallet bank
 * accounts with their paycheck split settings, the employee's most recent pay item of a chosen
 * type, the spending onboarding status and the consumer banking debit accounts. The constructor
 * arguments become the query variables, which the variables adapter writes as JSON. The response
 * adapter reads the JSON reply into the nested data classes below, with Data at the root. The
 * query text, its name and its id live in the companion object, along with a builder that makes
 * fake Data from the schema.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.MostRecentEmployeePayItemDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.MostRecentEmployeePayItemDetailsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.PaycheckDetail
import com.telmedor.money.data.service.fragment.PaycheckSplitAccountFragment
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MostRecentEmployeePayItemDetailsQuerySelections
import com.telmedor.money.data.service.type.BreakdownMode
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class MostRecentEmployeePayItemDetailsQuery(
  val type: EmployeePayItemDetailType,
  val isPaycheckTransparencyM3Enabled: Boolean,
  val breakdownMode: Optional<BreakdownMode?> = Optional.Absent,
) : Query<MostRecentEmployeePayItemDetailsQuery.Data> {
  /**
   * Returns the fixed operation id, which Apollo can send in place of the full document when
   * persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes type, isPaycheckTransparencyM3Enabled and breakdownMode as the request variables; the
    // per-variable rules, including how Absent and withDefaultValues are handled, sit in the
    // variables adapter.
    MostRecentEmployeePayItemDetailsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> =
      MostRecentEmployeePayItemDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Pairs the root Query schema type with this query's selection tree under the name "data", the
   * key that holds results in a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(MostRecentEmployeePayItemDetailsQuerySelections.__root)
    .build()

  data class Wallet(
    val user: User,
  )

  data class User(
    val bankAccounts: List<BankAccount>,
  )

  /**
   * onWalletDebitAccount maps the inline fragment, so it is filled only when __typename is
   * WalletDebitAccount; other account types carry just their type name.
   */
  data class BankAccount(
    val __typename: String,
    val onWalletDebitAccount: OnWalletDebitAccount?,
  )

  /**
   * paycheckSplitAccountFragment holds the WalletBankAccount fields of that fragment, such as the
   * last four digits, bank name, nickname and paycheck split, next to the consumer banking id.
   */
  data class OnWalletDebitAccount(
    val __typename: String,
    val consumerBankingAccountId: String,
    val paycheckSplitAccountFragment: PaycheckSplitAccountFragment,
  )

  data class Employee(
    val id: String,
    /**
     * Whether the employee is paid by check
     */
    val isPaidByCheck: Boolean,
    val mostRecentPayItemDetail: MostRecentPayItemDetail?,
  )

  data class Savings(
    val onboardingStatus: OnboardingStatus,
  )

  data class OnboardingStatus(
    val spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus?,
  )

  /**
   * debitAccounts is an alias for accounts(type: DEBIT_ACCOUNT), so the server filters this list
   * to that account type.
   */
  data class ConsumerBankingCustomer(
    val debitAccounts: List<DebitAccount>,
  )

  /**
   * As with BankAccount, onDebitAccount is null unless this entry's type is DebitAccount.
   */
  data class DebitAccount(
    val __typename: String,
    val onDebitAccount: OnDebitAccount?,
  )

  data class OnDebitAccount(
    val id: String,
    val availableBalance: Double?,
    val card: Card,
  )

  data class Card(
    val id: String,
    val status: DebitCardStatusType?,
  )

  /**
   * Every root field is nullable, so a null section leaves the other three readable.
   */
  data class Data(
    val wallet: Wallet?,
    val employee: Employee?,
    val savings: Savings?,
    val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  data class MostRecentPayItemDetail(
    val amount: Double,
    val date: String,
    /**
     * The ID of the employee pay item detail.
     */
    val id: String,
    val title: String,
    /**
     * Employee Pay Item Detail Type
     */
    val type: EmployeePayItemDetailType,
    /**
     * Employee Pay Item Detail Variant
     */
    val variant: EmployeePayItemDetailVariant,
    val item: Item?,
  )

  /**
   * paycheckDetail is set only when the item is an EmployeePaycheck, the type that PaycheckDetail
   * is declared on.
   */
  data class Item(
    val __typename: String,
    val paycheckDetail: PaycheckDetail?,
  )

  companion object {
    const val OPERATION_ID: String =
        "7b0d3f1382399019ce007c2c39784f5964da5a09cc2d4068025527dce36dabbb"

    const val OPERATION_NAME: String = "MostRecentEmployeePayItemDetails"

    /**
     * The text holds the operation plus the two fragments it spreads. It has to stay in step with
     * the fragment classes and the selections object, because the adapters read the reply by that
     * shape.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MostRecentEmployeePayItemDetails(\$type: EmployeePayItemDetailType!, \$isPaycheckTransparencyM3Enabled: Boolean!, \$breakdownMode: BreakdownMode = DETAILED ) { wallet { user { bankAccounts { __typename ... on WalletDebitAccount { __typename consumerBankingAccountId ...PaycheckSplitAccountFragment } } } } employee { id isPaidByCheck mostRecentPayItemDetail(type: \$type) { amount date id title type variant item { __typename ...PaycheckDetail } } } savings { onboardingStatus { spendingOnboardingStatus } } consumerBankingCustomer { debitAccounts: accounts(type: DEBIT_ACCOUNT) { __typename ... on DebitAccount { id availableBalance card { id status } } } } }  fragment PaycheckSplitAccountFragment on WalletBankAccount { accountNumberLast4 bankName id isRemovable nickname paycheckSplit { __typename ... on WalletBankAccountPaycheckAmountSplit { amount priority } ... on WalletBankAccountPaycheckPercentageSplit { percent } } }  fragment PaycheckDetail on EmployeePaycheck { id hoursDistribution { amount type } isTerminationPayroll payDate payDistribution(breakdownMode: \$breakdownMode) { amount percentage label distributionType } payPeriod { endDate startDate } paycheckSplitDistribution { checkAmount onDemandPaymentPaycheckSplit { amount name } paycheckSplit { amount percentage bankAccount { __typename name ... on EmployeePayrollPaycheckSplitExternalBankAccount { depositType } ... on EmployeePayrollPaycheckSplitSavingsGoalAccount { depositType savingsReason } ... on EmployeePayrollPaycheckSplitSpendingAccount { depositType } } } } recipientAccounts { accountNumberLastFourDigits amount bankName id nickname } paycheckDocumentDownloadUrl timeOff(types: [vacation]) { balance hoursEarned hoursUsed unlimited } grossPay netPay faqs @include(if: \$isPaycheckTransparencyM3Enabled) { items { id question answer { text cta { label url } } } } }"

    /**
     * Builds fake Data: block sets chosen fields through QueryBuilder, the resolver fills the
     * remaining selected fields from the schema, and the result is read back through the response
     * adapter.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        MostRecentEmployeePayItemDetailsQuery_ResponseAdapter.Data,
        MostRecentEmployeePayItemDetailsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
