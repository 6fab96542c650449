/*
 * Describes, as a tree of CompiledSelection values, the fields read for one bank account that can
 * carry a paycheck split: identity and display fields plus a nested, nullable paycheckSplit
 * object. The split has two possible shapes, and its __typename decides which inline fragment
 * applies: an amount split adds amount and priority, and a percentage split adds percent. The
 * private lists are declared above __root because object properties initialize top to bottom and
 * __root embeds them.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.WalletBankAccountPaycheckSplit

object PaycheckSplitAccountFragmentSelections {
  /**
   * Amount is nullable while priority is required, so a split of this kind can arrive without a
   * dollar amount but always with a priority.
   */
  private val __onWalletBankAccountPaycheckAmountSplit = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __onWalletBankAccountPaycheckPercentageSplit = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "percent",
      type = Percentage.type.notNull()
    ).build()
  )

  /**
   * __typename is selected so each response object can be matched against the two type conditions
   * below; each possibleTypes list names exactly one type, so at most one fragment applies to a
   * given split.
   */
  private val __paycheckSplit = listOf<CompiledSelection>(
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

  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "accountNumberLast4",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bankName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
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
    ).selections(__paycheckSplit).build()
  )
}
