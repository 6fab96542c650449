/*
 * Declares Apollo compiled selections for the performUserRoleRecommendationAction mutation, whose
 * non-null payload resolves to a success or a failure variant. The payload selects __typename plus
 * one inline fragment per variant. The success branch reads a non-null flag, and the failure
 * branch reads a nullable error string. The variant lists precede the payload list that embeds
 * them, and __root is the entry point Apollo walks.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.PerformUserRoleRecommendationActionPayload

object PerformUserRoleRecommendationActionMutationSelections {
  private val __onPerformUserRoleRecommendationActionSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * error is nullable, so a failure payload may arrive with no message at all.
   */
  private val __onPerformUserRoleRecommendationActionFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build()
  )

  /**
   * For a response whose __typename is PerformUserRoleRecommendationActionFailure, only the second
   * fragment's possible types match, so error is read and success is skipped; a success payload
   * takes the reverse path.
   */
  private val __performUserRoleRecommendationAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PerformUserRoleRecommendationActionSuccess",
      possibleTypes = listOf(
        "PerformUserRoleRecommendationActionSuccess"
      )
    ).selections(__onPerformUserRoleRecommendationActionSuccess).build(),
    CompiledFragment.Builder(
      typeCondition = "PerformUserRoleRecommendationActionFailure",
      possibleTypes = listOf(
        "PerformUserRoleRecommendationActionFailure"
      )
    ).selections(__onPerformUserRoleRecommendationActionFailure).build()
  )

  /**
   * The argument takes its value from the operation variable named input at execution time, not
   * from a literal written into the selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "performUserRoleRecommendationAction",
      type = PerformUserRoleRecommendationActionPayload.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        Mutation.__performUserRoleRecommendationAction_input
      ).value(CompiledVariable("input")).build()
    )).selections(__performUserRoleRecommendationAction).build()
  )
}
