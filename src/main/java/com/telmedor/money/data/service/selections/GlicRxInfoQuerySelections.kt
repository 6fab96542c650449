/*
 * Describes the selection set of a query for member perks, specifically the GlicRx program. It
 * covers eligibility status, priority, discount amount, support phone numbers, website links and
 * the discount card. The path runs membersPerks, then glicRx, then discountCard. Children are
 * declared before the lists that nest them, since object properties initialize top to bottom.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.GlicRx
import com.telmedor.money.data.service.type.GlicRxDiscountCard
import com.telmedor.money.data.service.type.GlicRxEligibilityStatus
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.MembersPerks

internal object GlicRxInfoQuerySelections {
  /**
   * All five card fields are non-null, and the card itself is non-null inside glicRx. In this
   * shape, a present glicRx therefore always carries a complete card.
   */
  private val __discountCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bin",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "groupId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pcn",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "memberId",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * glicRx is nullable under membersPerks, but once it is present, every field here is declared
   * non-null. That includes discountAmount, typed as Decimal, and both URL fields.
   */
  private val __glicRx: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "priority",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = GlicRxEligibilityStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discountAmount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "websiteUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "websiteReferralUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phoneNumberSupport",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "phoneNumberPharmacistSupport",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discountCard",
      type = GlicRxDiscountCard.type.notNull()
    )
    .selections(__discountCard)
    .build()
  )

  /**
   * membersPerks selects its own non-null id next to the nullable glicRx field.
   */
  private val __membersPerks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "glicRx",
      type = GlicRx.type
    )
    .selections(__glicRx)
    .build()
  )

  /**
   * membersPerks is nullable, so when it is absent, no GlicRx data is read at all.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "membersPerks",
      type = MembersPerks.type
    )
    .selections(__membersPerks)
    .build()
  )
}
