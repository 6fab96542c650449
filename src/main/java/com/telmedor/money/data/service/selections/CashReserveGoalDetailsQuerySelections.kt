/*
 * Describes the selection tree for a GraphQL query about one savings goal: the customer's goal
 * account and external accounts, the auto-savings paycheck split, and the employee's preferred
 * name. Fields of object type link to their child lists through selections(). Inline fragments
 * (CompiledFragment) add fields that apply only when the returned object's concrete type matches.
 * The single variable goalId feeds two arguments, the account id and the autoSavingsInfo account
 * id, so both branches refer to the same goal. Lists are declared child before parent because
 * object properties initialize in textual order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.AutoSavingsInfo
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PaycheckSplit
import com.telmedor.money.data.service.type.PendingConsumerBankingExternalAccount
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.PlaidLinkToken
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.USDollars

public object CashReserveGoalDetailsQuerySelections {
  /**
   * These fields apply only when the account resolves to GoalAccount. Of the six, only nickname is
   * non-null, so reason, targetAmount and the account and routing numbers may all be null.
   */
  private val __onGoalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "targetAmount",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "routingNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "accountNumber",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is requested non-null so the concrete type can be matched against the fragment's
   * typeCondition. For an account of any other type, only the four plain fields above the fragment
   * are selected.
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
      name = "availableBalance",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "accountBalance",
      type = USDollars.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GoalAccount",
      possibleTypes = listOf("GoalAccount")
    ).selections(__onGoalAccount).build()
  )

  /**
   * This list has the same content as __plaidLinkToken1 but is kept separate, one per parent
   * field. This one hangs under each pending account, where the token object is non-null.
   */
  private val __plaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Pending accounts carry only id, verification type, verification status and the link token. Of
   * these, verificationStatus alone may be null.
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
   * Only id and status are read from verified accounts here.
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
   * Used by the customer-level plaidLinkToken, which, unlike the one under pending accounts, is
   * nullable.
   */
  private val __plaidLinkToken1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The account field's id argument, described by ConsumerBankingCustomer.__account_id, takes its
   * value from the goalId variable when the query runs. pendingExternalAccounts is a non-null list
   * of non-null items, while verifiedExternalAccounts may be null as a whole.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        ConsumerBankingCustomer.__account_id
      ).value(CompiledVariable("goalId")
        ).build()
    )
    ).selections(__account).build(),
    CompiledField.Builder(
      name = "pendingExternalAccounts",
      type =
          PendingConsumerBankingExternalAccount.type.notNull().list().notNull()
    ).selections(__pendingExternalAccounts).build(),
    CompiledField.Builder(
      name = "verifiedExternalAccounts",
      type = ConsumerBankingExternalAccount.type.notNull().list()
    ).selections(__verifiedExternalAccounts).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type
    ).selections(__plaidLinkToken1).build()
  )

  /**
   * amount is read only when the split is a DollarAmountPaycheckSplit.
   */
  private val __onDollarAmountPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * percent is read only when the split is a PercentPaycheckSplit.
   */
  private val __onPercentPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percent",
      type = Percentage.type.notNull()
    ).build()
  )

  private val __onRemainderPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * paycheckSplit resolves to one of three concrete types, each with its own fragment; if
   * __typename matches none of them, only __typename is selected. For example, a
   * PercentPaycheckSplit response gets __typename and percent, but not amount or description.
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
   * autoSavingsInfo itself is nullable, but when present its paycheckSplit is declared non-null.
   */
  private val __autoSavingsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paycheckSplit",
      type = PaycheckSplit.type.notNull()
    ).selections(__paycheckSplit).build()
  )

  /**
   * This field reuses the goalId variable already passed to consumerBankingCustomer.account, here
   * bound to the argument defined by Savings.__autoSavingsInfo_consumerBankingAccountId.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoSavingsInfo",
      type = AutoSavingsInfo.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        Savings.__autoSavingsInfo_consumerBankingAccountId
      ).value(CompiledVariable("goalId")
        ).build()
    )
    ).selections(__autoSavingsInfo).build()
  )

  /**
   * Only preferredFullName is read from the employee, and it is non-null.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferredFullName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * There are three top-level fields, each nullable, so any one can be absent without affecting
   * the others.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingCustomer",
      type = ConsumerBankingCustomer.type
    ).selections(__consumerBankingCustomer).build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(__savings).build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build()
  )
}
