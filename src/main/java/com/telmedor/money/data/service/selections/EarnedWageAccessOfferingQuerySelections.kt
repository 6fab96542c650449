/*
 * Describes a query that reads the earned wage access offering by walking from wallet through user
 * and offerings to earnedWageAccess. That object yields a flat set of flags, amounts, statuses,
 * URLs and a call-to-action value, plus two nested amount objects. Only wallet is nullable on that
 * path. Because the three links under it are non-null, GraphQL null propagation turns a null at
 * any of them into a null wallet. The private lists precede the lists that embed them, since
 * object initializers run in declaration order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CustomerAvailableAdvanceAmount
import com.telmedor.money.data.service.type.CustomerMaximumAdvanceAmountPerAdvance
import com.telmedor.money.data.service.type.CustomerOfferings
import com.telmedor.money.data.service.type.EarnedWageAccess
import com.telmedor.money.data.service.type.EarnedWageAccessEnrollmentStatus
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.TileChinstrapCtaType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.Wallet
import com.telmedor.money.data.service.type.WalletUser

public object EarnedWageAccessOfferingQuerySelections {
  /**
   * amount is nullable and hasError is Boolean!, so the flag is present even when no amount is
   * returned.
   */
  private val __customerAvailableAdvanceAmount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = USDollars.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasError",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * This is the same pair as customerAvailableAdvanceAmount's, except that the amount field here
   * is named amountNullable.
   */
  private val __customerMaximumAdvanceAmountPerAdvance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountNullable",
      type = USDollars.type
    )
    .build(),
    CompiledField.Builder(
      name = "hasError",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * The nullable fields here are the FAQ and embedded widget URLs, directDepositAmountSetting,
   * onboardingStatus and tileChinstrapCta. Every other field is non-null, including all fee and
   * limit amounts, the privacy policy URL and status. A null in any non-null field propagates up
   * to wallet. Both nested amount objects are non-null and use the selection lists declared above.
   */
  private val __earnedWageAccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canShowOnDemandPayUpsells",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "clairEmbeddedWidgetFaqUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "clairPrivacyPolicyUrl",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "directDepositAmountSetting",
      type = USDollars.type
    )
    .build(),
    CompiledField.Builder(
      name = "embeddedWidgetUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "instantDisbursementFee",
      type = USDollars.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "minimumAdvanceAmount",
      type = USDollars.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "maximumAdvanceAmount",
      type = USDollars.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "showFirstToReceiveFundsDirectDepositAlert",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = EarnedWageAccessEnrollmentStatus.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "onboardingStatus",
      type = EarnedWageAccessOnboardingStatus.type
    )
    .build(),
    CompiledField.Builder(
      name = "basicLimitPerPaycheck",
      type = USDollars.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "premiumLimitPerPaycheck",
      type = USDollars.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "customerAvailableAdvanceAmount",
      type = CustomerAvailableAdvanceAmount.type.notNull()
    )
    .selections(__customerAvailableAdvanceAmount)
    .build(),
    CompiledField.Builder(
      name = "customerMaximumAdvanceAmountPerAdvance",
      type = CustomerMaximumAdvanceAmountPerAdvance.type.notNull()
    )
    .selections(__customerMaximumAdvanceAmountPerAdvance)
    .build(),
    CompiledField.Builder(
      name = "tileChinstrapCta",
      type = TileChinstrapCtaType.type
    )
    .build(),
    CompiledField.Builder(
      name = "shouldShowOnDemandPayToExternalAccountOnboarding",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "externalDebitCardInstantDisbursementFee",
      type = USDollars.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "externalAccountMaximumAdvanceAmountPerPayPeriod",
      type = USDollars.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "externalAccountMaximumPerAdvanceAmount",
      type = USDollars.type.notNull()
    )
    .build()
  )

  /**
   * earnedWageAccess is non-null and takes no arguments.
   */
  private val __offerings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "earnedWageAccess",
      type = EarnedWageAccess.type.notNull()
    )
    .selections(__earnedWageAccess)
    .build()
  )

  /**
   * offerings is non-null, so a null here clears wallet rather than just this field.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "offerings",
      type = CustomerOfferings.type.notNull()
    )
    .selections(__offerings)
    .build()
  )

  /**
   * user is non-null. No field on this path takes arguments, so the query needs no variables.
   */
  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = WalletUser.type.notNull()
    )
    .selections(__user)
    .build()
  )

  /**
   * wallet is the only nullable link on the path. For example, a null earnedWageAccess makes
   * wallet null while the rest of the response stays valid.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    )
    .selections(__wallet)
    .build()
  )
}
