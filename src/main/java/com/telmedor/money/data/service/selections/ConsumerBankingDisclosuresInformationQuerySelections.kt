/*
 * Describes, as nested Apollo CompiledField lists, the fields one query reads for banking
 * disclosures: program-wide rates, fees and limits under consumerBankingProgram, and the wallet
 * user's premium and earned-wage-access offerings under wallet. Each private list is the selection
 * set of one object type and is attached to its parent field through selections(), so __root is
 * the top of a tree that runs wallet → user → offerings → premium / earnedWageAccess. Kotlin
 * initializes an object's properties top to bottom, so each child list is declared above the list
 * that refers to it. Moving a child below its parent would put a null into the tree when the
 * object is first loaded.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingProgram
import com.telmedor.money.data.service.type.CustomerOfferings
import com.telmedor.money.data.service.type.EarnedWageAccess
import com.telmedor.money.data.service.type.ExpectedDebitCardArrivalTime
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.InstantPayTransferFees
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.Premium
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

object ConsumerBankingDisclosuresInformationQuerySelections {
  /**
   * Sub-selection of instantTransferFees: a maximum and a minimum in USDollars plus a Percentage.
   * All three are declared non-null.
   */
  private val instantTransferFees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "maximum",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "minimum",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "percentage",
      type = Percentage.type.notNull()
    ).build()
  )

  /**
   * Day range for card arrival as two non-null Ints. Nothing in this list checks that
   * minimumInDays is below maximumInDays.
   */
  private val expectedDebitCardArrivalTime: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minimumInDays",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maximumInDays",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Selection set under consumerBankingProgram. cashReserveApy, foreignTransactionFee and
   * outOfNetworkAtmFee are each requested twice, first with a tier argument of CORE and then with
   * PREMIUM. GraphQL does not allow two same-named fields with different arguments at one level,
   * so the aliases give each copy its own response key. For example, the response holds coreApy
   * and premiumApy side by side and has no key named cashReserveApy. The tiers are literal strings
   * rather than variables, so both tiers come back on every request. The last two entries nest the
   * lists declared above.
   */
  private val consumerBankingProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cashReserveApy",
      type = Percentage.type.notNull()
    )
      .alias("coreApy")
      .arguments(
        listOf(
          CompiledArgument.Builder(ConsumerBankingProgram.__cashReserveApy_tier)
            .value("CORE")
            .build()
        )
      )
      .build(),
    CompiledField.Builder(
      name = "cashReserveApy",
      type = Percentage.type.notNull()
    )
      .alias("premiumApy")
      .arguments(
        listOf(
          CompiledArgument.Builder(ConsumerBankingProgram.__cashReserveApy_tier)
            .value("PREMIUM")
            .build()
        )
      )
      .build(),
    CompiledField.Builder(
      name = "cashReserveApyEffectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "cashReserveFdicEffectiveDate",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "foreignTransactionFee",
      type = Percentage.type.notNull()
    )
      .alias("coreForeignTransactionFee")
      .arguments(
        listOf(
          CompiledArgument.Builder(ConsumerBankingProgram.__foreignTransactionFee_tier)
            .value("CORE")
            .build()
        )
      )
      .build(),
    CompiledField.Builder(
      name = "foreignTransactionFee",
      type = Percentage.type.notNull()
    )
      .alias("premiumForeignTransactionFee")
      .arguments(
        listOf(
          CompiledArgument.Builder(ConsumerBankingProgram.__foreignTransactionFee_tier)
            .value("PREMIUM")
            .build()
        )
      )
      .build(),
    CompiledField.Builder(
      name = "numberOfAtmsNationwide",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "outOfNetworkAtmFee",
      type = USDollars.type.notNull()
    )
      .alias("coreOutOfNetworkAtmFee")
      .arguments(
        listOf(
          CompiledArgument.Builder(ConsumerBankingProgram.__outOfNetworkAtmFee_tier)
            .value("CORE")
            .build()
        )
      )
      .build(),
    CompiledField.Builder(
      name = "outOfNetworkAtmFee",
      type = USDollars.type.notNull()
    )
      .alias("premiumOutOfNetworkAtmFee")
      .arguments(
        listOf(
          CompiledArgument.Builder(ConsumerBankingProgram.__outOfNetworkAtmFee_tier)
            .value("PREMIUM")
            .build()
        )
      )
      .build(),
    CompiledField.Builder(
      name = "roundUpSavingsSafeguardAmount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxNumberSavingsGoals",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "instantTransferFees",
      type = InstantPayTransferFees.type.notNull()
    )
      .selections(instantTransferFees)
      .build(),
    CompiledField.Builder(
      name = "expectedDebitCardArrivalTime",
      type = ExpectedDebitCardArrivalTime.type.notNull()
    )
      .selections(expectedDebitCardArrivalTime)
      .build()
  )

  /**
   * Fields of the premium offering: a help URL string, the qualifying deposit amount in USDollars
   * and the qualifying deposit window as a plain Int. All three are non-null.
   */
  private val premium: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "helpCenterUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "qualifyingDepositAmount",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "qualifyingDepositWindow",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Earned wage access terms, both in USDollars: the fee for an instant disbursement and the
   * maximum advance.
   */
  private val earnedWageAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "instantDisbursementFee",
      type = USDollars.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maximumAdvanceAmount",
      type = USDollars.type.notNull()
    ).build()
  )

  /**
   * Groups premium and earnedWageAccess. Both are non-null, so whenever offerings is present, each
   * of the two sub-objects is expected as well.
   */
  private val offerings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "premium",
      type = Premium.type.notNull()
    )
      .selections(premium)
      .build(),
    CompiledField.Builder(
      name = "earnedWageAccess",
      type = EarnedWageAccess.type.notNull()
    )
      .selections(earnedWageAccess)
      .build()
  )

  /**
   * user and wallet only pass through to offerings and select no scalar fields of their own.
   */
  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerings",
      type = CustomerOfferings.type.notNull()
    )
      .selections(offerings)
      .build()
  )

  /**
   * Links wallet to user. WalletUser is non-null, but wallet itself is nullable in __root.
   */
  private val wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    )
      .selections(user)
      .build()
  )

  /**
   * Two root fields fetched in one request. consumerBankingProgram is non-null, while wallet uses
   * Wallet.type without notNull. As a result, the whole wallet → offerings branch can come back
   * null while the program disclosures are still present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingProgram",
      type = ConsumerBankingProgram.type.notNull()
    )
      .selections(consumerBankingProgram)
      .build(),
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    )
      .selections(wallet)
      .build()
  )
}
