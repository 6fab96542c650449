/*
 * Builds the selection tree of the debit overview GraphQL query, in Apollo's compiled form, as
 * nested constant lists. Each list holds the fields or type-conditioned fragments chosen on one
 * object type, and a field links to its child list through selections(...). The tree starts at
 * __root, which asks for the banking customer, savings, program and employee objects; every other
 * list hangs somewhere below those four. The pageNum, pageSize and debitAccountId variables appear
 * only as named placeholders that Apollo fills from the operation's variables for each request. A
 * list must be declared before any list that nests it, because object properties initialise from
 * top to bottom.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.AtmFeeTransactionDetailSelections
import com.telmedor.money.data.service.fragment.selections.CheckDepositTransactionDetailSelections
import com.telmedor.money.data.service.fragment.selections.ConsumerTransactionDetailSelections
import com.telmedor.money.data.service.fragment.selections.DebitSpendTotalsSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.AccountLocked
import com.telmedor.money.data.service.type.AutoSavingsInfo
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.ConsumerBankingTransaction
import com.telmedor.money.data.service.type.DebitAccount
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.DigitalWalletDevice
import com.telmedor.money.data.service.type.DigitalWalletToken
import com.telmedor.money.data.service.type.DigitalWalletTokenRequestor
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.PaycheckSplit
import com.telmedor.money.data.service.type.PendingConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.PlaidLinkToken
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.RoundUpSavings
import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatus
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.USDollars

/**
 * The object holds only immutable lists, built once when it is first accessed. The private lists
 * exist only to be nested, and __root is the one value other code reads.
 */
