/*
 * Describes the selection tree of the referral info query for the current user: the user's id, the
 * referral copy with its two mobile referral URLs and reward scheme text, and the referral reward
 * figures. Nothing takes arguments, so one fixed tree serves every request. Each list refers only
 * to lists declared above it, since object properties initialize in declaration order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ReferralReward
import com.telmedor.money.data.service.type.ReferralsCopy
import com.telmedor.money.data.service.type.User

object ReferralInfoQuerySelections {
  private val __referralCopy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mobileReferralUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "erMobileReferralUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rewardSchemeContent",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Unlike the copy, every reward field and the rewards object itself are nullable, so a user
   * without rewards can still resolve with only id and copy; amounts are read as GraphQL Int
   * values.
   */
  private val __referralRewards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "referrerTerms",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "refereeDollarAmount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "referrerDollarAmount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalRefereeDollarAmount",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "totalReferrerDollarAmount",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * referralCopy is non-null, so a response must include it whenever currentUser is present.
   */
  private val __currentUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "referralCopy",
      type = ReferralsCopy.type.notNull()
    ).selections(
      selections = __referralCopy
    ).build(),
    CompiledField.Builder(
      name = "referralRewards",
      type = ReferralReward.type
    ).selections(
      selections = __referralRewards
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currentUser",
      type = User.type
    ).selections(
      selections = __currentUser
    ).build()
  )
}
