/*
 * Describes the response shape of a query that fetches one scheduled modal for a location, passed
 * in the location variable, and reads its id, snooze flag and type.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.Query
import com.telmedor.money.data.service.type.ScheduledModal
import com.telmedor.money.data.service.type.ScheduledModalType

object ScheduledModalQuerySelections {
  /**
   * All three fields are non-null, so any modal in the response carries an id, a canSnooze flag
   * and a ScheduledModalType value.
   */
  private val __scheduledModal: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "canSnooze",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = ScheduledModalType.type.notNull()
    ).build()
  )

  /**
   * scheduledModal is non-null. Under GraphQL null propagation, a null from the server here nulls
   * the whole data object instead of just this field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "scheduledModal",
      type = ScheduledModal.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__scheduledModal_location).value(CompiledVariable("location")).build()
    )).selections(__scheduledModal).build()
  )
}
