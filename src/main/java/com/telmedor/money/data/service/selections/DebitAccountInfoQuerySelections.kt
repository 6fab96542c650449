/*
 * Describes the selection tree of a query that fetches three things in one request: the employee's
 * paid-by-check flag, the savings auto-savings paycheck split, and a customer account with its
 * debit details and card. The same variable, id, feeds two arguments, the savings autoSavingsInfo
 * account id and the customer's account id, so both reads target one account. The leaf lists are
 * declared first and each level is built from the lists above it, because object properties
 * initialize from top to bottom.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Account
import com.telmedor.money.data.service.type.AccountLocked
import com.telmedor.money.data.service.type.AutoSavingsInfo
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.DebitCard
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PaycheckSplit
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.USDollars

object DebitAccountInfoQuerySelections {
  private val __employee = listOf(
    CompiledField.Builder(
      name = "isPaidByCheck", 
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Each of the three __on lists holds the single field that one concrete paycheck split type
   * adds. They are used only inside __paycheckSplit.
   */
  private val __onDollarAmountPaycheckSplit = listOf(
    CompiledField.Builder(
      name = "amount", 
      type = USDollars.type.notNull()
    ).build()
  )

  private val __onPercentPaycheckSplit = listOf(
    CompiledField.Builder(
      name = "percent", 
      type = Percentage.type.notNull()
    ).build()
  )

  private val __onRemainderPaycheckSplit = listOf(
    CompiledField.Builder(
      name = "description", 
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * paycheckSplit resolves to one of three concrete types, and __typename is selected so the
   * returned name can be compared with each fragment's type condition. Each fragment lists exactly
   * one possible type, so a DollarAmountPaycheckSplit object, for example, matches only the first
   * fragment and yields amount, while percent and description stay absent.
   */
  private val __paycheckSplit = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DollarAmountPaycheckSplit",
      possibleTypes = listOf("DollarAmountPaycheckSplit")
    ).selections(
      selections = __onDollarAmountPaycheckSplit
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PercentPaycheckSplit",
      possibleTypes = listOf("PercentPaycheckSplit")
    ).selections(
      selections = __onPercentPaycheckSplit
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RemainderPaycheckSplit",
      possibleTypes = listOf("RemainderPaycheckSplit")
    ).selections(
      selections = __onRemainderPaycheckSplit
    ).build()
  )

  /**
   * autoSavingsInfo may be null, but when it is present its paycheckSplit must be too.
   */
  private val __autoSavingsInfo = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paycheckSplit", 
      type = PaycheckSplit.type.notNull()
    ).selections(
      selections = __paycheckSplit
    ).build()
  )

  /**
   * The autoSavingsInfo argument is bound to the variable id, the same variable that selects the
   * customer's account below.
   */
  private val __savings = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "autoSavingsInfo", 
      type = AutoSavingsInfo.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Savings.__autoSavingsInfo_consumerBankingAccountId
        ).value(
          value = CompiledVariable(name = "id")
        ).build()
      )
    ).selections(
      selections = __autoSavingsInfo
    ).build()
  )

  /**
   * Both lock fields are non-null, while accountLocked itself is nullable. Either the whole object
   * is absent, or both type and reason are present.
   */
  private val __accountLocked = listOf(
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
   * Only __typename and id are guaranteed on the card. cardNumberLast4, lockStatus, status and
   * canActivateCard may each be null.
   */
  private val __card = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cardNumberLast4", 
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lockStatus", 
      type = DebitCardLockStatus.type
    ).build(),
    CompiledField.Builder(
      name = "status", 
      type = DebitCardStatusType.type
    ).build(),
    CompiledField.Builder(
      name = "canActivateCard", 
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * These fields are read only when the account's __typename is DebitAccount. card is non-null
   * there, while the account number, its last four digits and the routing number may be null.
   */
  private val __onDebitAccount = listOf(
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountLocked", 
      type = AccountLocked.type
    ).selections(
      selections = __accountLocked
    ).build(),
    CompiledField.Builder(
      name = "accountNumber", 
      type = GraphQLString.type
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
      name = "card", 
      type = DebitCard.type.notNull()
    ).selections(
      selections = __card
    ).build()
  )

  /**
   * __typename, id and nickname apply to any account type. For any type other than DebitAccount
   * the fragment does not match, and only these three fields come back.
   */
  private val __account = listOf(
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
    ).selections(
      selections = __onDebitAccount
    ).build()
  )

  /**
   * account is nullable and takes its id argument from the variable id.
   */
  private val __consumerBankingCustomer = listOf(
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
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          ConsumerBankingCustomer.__account_id
        ).value(
          value = CompiledVariable(name = "id")
        ).build()
      )
    ).selections(
      selections = __account
    ).build()
  )

  /**
   * The three root fields are independent and each one is nullable, so one can be null while the
   * others still carry data.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee", 
      type = Employee.type
    ).selections(
      selections = __employee
    ).build(),
    CompiledField.Builder(
      name = "savings", 
      type = Savings.type
    ).selections(
      selections = __savings
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingCustomer", 
      type = ConsumerBankingCustomer.type
    ).selections(
      selections = __consumerBankingCustomer
    ).build()
  )
}
