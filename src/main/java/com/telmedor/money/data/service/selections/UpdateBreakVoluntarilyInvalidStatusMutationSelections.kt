/*
 * Describes the result of the updateBreakVoluntarilyInvalidStatus mutation, which takes two
 * arguments bound to the operation variables breakUuid and voluntarilyInvalid. The required
 * payload gives a success flag and a nullable userErrorPayload, whose userErrors list carries one
 * message per error. Nested lists sit above their parents so that each one is initialized before
 * selections() reads it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload
import com.telmedor.money.data.service.type.UpdateBreakVoluntarilyInvalidStatusPayload

internal object UpdateBreakVoluntarilyInvalidStatusMutationSelections {
  private val __userErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull() 
    ).build()
  )

  /**
   * When userErrorPayload is present, userErrors is a non-null list of non-null entries, so the
   * absence of errors arrives as an empty list rather than null.
   */
  private val __userErrorPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userErrors",
      type = TimeTrackingUserError.type.notNull().list().notNull() 
    ).selections(__userErrors).build()
  )

  private val __updateBreakVoluntarilyInvalidStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull() 
    ).build(),
    CompiledField.Builder(
      name = "userErrorPayload",
      type = TimeTrackingUserErrorPayload.type 
    ).selections(__userErrorPayload).build()
  )

  /**
   * Each argument takes its value at run time from the operation variable with the matching name,
   * breakUuid or voluntarilyInvalid, and the match uses these exact strings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateBreakVoluntarilyInvalidStatus",
      type = UpdateBreakVoluntarilyInvalidStatusPayload.type.notNull() 
    ).arguments(listOf(
      CompiledArgument.Builder(
        definition = Mutation.__updateBreakVoluntarilyInvalidStatus_breakUuid
      ).value(CompiledVariable("breakUuid"))
      .build(),
      CompiledArgument.Builder(
        definition = Mutation.__updateBreakVoluntarilyInvalidStatus_voluntarilyInvalid
      ).value(CompiledVariable("voluntarilyInvalid"))
      .build()
    )).selections(__updateBreakVoluntarilyInvalidStatus).build()
  )
}
