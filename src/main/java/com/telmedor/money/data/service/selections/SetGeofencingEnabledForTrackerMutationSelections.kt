/*
 * Describes, as Apollo compiled selections, the field tree that the setGeofencingEnabledForTracker
 * mutation reads back from a response. The public root list nests the private lists. The mutation
 * field selects timeTrackingSettings and userErrorPayload, and userErrorPayload in turn nests
 * userErrors, which merges in the shared time-tracking error fragment. Each nested list is
 * declared above the list that embeds it, because the object's initializers run top to bottom and
 * a later list reads an earlier one.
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
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.SetGeofencingEnabledForTrackerPayload
import com.telmedor.money.data.service.type.TimeTrackingUserError
import com.telmedor.money.data.service.type.TimeTrackingUserErrorPayload
import com.telmedor.money.data.service.type.TrackerTimeTrackingSettings
import com.telmedor.money.data.service.type.UTCOffset

object SetGeofencingEnabledForTrackerMutationSelections {
  /**
   * These are the settings returned after the change. Only id is declared non-null, so the two
   * geofencing flags and the UTCOffset timezone may each come back absent.
   */
  private val __timeTrackingSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "geofencingEnabledByTracker",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "geofencingRequiredForTracker",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = UTCOffset.type
    ).build(),
  )

  /**
   * __typename is selected beside the fragment so each error's runtime type can be checked against
   * the fragment's type condition before the fragment's fields apply.
   */
  private val __userErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeTrackingUserError",
      possibleTypes = listOf("TimeTrackingUserError")
    )
    .selections(
      selections = TimeTrackingUserErrorFieldsSelections.__root
    ).build(),
  )

  /**
   * userErrors is typed as a non-null list of non-null entries, so neither the list nor any item
   * in it may be null.
   */
  private val __userErrorPayload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userErrors",
      type = TimeTrackingUserError.type.notNull().list().notNull()
    )
    .selections(
      selections = __userErrors
    ).build(),
  )

  /**
   * Both children are nullable, so the payload may carry settings, an error payload, both or
   * neither.
   */
  private val __setGeofencingEnabledForTracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeTrackingSettings",
      type = TrackerTimeTrackingSettings.type
    )
    .selections(
      selections = __timeTrackingSettings
    ).build(),
    CompiledField.Builder(
      name = "userErrorPayload",
      type = TimeTrackingUserErrorPayload.type
    )
    .selections(
      selections = __userErrorPayload
    ).build(),
  )

  /**
   * The single input argument is an object whose two keys are bound to the operation variables
   * geofencingEnabledForTracker and trackerUuid, and their values are filled in when the mutation
   * runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setGeofencingEnabledForTracker",
      type = SetGeofencingEnabledForTrackerPayload.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__setGeofencingEnabledForTracker_input)
          .value(mapOf<String, Any?>("geofencingEnabledForTracker" to CompiledVariable("geofencingEnabledForTracker"), "trackerUuid" to CompiledVariable("trackerUuid")))
          .build()
      )
    )
    .selections(
      selections = __setGeofencingEnabledForTracker
    ).build(),
  )
}
