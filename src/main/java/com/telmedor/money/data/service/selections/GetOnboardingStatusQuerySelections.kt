/*
 * Describes the query that reads the earned wage access onboarding status through the chain
 * wallet, user, offerings, earnedWageAccess and onboardingStatus, with no fragments or arguments.
 * Each nested list is declared before the list that wraps it. A Kotlin object initializes its
 * properties in textual order, so a list referenced before its own initializer runs would be null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CustomerOfferings
import com.telmedor.money.data.service.type.EarnedWageAccess
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

public object GetOnboardingStatusQuerySelections {
  private val __earnedWageAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardingStatus",
      type = EarnedWageAccessOnboardingStatus.type
    ).build()
  )

  private val __offerings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "earnedWageAccess",
      type = EarnedWageAccess.type.notNull()
    ).selections(
      selections = __earnedWageAccess
    ).build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerings",
      type = CustomerOfferings.type.notNull()
    ).selections(
      selections = __offerings
    ).build()
  )

  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(
      selections = __user
    ).build()
  )

  /**
   * Only wallet and onboardingStatus are nullable, while user, offerings and earnedWageAccess are
   * non-null. Under GraphQL null propagation, a null in any of those three nulls out the nearest
   * nullable parent, here wallet.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = com.telmedor.money.data.service.type.Wallet.type
    ).selections(
      selections = __wallet
    ).build()
  )
}
