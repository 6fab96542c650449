/*
 * Describes the response shape of a query that reads two root fields at once: the list of active
 * step-up authentication states, and the current user's isTotpEnabled flag and lastFourMobile
 * string.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.data.service.type.User

object ActiveStepUpAuthStatesQuerySelections {
  private val __currentUser: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "isTotpEnabled",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "lastFourMobile",
        type = GraphQLString.type
      ).build()
  )

  /**
   * activeStepUpAuthenticationStates is built without selections, so each state is read as a leaf
   * value. The list and its items are non-null, whereas currentUser and lastFourMobile may be
   * null.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
        name = "activeStepUpAuthenticationStates",
        type = StepUpAuthenticationState.type.notNull().list().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "currentUser",
        type = User.type
      )
      .selections(__currentUser)
      .build())
}
