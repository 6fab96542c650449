/*
 * Describes the response shape of a fuller savings overview query. It covers the customer's
 * account details, pending and verified account fragments, a Plaid link token, the auto-savings
 * settings and the employee's preferred name. Each private list is the sub-selection of one field,
 * and __root combines the three top-level fields: customer, savings and employee. The goalId
 * variable feeds both the account id argument and the auto-savings account id argument. The
 * account and auto-savings blocks request __typename, so their fragment fields are read only when
 * the returned type matches.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.AutoSavingsInfoSelections
import com.telmedor.money.data.service.fragment.selections.PendingAccountsFragmentSelections
import com.telmedor.money.data.service.fragment.selections.SavingsAccountDetailsSelections
import com.telmedor.money.data.service.fragment.selections.VerifiedAccountsFragmentSelections
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.AutoSavingsInfo
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PlaidLinkToken
import com.telmedor.money.data.service.type.Savings

object SavingsOverviewDetailsQuerySelections {
  /**
   * The fragment on Account applies only when __typename is RepaymentAccount, GoalAccount or
   * DebitAccount. An account of any other concrete type yields just its __typename here.
   */
  private val __account: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Account",
      possibleTypes = listOf("RepaymentAccount", "GoalAccount", "DebitAccount")
    ).selections(SavingsAccountDetailsSelections.__root).build()
  )

  /**
   * plaidLinkToken is nullable, but when it is present its token must be a non-null string.
   */
  private val __plaidLinkToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "token",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Two fragments share the ConsumerBankingCustomer condition, so the pending-account and
   * verified-account fields both merge into this same customer object. Each fragment lists
   * ConsumerBankingCustomer as its only possible type, so each applies whenever the customer comes
   * back.
   */
  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "account",
      type = Account.type
    ).arguments(listOf(
      CompiledArgument.Builder(ConsumerBankingCustomer.__account_id).value(CompiledVariable("goalId")).build()
    )).selections(__account).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCustomer",
      possibleTypes = listOf("ConsumerBankingCustomer")
    ).selections(PendingAccountsFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingCustomer",
      possibleTypes = listOf("ConsumerBankingCustomer")
    ).selections(VerifiedAccountsFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "plaidLinkToken",
      type = PlaidLinkToken.type
    ).selections(__plaidLinkToken).build()
  )

  /**
   * Same pattern as the account block: __typename is checked against AutoSavingsInfo before the
   * shared fragment's fields are read.
   */
  private val __autoSavingsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AutoSavingsInfo",
      possibleTypes = listOf("AutoSavingsInfo")
    ).selections(AutoSavingsInfoSelections.__root).build()
  )

  /**
   * The auto-savings lookup reads goalId, the same variable the account field above uses.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoSavingsInfo",
      type = AutoSavingsInfo.type
    ).arguments(listOf(
      CompiledArgument.Builder(Savings.__autoSavingsInfo_consumerBankingAccountId).value(CompiledVariable("goalId")).build()
    )).selections(__autoSavingsInfo).build()
  )

  /**
   * preferredFullName is required, so when an employee is returned its name is never null.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferredFullName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * All three top-level fields are nullable, so a null customer, savings or employee does not null
   * out the other two.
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
      name = "employee",
      type = Employee.type
    ).selections(__employee).build()
  )
}
