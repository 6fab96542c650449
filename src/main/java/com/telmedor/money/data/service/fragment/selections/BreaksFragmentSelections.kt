/*
 * Selects the list of breaks on an object, with each break's identifiers, start and end times,
 * timezone, origin and validity flags. The root field breaks uses the private per-break list as
 * its sub-selection, so any change to which break fields are read means editing __breaks.
 */
package com.telmedor.money.data.service.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Break
import com.telmedor.money.data.service.type.BreakCreationReason
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601DateTime

public object BreaksFragmentSelections {
  /**
   * startTime, uuid, timezone, createdBySystem, voluntarilyInvalid and shiftOriginalVersionId are
   * non-null. endTime, creationReason, whodunnit and breakPolicyRuleUuidV2 may be null, so a break
   * can arrive with no end time.
   */
  private val __breaks: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breakPolicyRuleUuidV2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdBySystem",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "creationReason",
      type = BreakCreationReason.type
    ).build(),
    CompiledField.Builder(
      name = "endTime",
      type = ISO8601DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "shiftOriginalVersionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startTime",
      type = ISO8601DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "whodunnit",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "voluntarilyInvalid",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The type reads as [Break!]!: both the list and each element are non-null, so an object with no
   * breaks comes back as an empty list rather than null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "breaks",
      type =
          Break.type.notNull().list().notNull()
    ).selections(__breaks).build()
  )
}
