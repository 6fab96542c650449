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
import com.telmedor.money.data.service.adapter.DebitOverviewQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DebitOverviewQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.AtmFeeTransactionDetail
import com.telmedor.money.data.service.fragment.CheckDepositTransactionDetail
import com.telmedor.money.data.service.fragment.ConsumerTransactionDetail
import com.telmedor.money.data.service.fragment.DebitSpendTotals
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitOverviewQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.DigitalWalletTokenRequestor
import com.telmedor.money.data.service.type.ImageFileType
import com.telmedor.money.data.service.type.ImageScale
import com.telmedor.money.data.service.type.MonthType
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import java.math.BigDecimal

// The query name is DebitOverview
data class DebitOverviewQuery(
  val debitAccountId: String,
  val pageSize: Optional<Int?> = Optional.Absent,
  val pageNum: Optional<Int?> = Optional.Absent,
  val iconScale: Optional<ImageScale?> = Optional.Absent,
  val iconType: Optional<ImageFileType?> = Optional.Absent,
  val spendingInsightMonth: MonthType,
  val spendingInsightYear: Int,
  val spendingInsightLimit: Optional<Int?> = Optional.Absent
) : Query<DebitOverviewQuery.Data> {
  /**
   * This id is paired with OPERATION_DOCUMENT for persisted queries. If the document text changes,
   * the id must change with it.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * This must match the operation name inside OPERATION_DOCUMENT ("query DebitOverview").
   */
  public override fun name(): String = OPERATION_NAME

  /**
   * Optional.Absent leaves a variable out of the request, so the document's default applies:
   * iconScale ONE, iconType PNG and spendingInsightLimit 3. Optional.Present(null) sends an
   * explicit null instead. pageSize and pageNum have no default in the document.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is passed through so the caller decides whether variables the caller did
    // not set are written with their declared defaults.
    DebitOverviewQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The response adapter reads fields in the shape listed in the document. Changing a selection
   * means changing this adapter, DebitOverviewQuerySelections and these classes together.
   */
  public override fun adapter(): Adapter<DebitOverviewQuery.Data> =
      DebitOverviewQuery_ResponseAdapter.Data.obj()

  /**
   * This is the selection tree under the response's "data" key, typed as the schema's Query root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(DebitOverviewQuerySelections.__root).build()

  /**
   * consumerBankingProgram is the only non-null root field, so a response without it fails to
   * parse. A null consumerBankingCustomer drops that whole branch, including the account, cards
   * and transactions.
   */
  public data class Data(
    public val consumerBankingCustomer: ConsumerBankingCustomer?,
    public val savings: Savings?,
    public val consumerBankingProgram: ConsumerBankingProgram,
    public val employee: Employee?
  ) : Query.Data

  /**
   * pendingExternalAccounts is non-null and may be empty. verifiedExternalAccounts may be null,
   * which is not the same as an empty list.
   */
  public data class ConsumerBankingCustomer(
    public val id: String,
    public val roundUpSavings: RoundUpSavings?,
    public val showCardVirtualizationCardOnDebitDashboard: Boolean?,
    public val account: Account?,
    public val pendingExternalAccounts: List<PendingExternalAccount>,
    public val verifiedExternalAccounts: List<VerifiedExternalAccount>?,
    public val plaidLinkToken: PlaidLinkToken1?
  )

  public data class RoundUpSavings(
    public val status: Status?,
    public val totalRoundUpsForCurrentMonth: Double?
  )

  public data class Status(
    public val type: RoundUpSavingsStatusType?,
    public val pauseReason: RoundUpSavingsPausedType?
  )

  /**
   * Represents an account belonging to a customer.
   */
  public data class Account(
    public val __typename: String,
    public val id: String,
    public val nickname: String,
    public val onDebitAccount: OnDebitAccount?
  )

  /**
   * This is non-null only when the account's __typename is DebitAccount. Other account types carry
   * just id and nickname.
   */
  public data class OnDebitAccount(
    public val __typename: String,
    public val id: String,
    public val accountLocked: AccountLocked?,
    /**
     * The debit card account's total balance, in dollars.
     */
    public val accountBalance: Double?,
    /**
     * The debit card account's available balance, in dollars.
     */
    public val availableBalance: Double?,
    public val card: Card,
    public val consumerBankingTransactions: List<ConsumerBankingTransaction>?,
    public val debitSpendTotals: DebitSpendTotals
  )

  /**
   * Both fields are non-null, so a lock object from the server always carries a type and a reason.
   */
  public data class AccountLocked(
    /**
     * Whether the account is set to be frozen or closed.
     */
    public val type: ConsumerBankingAccountLockedType,
    /**
     * The reason why account locked type is set to blank lock or closed.
     */
    public val reason: ConsumerBankingAccountLockedReason
  )

  public data class Card(
    public val id: String,
    /**
     * The last four digits of the card number.
     */
    public val cardNumberLast4: String?,
    /**
     * The debit card's status.
     */
    public val status: DebitCardStatusType?,
    /**
     * The debit card's lock status.
     */
    public val lockStatus: DebitCardLockStatus?,
    /**
     * The reason the debit card is locked.
     */
    public val lockReason: DebitCardLockReasonTypeCode?,
    /**
     * The date the debit card was created.
     */
    public val createdDate: String?,
    /**
     * The lower estimated delivery date of the card.
     */
    public val lowerEstimatedDeliveryDate: String?,
    /**
     * The upper estimated delivery date of the card.
     */
    public val upperEstimatedDeliveryDate: String?,
    /**
     * A boolean indicating whether the pin is set for the debit card.
     */
    public val isPinSet: Boolean?,
    /**
     * A boolean indicating whether the debit card can be activated.
     */
    public val canActivateCard: Boolean?,
    /**
     * Digital wallet tokens for a debit card account.
     */
    public val digitalWalletTokens: List<DigitalWalletToken>?
  )

  /**
   * Every field except device is non-null, so a token entry missing any of them fails to parse.
   */
  public data class DigitalWalletToken(
    /**
     * Represents info about a device, such as an iPhone. It's where digital wallet tokens
     * are located.
     */
    public val device: Device?,
    public val isDeviceProvisioned: Boolean,
    public val panReferenceId: String,
    public val token: String,
    public val tokenReferenceId: String,
    /**
     * Indicates who requested the generation of a digital wallet token.
     */
    public val tokenRequestor: DigitalWalletTokenRequestor
  )

  /**
   * Represents info about a device, such as an iPhone. It's where digital wallet tokens
   * are located.
   */
  public data class Device(
    /**
     * Represents a unique identifier for a device.
     */
    public val deviceId: String,
    /**
     * Represents a device name.
     */
    public val deviceName: String
  )

  /**
   * Each detail fragment is non-null only when __typename is that fragment's type:
   * AtmFeeTransaction, CheckDepositTransaction or GeneralTransaction. For any other type, all
   * three are null.
   */
  public data class ConsumerBankingTransaction(
    public val __typename: String,
    public val atmFeeTransactionDetail: AtmFeeTransactionDetail?,
    public val checkDepositTransactionDetail: CheckDepositTransactionDetail?,
    public val consumerTransactionDetail: ConsumerTransactionDetail?
  )

  public data class Employee(
    /**
     * The employee's preferred name (includes nickname)
     */
    public val preferredFullName: String,
    /**
     * A boolean indicating if an employee gets paid via check.
     */
    public val isPaidByCheck: Boolean
  )

  public data class Savings(
    val autoSavingsInfo: AutoSavingsInfo?
  )

  /**
   * paycheckSplit is non-null, so an autoSavingsInfo without a split fails to parse. An account
   * with no split is represented by a null autoSavingsInfo.
   */
  public data class AutoSavingsInfo(
    val paycheckSplit: PaycheckSplit
  )

  /**
   * An object that contains different paycheck split types, where each corresponds to a
   * specific configuration for handling a paycheck.
   *
   * `DollarAmountPaycheckSplit` sets a dollar amount.
   *
   * `PercentPaycheckSplit` sets a percentage.
   *
   * `RemainderPaycheckSplit` applies to the remainder of each paycheck after the other
   * split is applied.
   */
  public data class PaycheckSplit(
    public val __typename: String,
    public val onDollarAmountPaycheckSplit: OnDollarAmountPaycheckSplit?,
    public val onPercentPaycheckSplit: OnPercentPaycheckSplit?,
    public val onRemainderPaycheckSplit: OnRemainderPaycheckSplit?
  )

  /**
   * Plaid link token of the customer.
   */
  public data class PlaidLinkToken1(
    public val token: String
  )

  /**
   * plaidLinkToken is required on each pending account. The customer-level token in
   * PlaidLinkToken1 may be null.
   */
  public data class PendingExternalAccount(
    public val id: String,
    public val plaidVerificationType: PlaidVerificationType,
    public val verificationStatus: PendingExternalAccountVerificationStatus?,
    public val plaidLinkToken: PlaidLinkToken
  )

  /**
   * This has the same shape as PlaidLinkToken1. The two are separate classes because they sit at
   * different paths in the selection.
   */
  public data class PlaidLinkToken(
    public val token: String
  )

  /**
   * Only id and status are selected for verified accounts.
   */
  public data class VerifiedExternalAccount(
    public val id: String,
    public val status: ConsumerBankingExternalAccountStatus
  )

  /**
   * All three fields are non-null strings. A response missing any of them fails the whole query.
   */
  public data class ConsumerBankingProgram(
    /**
     * A URL to the Customer Support Page for ATM Locations and ATM Fee Information.
     */
    public val atmLocatorUrl: String,
    public val debitFeeSupportUrl: String,
    /**
     * A phone number customers can call if there is suspicious activity on their account.
     */
    public val fraudContactNumber: String
  )

  /**
   * amount is a Double in dollars, while a percent split arrives as a BigDecimal. The two are not
   * interchangeable.
   */
  public data class OnDollarAmountPaycheckSplit(
    public val amount: Double
  )

  /**
   * percent keeps the exact decimal the server sends. For example, 12.5 stays 12.5 rather than
   * being rounded as a binary double.
   */
  public data class OnPercentPaycheckSplit(
    public val percent: BigDecimal
  )

  /**
   * The remainder split carries only a description and no amount.
   */
  public data class OnRemainderPaycheckSplit(
    /**
     * Description splitting money based on any remaining pay that isn't otherwise split.
     */
    public val description: String
  )

  /**
   * OPERATION_DOCUMENT also declares the fragments that the query spreads: DebitSpendTotals,
   * SpendAndBudgetFields and the three transaction details. Removing one breaks the spreads that
   * use it.
   */
  public companion object {
    /**
     * The GraphQL query, represented as a String.
     */
    public val OPERATION_DOCUMENT: String =
        "query DebitOverview(${'$'}debitAccountId: ID!, ${'$'}pageSize: Int, ${'$'}pageNum: Int, ${'$'}iconScale: ImageScale = ONE , ${'$'}iconType: ImageFileType = PNG , ${'$'}spendingInsightMonth: MonthType!, ${'$'}spendingInsightYear: FourDigitYear!, ${'$'}spendingInsightLimit: Int = 3 ) { consumerBankingCustomer { id roundUpSavings { status { type pauseReason } totalRoundUpsForCurrentMonth } showCardVirtualizationCardOnDebitDashboard account(id: ${'$'}debitAccountId) { __typename id nickname ... on DebitAccount { __typename id accountLocked { type reason } accountBalance availableBalance card { id cardNumberLast4 status lockStatus lockReason createdDate lowerEstimatedDeliveryDate upperEstimatedDeliveryDate isPinSet canActivateCard digitalWalletTokens { device { deviceId deviceName } isDeviceProvisioned panReferenceId token tokenReferenceId tokenRequestor } } ...DebitSpendTotals consumerBankingTransactions(pageSize: ${'$'}pageSize, pageNum: ${'$'}pageNum) { __typename ...AtmFeeTransactionDetail ...CheckDepositTransactionDetail ...ConsumerTransactionDetail } } } pendingExternalAccounts { id plaidVerificationType verificationStatus plaidLinkToken { token } } verifiedExternalAccounts { id status } plaidLinkToken { token } } savings { autoSavingsInfo(consumerBankingAccountId: ${'$'}debitAccountId) { paycheckSplit { __typename ... on DollarAmountPaycheckSplit { amount } ... on PercentPaycheckSplit { percent } ... on RemainderPaycheckSplit { description } } } } consumerBankingProgram { atmLocatorUrl debitFeeSupportUrl fraudContactNumber } employee { preferredFullName isPaidByCheck } }  fragment SpendAndBudgetFields on SpendAndBudgetForMonthYear { budgetAmountInDollars category { id name displayName icon(scale: ${'$'}iconScale, fileType: ${'$'}iconType) { url } } isOverBudgetByAmountInDollars month spendAmountInDollars year }  fragment DebitSpendTotals on DebitAccount { showBudgetingUpsellInSpendingInsights spend { totalsForMonthYear(month: ${'$'}spendingInsightMonth, year: ${'$'}spendingInsightYear, limit: ${'$'}spendingInsightLimit) { month year totalSettledSpendForMonthYear sortedCategoryTotalsForMonthYear { category { id displayName name icon(scale: ${'$'}iconScale, fileType: ${'$'}iconType) { url } } total } } sortedSpendAndBudgetListForMonthYear(month: ${'$'}spendingInsightMonth, year: ${'$'}spendingInsightYear) { __typename ...SpendAndBudgetFields } sortedSpendWithNoBudgetListForMonthYear(month: ${'$'}spendingInsightMonth, year: ${'$'}spendingInsightYear) { __typename ...SpendAndBudgetFields } } }  fragment AtmFeeTransactionDetail on AtmFeeTransaction { amount atmWithdrawalTransactionId availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance }  fragment CheckDepositTransactionDetail on CheckDepositTransaction { amount availableDate checkImages { __typename imageContent imageType } checkNumber createdDate description disputable isCredit payerAccountNumberLast4 payerInstitutionDescription payerRoutingNumber settledDate transactionId transactionStatus voidedDate runningAccountBalance }  fragment ConsumerTransactionDetail on GeneralTransaction { amount availableDate createdDate description disputable isCredit settledDate transactionId transactionStatus voidedDate runningAccountBalance category { displayName id icon(scale: ${'$'}iconScale, fileType: ${'$'}iconType) { url } } }"

    /**
     * A unique identifier for the request type. Used for persisted queries.
     */
    public const val OPERATION_ID: String =
        "01857de40d0cf3a972605287d177ccb7d9d2ccdcdf812e4bf40a7dad5df793b0"

    // Keep this equal to the name() value and to the name in the document.
    public const val OPERATION_NAME: String = "DebitOverview"

    // This builds a Data for tests. The block sets chosen fields, and the resolver fills every
    // other field from the schema types. It needs no network or server.
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block:
        QueryBuilder.() -> Unit = {}): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        DebitOverviewQuery_ResponseAdapter.Data, DebitOverviewQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
