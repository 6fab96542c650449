/*
 * Describes, as a tree of compiled selections, which onboarding fields one query reads about the
 * current user across employee, savings and wallet, in the shape Apollo uses to read the response
 * and the normalized cache. Each private list holds the children of one field and is attached to
 * its parent through selections(), ending in the public __root. The lists are declared child first
 * because an object's properties are initialised in source order, and a parent built before its
 * child would capture null instead of the child list.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.CustomerOfferings
import com.telmedor.money.data.service.type.EarnedWageAccess
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.OnboardingStatus
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

object ConsumerBankingProductOnboardingStatusQuerySelections {
  /**
   * Only the non-null id is asked for under employee, so the employee result carries nothing but
   * that id.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onboardingStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spendingOnboardingStatus",
      type = ConsumerBankingCustomerOnboardingStatus.type
    ).build(),
    CompiledField.Builder(
      name = "cashReserveOnboardingStatus",
      type = ConsumerBankingCustomerOnboardingStatus.type
    ).build()
  )

  /**
   * onboardingStatus is non-null here while both statuses inside it are nullable, so a missing
   * spending or cash reserve status arrives as null rather than failing the savings object.
   */
  private val __savings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "onboardingStatus",
      type = OnboardingStatus.type.notNull()
    ).selections(__onboardingStatus)
    .build()
  )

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
    ).selections(__earnedWageAccess)
    .build()
  )

  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerings",
      type = CustomerOfferings.type.notNull()
    ).selections(__offerings)
    .build()
  )

  /**
   * The wallet path runs through three non-null levels down to a nullable status; under GraphQL
   * null rules, a null at user, offerings or earnedWageAccess makes the whole nullable wallet
   * field null instead.
   */
  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    ).selections(__user)
    .build()
  )

  /**
   * All three top-level fields are nullable, so any one of them can come back null without
   * affecting the other two.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee)
    .build(),
    CompiledField.Builder(
      name = "savings",
      type = Savings.type
    ).selections(__savings)
    .build(),
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(__wallet)
    .build()
  )
}
