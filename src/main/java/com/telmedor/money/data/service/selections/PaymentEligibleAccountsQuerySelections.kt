/*
 * Describes the fields the payment-eligible accounts query selects, as a short compiled tree from
 * wallet to user to bank accounts. The Apollo runtime reads the response through __root, the only
 * public list. Every account returns its __typename, last four digits and nickname, plus an id
 * taken from the inline fragment that matches its concrete type.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletBankAccount
import com.telmedor.money.data.service.type.WalletUser

public object PaymentEligibleAccountsQuerySelections {
  /**
   * All three type branches select only a non-null id. They are kept as separate lists so each
   * inline fragment below has its own selection set.
   */
  private val __onWalletDebitAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onWalletGoalAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onWalletManualEntryAccount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * __typename is needed so the response can be matched to one of the three inline fragments.
   * accountNumberLast4 may be null, but nickname is required. An account of a type not listed here
   * would still yield the shared fields but no id.
   */
  private val __bankAccounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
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
   * bankAccounts is a non-null list of non-null accounts, so "no accounts" arrives as an empty
   * list.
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
   * wallet is unconditional but nullable, and when it is null there are no bank accounts to read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(__wallet).build()
  )
}