object DebitOverviewQuerySelections {
  /**
   * Both round-up status fields are nullable enums, so either may be missing from a response.
   */
  private val __status: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = RoundUpSavingsStatusType.type
    ).build(),
    CompiledField.Builder(
      name = "pauseReason",
      type = RoundUpSavingsPausedType.type
    ).build()
  )

  /**
   * Nested under the customer's roundUpSavings field. Its status field takes its child fields from
   * __status, so __status must stay above this list or it would not yet be initialised when this
   * list is built.
   */
  private val __roundUpSavings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = RoundUpSavingsStatus.type
    ).selections(__status).build(),
    CompiledField.Builder(
      name = "totalRoundUpsForCurrentMonth",
      type = USDollars.type
    ).build()
  )

  /**
   * Unlike the round-up fields, both lock fields are non-null, so an accountLocked object that is
   * present always carries both a type and a reason.
   */
  private val __accountLocked: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = ConsumerBankingAccountLockedType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = ConsumerBankingAccountLockedReason.type.notNull()
    ).build()
  )

  /**
   * Device identity for a wallet token. It is reached through the token's device field, which is
   * nullable, so this whole object may be absent while its two strings are declared non-null.
   */
  private val __device: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deviceId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "deviceName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * One entry per digital wallet token on the card. Every field except device is non-null.
   */
  private val __digitalWalletTokens: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "device",
      type = DigitalWalletDevice.type
    ).selections(__device).build(),
    CompiledField.Builder(
      name = "isDeviceProvisioned",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "panReferenceId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenReferenceId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenRequestor",
      type = DigitalWalletTokenRequestor.type.notNull()
    ).build()
  )

  /**
   * Card details, in which only id is non-null. digitalWalletTokens is typed
   * [DigitalWalletToken!], so the list as a whole may be null but no entry in it may be.
   */
  private val __card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cardNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = DebitCardStatusType.type
    ).build(),
    CompiledField.Builder(
      name = "lockStatus",
      type = DebitCardLockStatus.type
    ).build(),
    CompiledField.Builder(
      name = "lockReason",
      type = DebitCardLockReasonTypeCode.type
    ).build(),
    CompiledField.Builder(
      name = "createdDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "lowerEstimatedDeliveryDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "upperEstimatedDeliveryDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "isPinSet",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "canActivateCard",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "digitalWalletTokens",
      type = DigitalWalletToken.type.notNull().list()
    ).selections(__digitalWalletTokens).build()
  )

  /**
   * Transactions are polymorphic. __typename is selected first so it can be matched against each
   * fragment's possibleTypes. For example, an item whose __typename is CheckDepositTransaction
   * gains only the fields of CheckDepositTransactionDetailSelections, and a typename that matches
   * none of the three fragments yields just __typename.
   */
  private val __consumerBankingTransactions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AtmFeeTransaction",
      possibleTypes = listOf("AtmFeeTransaction")
    ).selections(AtmFeeTransactionDetailSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "CheckDepositTransaction",
      possibleTypes = listOf("CheckDepositTransaction")
    ).selections(CheckDepositTransactionDetailSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "GeneralTransaction",
      possibleTypes = listOf("GeneralTransaction")
    ).selections(ConsumerTransactionDetailSelections.__root).build()
  )

  /**
   * Applies only when the account is a DebitAccount. The nested DebitAccount fragment therefore
   * always matches here and merges the spend-totals fields into the same object.
   * consumerBankingTransactions binds its page number and page size to the pageNum and pageSize
   * variables. Apollo's normalized cache keys a field by its argument values, so each page
   * requested is stored under its own key.
   */
  private val __onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountLocked",
      type = AccountLocked.type
    ).selections(__accountLocked).build(),
    CompiledField.Builder(
      name = "accountBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "card",
      type = DebitCard.type.notNull()
    ).selections(__card).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    ).selections(DebitSpendTotalsSelections.__root).build(),
    CompiledField.Builder(
      name = "consumerBankingTransactions",
      type = ConsumerBankingTransaction.type.notNull().list()
    ).arguments(listOf(
      CompiledArgument.Builder(DebitAccount.__consumerBankingTransactions_pageNum).value(CompiledVariable("pageNum")).build(),
      CompiledArgument.Builder(DebitAccount.__consumerBankingTransactions_pageSize).value(CompiledVariable("pageSize")).build()
    )).selections(__consumerBankingTransactions).build()
  )

  /**
   * Selected for the account whose id is bound to debitAccountId. Every account returns
   * __typename, id and nickname. The DebitAccount fragment adds __onDebitAccount only when
   * __typename is DebitAccount, so any other account type yields just those three fields.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    ).selections(__onDebitAccount).build()
  )

  /**
   * The link token of a pending external account, of which only the token string is read.
   */
  private val __plaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each pending external account has a non-null plaidLinkToken, whose fields come from
   * __plaidLinkToken. verificationStatus is the only field here that may be null.
   */
  private val __pendingExternalAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "plaidVerificationType",
      type = PlaidVerificationType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "verificationStatus",
      type = PendingExternalAccountVerificationStatus.type
    ).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type.notNull()
    ).selections(__plaidLinkToken).build()
  )

  /**
   * Verified external accounts need only their non-null id and status.
   */
  private val __verifiedExternalAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ConsumerBankingExternalAccountStatus.type.notNull()
    ).build()
  )

  /**
   * Holds the same single field as __plaidLinkToken but serves the customer-level plaidLinkToken,
   * which is nullable. The two lists are separate values, so editing one leaves the other field's
   * selection unchanged.
   */
  private val __plaidLinkToken2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Customer-level selection. account is the only field here with an argument, and its id is bound
   * to debitAccountId. pendingExternalAccounts is typed [X!]!, so when there is nothing pending
   * the list is empty rather than null. verifiedExternalAccounts is typed [X!], so it may be null
   * as a whole.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "roundUpSavings",
      type = RoundUpSavings.type
    ).selections(__roundUpSavings).build(),
    CompiledField.Builder(
      name = "showCardVirtualizationCardOnDebitDashboard",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id).value(CompiledVariable("debitAccountId")).build()
    )).selections(__account).build(),
    CompiledField.Builder(
      name = "pendingExternalAccounts",
      type = PendingConsumerBankingExternalAccount.type.notNull().list().notNull()
    ).selections(__pendingExternalAccounts).build(),
    CompiledField.Builder(
      name = "verifiedExternalAccounts",
      type = ConsumerBankingExternalAccount.type.notNull().list()
    ).selections(__verifiedExternalAccounts).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type
    ).selections(__plaidLinkToken2).build()
  )

  /**
   * This list and the next two each hold the one field that belongs to a single paycheck split
   * type. They are reached only through the type-conditioned fragments in __paycheckSplit.
   */
  private val __onDollarAmountPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * Whenever the split is a PercentPaycheckSplit, percent is present and non-null.
   */
  private val __onPercentPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percent",
      type = Percentage.type.notNull()
    ).build()
  )

  /**
   * A remainder split carries only a non-null description and no amount or percent.
   */
  private val __onRemainderPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Exactly one variant is chosen by __typename. A DollarAmountPaycheckSplit yields __typename
   * plus amount, a PercentPaycheckSplit yields __typename plus percent, and a
   * RemainderPaycheckSplit yields __typename plus description.
   */
  private val __paycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DollarAmountPaycheckSplit",
      possibleTypes = listOf("DollarAmountPaycheckSplit")
    ).selections(__onDollarAmountPaycheckSplit).build(),
    CompiledFragment.Builder(
      typeCondition = "PercentPaycheckSplit",
      possibleTypes = listOf("PercentPaycheckSplit")
    ).selections(__onPercentPaycheckSplit).build(),
    CompiledFragment.Builder(
      typeCondition = "RemainderPaycheckSplit",
      possibleTypes = listOf("RemainderPaycheckSplit")
    ).selections(__onRemainderPaycheckSplit).build()
  )

  /**
   * paycheckSplit is non-null, so an autoSavingsInfo object that is returned always carries
   * exactly one split.
   */
  private val __autoSavingsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paycheckSplit",
      type = PaycheckSplit.type.notNull()
    ).selections(__paycheckSplit).build()
  )

  /**
   * autoSavingsInfo binds its account id to debitAccountId, the same variable used by the
   * customer's account field, so both branches of the response are queried for the same account
   * id.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoSavingsInfo",
      type = AutoSavingsInfo.type
    ).arguments(listOf(
      CompiledArgument.Builder(Savings.__autoSavingsInfo_consumerBankingAccountId).value(CompiledVariable("debitAccountId")).build()
    )).selections(__autoSavingsInfo).build()
  )

  /**
   * Three program-wide strings, all non-null. consumerBankingProgram is the only top-level field
   * declared non-null.
   */
  private val __consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "atmLocatorUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "debitFeeSupportUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fraudContactNumber",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The employee's preferred name and pay-by-check flag, both non-null when the employee object is
   * present.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferredFullName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPaidByCheck",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The only public list, declared last so that every list it reaches is already built. Its four
   * top-level fields are independent siblings, and every field except consumerBankingProgram may
   * be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(__savings).build(),
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    ).selections(__consumerBankingProgram).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build()
  )
}
