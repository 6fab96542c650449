/*
 * Describes the updateOnboardingExtras mutation as a tree of compiled selections: which fields are
 * requested and what type each response value must have. __root is the only public entry point.
 * Its payload selects errors and extras. Each of those reads __typename plus a fragment whose
 * fields come from a shared fragment selection object.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.OnboardingExtrasFieldsSelections
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.Extras
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdateOnboardingExtrasPayload
import com.telmedor.money.data.service.type.UserError

object UpdateOnboardingExtrasMutationSelections {
  /**
   * Each errors entry reads __typename together with the UserError fragment, so a reader can match
   * the object's runtime type against the fragment's type condition before taking the fragment's
   * fields.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    ).selections(
      selections = UserErrorFieldsSelections.__root
    ).build()
  )

  /**
   * Same shape as __errors, but for Extras; editing OnboardingExtrasFieldsSelections.__root
   * changes what this mutation requests.
   */
  private val __extras: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Extras",
      possibleTypes = listOf("Extras")
    ).selections(
      selections = OnboardingExtrasFieldsSelections.__root
    ).build()
  )

  /**
   * errors is [UserError!]: the list itself may be null, but no entry may be; extras may be null
   * as a whole.
   */
  private val __updateOnboardingExtras: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list()
    ).selections(
      selections = __errors
    ).build(),
    CompiledField.Builder(
      name = "extras",
      type = Extras.type
    ).selections(
      selections = __extras
    ).build()
  )

  /**
   * Object properties initialize in declaration order, so every list referenced here must stay
   * above __root. The argument takes the operation variable named input at execution time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateOnboardingExtras",
      type = UpdateOnboardingExtrasPayload.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__updateOnboardingExtras_input
        ).value(
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __updateOnboardingExtras
    ).build()
  )
}
