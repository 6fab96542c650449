/*
 * Describes, as Apollo compiled selections, a query that fetches in one round trip a wallet's
 * debit accounts, an employee's most recent pay item, savings onboarding status and consumer
 * banking debit accounts. Each private list holds the fields of one object type and is linked into
 * its parent through selections(), ending at the public root with four top-level fields. Interface
 * or union fields select __typename plus an inline fragment whose typeCondition and possibleTypes
 * decide which concrete types get the extra fields. Two selections are shared with fragment
 * objects, and the employee field takes its argument from a query variable named "type".
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.PaycheckDetailSelections
import com.telmedor.money.data.service.fragment.selections.PaycheckSplitAccountFragmentSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeePayItem
import com.telmedor.money.data.service.type.EmployeePayItemDetail
import com.telmedor.money.data.service.type.EmployeePayItemDetailType
import com.telmedor.money.data.service.type.EmployeePayItemDetailVariant
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.OnboardingStatus
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletBankAccount
import com.telmedor.money.data.service.type.WalletUser

/**
 * Properties initialise in declaration order, so each list must stay above every list that embeds
 * it; only __root is public.
 */
public object MostRecentEmployeePayItemDetailsQuerySelections {
  /**
   * Reached only inside the WalletDebitAccount fragment below, so although the nested
   * WalletBankAccount fragment lists three possible types, only debit accounts get here; it adds
   * the shared paycheck-split account fields to consumerBankingAccountId.
   */
  private val onWalletDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingAccountId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletBankAccount",
      possibleTypes = listOf("WalletDebitAccount", "WalletGoalAccount",
          "WalletManualEntryAccount")
    ).selections(PaycheckSplitAccountFragmentSelections.__root).build()
  )

  /**
   * __typename lets the response be matched to the fragment: an entry whose type is
   * WalletDebitAccount gets the fields above, and any other bank account type keeps only
   * __typename.
   */
  private val bankAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletDebitAccount",
      possibleTypes = listOf("WalletDebitAccount")
    ).selections(onWalletDebitAccount).build()
  )

  /**
   * Non-null list of non-null accounts, so it may be empty but holds no null entries.
   */
  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bankAccounts",
      type =
          WalletBankAccount.type.notNull().list().notNull()
    ).selections(bankAccounts).build()
  )

  private val wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(user).build()
  )

  /**
   * Only an EmployeePaycheck item receives the shared paycheck detail fields; other pay item types
   * return just __typename.
   */
  private val item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeePaycheck",
      possibleTypes = listOf("EmployeePaycheck")
    ).selections(PaycheckDetailSelections.__root).build()
  )

  /**
   * Every scalar here is required, amount being a USDollars value rather than integer cents; only
   * item may be null.
   */
  private val mostRecentPayItemDetail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "date",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = EmployeePayItemDetailType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variant",
      type = EmployeePayItemDetailVariant.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "item",
      type =
          EmployeePayItem.type
    ).selections(item).build()
  )

  /**
   * The mostRecentPayItemDetail argument is bound to the variable "type", so the operation's
   * variables must supply it; the field itself may come back null.
   */
  private val employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPaidByCheck",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mostRecentPayItemDetail",
      type = EmployeePayItemDetail.type
    ).arguments(listOf(
      CompiledArgument.Builder(Employee.__mostRecentPayItemDetail_type).value(CompiledVariable("type")).build()
    )).selections(mostRecentPayItemDetail).build()
  )

  private val onboardingStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spendingOnboardingStatus",
      type = ConsumerBankingCustomerOnboardingStatus.type
    ).build()
  )

  /**
   * Savings exposes only the spending onboarding status, which is nullable inside a required
   * onboardingStatus object.
   */
  private val savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardingStatus",
      type = OnboardingStatus.type.notNull()
    ).selections(onboardingStatus).build()
  )

  /**
   * Card status may be null while the card id is required.
   */
  private val card: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = DebitCardStatusType.type
    ).build()
  )

  /**
   * Fields for debit accounts: availableBalance is a nullable USDollars value, and card is a
   * required nested object.
   */
  private val onDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "availableBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "card",
      type =
          DebitCard.type.notNull()
    ).selections(card).build()
  )

  /**
   * Accounts of any type other than DebitAccount keep only __typename.
   */
  private val accounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DebitAccount",
      possibleTypes = listOf("DebitAccount")
    ).selections(onDebitAccount).build()
  )

  /**
   * The field is requested as accounts with the fixed enum argument DEBIT_ACCOUNT and aliased, so
   * its data appears under the response key debitAccounts rather than accounts.
   */
  private val consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accounts",
      type =
          Account.type.notNull().list().notNull()
    ).alias("debitAccounts").arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__accounts_type).value("DEBIT_ACCOUNT").build()
    )).selections(accounts).build()
  )

  /**
   * Four nullable top-level fields fetched together; any of them may be null on its own without
   * affecting the others.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(wallet).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(employee).build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(savings).build(),
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(consumerBankingCustomer).build()
  )
}
