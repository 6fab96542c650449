/*
 * Lays out the shape of a no-argument query as nested selections. __root selects membersPerks,
 * which selects lemonade, which selects pet and renters. Each child list sits above its parent
 * because object properties initialize in order, and a later-declared list would be read as null.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Lemonade
import com.telmedor.money.data.service.type.LemonadeEligibilityStatus
import com.telmedor.money.data.service.type.LemonadePet
import com.telmedor.money.data.service.type.LemonadeRenters
import com.telmedor.money.data.service.type.MembersPerks

public object LemonadeOfferingsQuerySelections {
  /**
   * pet and renters select the same four notNull fields but are separate lists. Editing one does
   * not change the other, so a field added to one branch must be added to the other by hand.
   */
  private val pet: List<CompiledSelection> = listOf(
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
      type = LemonadeEligibilityStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "partnerLink",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val renters: List<CompiledSelection> = listOf(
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
      type = LemonadeEligibilityStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "partnerLink",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * id is required, while pet and renters are both nullable, so either one may be absent from a
   * valid response.
   */
  private val lemonade: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pet",
      type = LemonadePet.type
    ).selections(pet).build(),
    CompiledField.Builder(
      name = "renters",
      type = LemonadeRenters.type
    ).selections(renters).build()
  )

  /**
   * lemonade is the only child, and it is nullable, so a membersPerks object without it is still a
   * valid shape.
   */
  private val membersPerks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lemonade",
      type = Lemonade.type
    ).selections(lemonade).build()
  )

  /**
   * membersPerks itself is nullable and takes no arguments, so no operation variables feed this
   * query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "membersPerks",
      type = MembersPerks.type
    ).selections(membersPerks).build()
  )
}
