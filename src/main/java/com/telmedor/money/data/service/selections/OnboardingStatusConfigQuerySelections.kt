/*
 * Describes the selection set of a status query built from three nullable root fields: savings,
 * wallet and the consumer banking customer. Savings leads to onboarding statuses and two
 * applications. Wallet leads through its user and offerings to an earned wage access status. The
 * customer leads to a mailing address. Many inner fields are non-null, so under GraphQL null
 * propagation a null inner value clears the nearest nullable ancestor instead of the whole
 * response. Each list references only lists declared above it, since object properties initialize
 * top to bottom.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.ConsumerBankingAddress
import com.telmedor.money.data.service.type.ConsumerBankingCustomer
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.CustomerOfferings
import com.telmedor.money.data.service.type.CustomerOnboardingApplication
import com.telmedor.money.data.service.type.EarnedWageAccess
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.OnboardingStatus
import com.telmedor.money.data.service.type.Savings
import com.telmedor.money.data.service.type.SpendingOnboardingApplication
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

public object OnboardingStatusConfigQuerySelections {
  /**
   * Both fields are non-null, so a present customer application always carries an elected savings
   * amount in USDollars and a terms flag.
   */
  private val __customerOnboardingApplication: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "electedSavingsAmount", type =
      USDollars.type.notNull()).build(),
      CompiledField.Builder(name = "tosAccepted", type =
      GraphQLBoolean.type.notNull()).build())

  private val __spendingOnboardingApplication: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "tosAccepted", type =
      GraphQLBoolean.type.notNull()).build())

  /**
   * All four fields are nullable, so each status or application can be missing on its own while
   * the enclosing onboardingStatus stays required.
   */
  private val __onboardingStatus: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "spendingOnboardingStatus", type = ConsumerBankingCustomerOnboardingStatus.type).build(),
      CompiledField.Builder(name = "cashReserveOnboardingStatus", type =
      ConsumerBankingCustomerOnboardingStatus.type).build(), CompiledField.Builder(name =
      "customerOnboardingApplication", type =
      CustomerOnboardingApplication.type)
      .selections(__customerOnboardingApplication).build(),
      CompiledField.Builder(name = "spendingOnboardingApplication", type =
      SpendingOnboardingApplication.type)
      .selections(__spendingOnboardingApplication).build())

  private val __savings: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "onboardingStatus", type =
      OnboardingStatus.type.notNull())
      .selections(__onboardingStatus).build())

  /**
   * The status is nullable while earnedWageAccess above it is not, so a missing status still
   * leaves the wage access object present.
   */
  private val __earnedWageAccess: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "onboardingStatus", type = EarnedWageAccessOnboardingStatus.type).build())

  private val __offerings: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "earnedWageAccess", type =
      EarnedWageAccess.type.notNull())
      .selections(__earnedWageAccess).build())

  private val __user: List<CompiledSelection> = listOf(CompiledField.Builder(name = "offerings",
      type = CustomerOfferings.type.notNull()).selections(__offerings).build())

  /**
   * user, offerings and earnedWageAccess are all non-null, so a null at any of them propagates up
   * to this nullable wallet field. For example, a null offerings value makes wallet null.
   */
  private val __wallet: List<CompiledSelection> = listOf(CompiledField.Builder(name = "user",
      type = WalletUser.type.notNull())
      .selections(__user).build())

  /**
   * All five address parts are non-null, including street2. Under null propagation, a null part
   * makes the nullable mailingAddress null rather than the whole customer.
   */
  private val __mailingAddress: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "city", type = GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "state", type =
      GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "street1", type =
      GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "street2", type =
      GraphQLString.type.notNull()).build(),
      CompiledField.Builder(name = "zip", type =
      GraphQLString.type.notNull()).build())

  private val __consumerBankingCustomer: List<CompiledSelection> = listOf(CompiledField.Builder(name =
      "mailingAddress", type =
      ConsumerBankingAddress.type).selections(__mailingAddress).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder(name = "savings",
      type = Savings.type).selections(__savings).build(),
      CompiledField.Builder(name = "wallet", type = Wallet.type).selections(__wallet).build(),
      CompiledField.Builder(name = "consumerBankingCustomer", type =
      ConsumerBankingCustomer.type).selections(__consumerBankingCustomer).build())
}
