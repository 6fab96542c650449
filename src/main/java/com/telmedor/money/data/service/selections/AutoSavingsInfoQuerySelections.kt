/*
 * Builds the field tree of an auto-savings query as Apollo CompiledSelection lists, with three
 * independent top-level fields: employee, savings and wallet. Each private list is the selection
 * set of one nested field and is handed to its parent through selections(), ending in the public
 * __root. Kotlin runs an object's property initializers top to bottom, so every child list must
 * stay above the parent that uses it. Moving one below its parent would leave that parent holding
 * null when the object is created.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.AutoSavingsInfo
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.PaycheckSplit
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

public object AutoSavingsInfoQuerySelections {
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPaidByCheck",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __onDollarAmountPaycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type.notNull()
    ).build()
  )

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
   * __typename is selected so the runtime can tell which inline fragment applies, and each
   * fragment names exactly one possible type. A split whose __typename is "PercentPaycheckSplit"
   * picks up percent only, while a typename matching none of the three yields just __typename.
   */
  private val __paycheckSplit: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DollarAmountPaycheckSplit",
      possibleTypes = listOf(
        "DollarAmountPaycheckSplit"
      )
    ).selections(__onDollarAmountPaycheckSplit).build(),
    CompiledFragment.Builder(
      typeCondition = "PercentPaycheckSplit",
      possibleTypes = listOf(
        "PercentPaycheckSplit"
      )
    ).selections(__onPercentPaycheckSplit).build(),
    CompiledFragment.Builder(
      typeCondition = "RemainderPaycheckSplit",
      possibleTypes = listOf(
        "RemainderPaycheckSplit"
      )
    ).selections(__onRemainderPaycheckSplit).build()
  )

  /**
   * paycheckSplit is non-null, so any autoSavingsInfo that is present must carry a split.
   */
  private val __autoSavingsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paycheckSplit",
      type = PaycheckSplit.type.notNull()
    ).selections(__paycheckSplit).build()
  )

  /**
   * autoSavingsInfo is nullable and takes its consumerBankingAccountId argument from the operation
   * variable named "id". Renaming that variable in the query needs the same change here.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "autoSavingsInfo",
      type = AutoSavingsInfo.type
    ).arguments(listOf(
      CompiledArgument.Builder(Savings.__autoSavingsInfo_consumerBankingAccountId)
        .value(CompiledVariable("id")).build())).selections(__autoSavingsInfo).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disablePaycheckSplitSetupFeatures",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * wallet.user is non-null and carries only the disablePaycheckSplitSetupFeatures flag.
   */
  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(__user).build()
  )

  /**
   * employee, savings and wallet are each nullable, so one can be null while the others are
   * present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(__savings).build(),
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(__wallet).build()
  )
}
