/*
 * Describes the response shape of the role-onboarding mutation as nested selection lists. Reading
 * starts at __root, moves through the nullable payload, and ends at its errors list. Each error is
 * read through the shared UserError fragment selections.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.CompleteUserRoleOnboardingPayload
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.UserError

public object CompleteUserRoleOnboardingMutationSelections {
  /**
   * Selects __typename next to the inline UserError fragment. The returned object's concrete type
   * can then be checked against the fragment's type condition before its fields are read.
   */
  private val __errors: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "UserError",
          possibleTypes = listOf("UserError")
      ).selections(UserErrorFieldsSelections.__root).build()
  )

  /**
   * Declares errors as a nullable list of non-null UserError items. The list itself may be absent,
   * but when present no entry may be null.
   */
  private val __completeUserRoleOnboarding: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "errors",
          type = UserError.type.notNull().list()
      ).selections(__errors).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "completeUserRoleOnboarding",
          type = CompleteUserRoleOnboardingPayload.type
      ).selections(__completeUserRoleOnboarding).build()
  )
}
