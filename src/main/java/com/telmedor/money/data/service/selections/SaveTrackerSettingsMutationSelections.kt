/*
 * Describes, as a tree of compiled selections, what the saveTrackerSettings mutation sends and
 * reads back for the Apollo runtime. Its one root field takes an input object filled from the
 * timezone and trackerId variables, and the payload has two branches: the saved settings and the
 * user errors. The private lists are leaves nested by the lists after them, ending at __root, the
 * only public entry. Object properties initialize top to bottom, so each list must stay declared
 * before the one that nests it.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.TimeTrackingUserErrorFieldsSelections
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.SaveTrackerSettingsPayload
import com.telmedor.money.data.service.type.TimeTrackingSettings
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload
import com.telmedor.money.data.service.type.UTCOffset

public object SaveTrackerSettingsMutationSelections {
  /**
   * Only the timezone is read back from the saved settings, and both that field and its parent are
   * nullable.
   */
  private val __timeTrackingSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timezone",
      type = UTCOffset.type
    ).build()
  )

  /**
   * __typename is selected so the runtime can match the TimeTrackingUserError fragment, whose
   * fields come from the shared TimeTrackingUserErrorFieldsSelections tree.
   */
  private val __userErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeTrackingUserError",
      possibleTypes = listOf("TimeTrackingUserError")
    ).selections(TimeTrackingUserErrorFieldsSelections.__root).build()
  )

  /**
   * The wrappers give [TimeTrackingUserError!]!, so neither the list nor any entry can be null,
   * though the list may be empty.
   */
  private val __userErrorPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userErrors",
      type = TimeTrackingUserError.type.notNull().list().notNull()
    ).selections(__userErrors).build()
  )

  private val __saveTrackerSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeTrackingSettings",
      type = TimeTrackingSettings.type
    ).selections(__timeTrackingSettings).build(),
    CompiledField.Builder(
      name = "userErrorPayload",
      type = TimeTrackingUserErrorPayload.type
    ).selections(__userErrorPayload).build()
  )

  /**
   * The argument is one input object that maps its two keys to variables: the timezone and
   * trackerId variables become { timezone: $timezone, trackerId: $trackerId } under the schema's
   * saveTrackerSettings input argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveTrackerSettings",
      type = SaveTrackerSettingsPayload.type
    ).arguments(listOf(
          CompiledArgument.Builder(Mutation.__saveTrackerSettings_input).value(mapOf(
              "timezone" to CompiledVariable("timezone"),
              "trackerId" to CompiledVariable("trackerId")
            )
          ).build())).selections(__saveTrackerSettings).build()
  )
}
