/*
 * Describes, as Apollo compiled selections, a query that reads a nullable wallet, its non-null
 * user and that user's bank accounts, each with common fields plus fields for its own type. Each
 * private list is a selection set handed to its parent field through selections(), so the tree is
 * built from the leaves up and only __root is public. Levels that can hold several types request
 * __typename and add inline fragments whose possibleTypes name one concrete type, so a parser can
 * tell which extra fields apply. Leaf lists are declared first because an object's properties
 * initialize in order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletBankAccount
import com.telmedor.money.data.service.type.WalletBankAccountPaycheckSplit
import com.telmedor.money.data.service.type.WalletUser

public object WalletBankAccountsQuerySelections {
  /**
   * Read only when a paycheck split's __typename is WalletBankAccountPaycheckAmountSplit; amount
   * may be null, priority never is.
   */
  private val __onWalletBankAccountPaycheckAmountSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __onWalletBankAccountPaycheckPercentageSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "percent",
      type = Percentage.type.notNull()
    ).build()
  )

  /**
   * Selection for the nullable paycheckSplit field; the two fragments name different types, so at
   * most one matches a given split, e.g. an amount split yields __typename, amount and priority.
   */
  private val __paycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletBankAccountPaycheckAmountSplit",
      possibleTypes = listOf("WalletBankAccountPaycheckAmountSplit")
    ).selections(__onWalletBankAccountPaycheckAmountSplit).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletBankAccountPaycheckPercentageSplit",
      possibleTypes = listOf("WalletBankAccountPaycheckPercentageSplit")
    ).selections(__onWalletBankAccountPaycheckPercentageSplit).build()
  )

  private val __onWalletDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingAccountId",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Goal accounts add the same two ids as debit accounts plus a nullable reason.
   */
  private val __onWalletGoalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "consumerBankingAccountId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reason",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Manual-entry accounts add only id, with no consumerBankingAccountId.
   */
  private val __onWalletManualEntryAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Common fields for every account; an account whose type matches none of the three fragments
   * returns only these. Full and last-four account and routing numbers may be null, while
   * bankName, nickname and isRemovable may not.
   */
  private val __bankAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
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
      name = "bankName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isRemovable",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paycheckSplit",
      type = WalletBankAccountPaycheckSplit.type
    ).selections(__paycheckSplit).build(),
    CompiledField.Builder(
      name = "routingNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "routingNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletDebitAccount",
      possibleTypes = listOf("WalletDebitAccount")
    ).selections(__onWalletDebitAccount).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletGoalAccount",
      possibleTypes = listOf("WalletGoalAccount")
    ).selections(__onWalletGoalAccount).build(),
    CompiledFragment.Builder(
      typeCondition = "WalletManualEntryAccount",
      possibleTypes = listOf("WalletManualEntryAccount")
    ).selections(__onWalletManualEntryAccount).build()
  )

  /**
   * A non-null list of non-null accounts: an empty list fits this type, but a null list or a null
   * element does not.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bankAccounts",
      type = WalletBankAccount.type.notNull().list().notNull()
    ).selections(__bankAccounts).build()
  )

  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(__user).build()
  )

  /**
   * Public entry point; wallet is nullable, and a null wallet leaves nothing below it to read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(__wallet).build()
  )
}
