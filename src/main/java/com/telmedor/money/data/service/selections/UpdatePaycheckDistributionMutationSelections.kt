/*
 * Describes the updatePaycheckDistribution mutation, whose result is polymorphic. __root sends the
 * input variable. The result's __typename decides which of two fragments applies: the success
 * fragment reads the companyMember id, while the failure fragment reads a list of UserError
 * entries. The private lists are declared leaf-first because each one is referenced by a later
 * one.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.UserErrorFieldsSelections
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.UpdatePaycheckDistributionResult
import com.telmedor.money.data.service.type.UserError

object UpdatePaycheckDistributionMutationSelections {
  /**
   * Only the member's non-null id is requested; no other CompanyMember field comes back.
   */
  private val __companyMember: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Fields read when the result's __typename is UpdatePaycheckDistributionSuccess; companyMember
   * is declared non-null there.
   */
  private val __onUpdatePaycheckDistributionSuccess: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "companyMember",
      type = CompanyMember.type.notNull()
    ).selections(
      selections = __companyMember
    ).build()
  )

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
   * On failure, errors is [UserError!]!. Neither the list nor any entry may be null, unlike the
   * optional errors lists in the other mutations.
   */
  private val __onUpdatePaycheckDistributionFailure: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type = UserError.type.notNull().list().notNull()
    ).selections(
      selections = __errors
    ).build()
  )

  /**
   * Selection for the result field. For example, a response whose __typename is
   * "UpdatePaycheckDistributionFailure" matches only the second fragment, so only errors is read
   * and companyMember stays absent. Dropping __typename would leave no value to test either type
   * condition against.
   */
  private val __updatePaycheckDistribution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdatePaycheckDistributionSuccess",
      possibleTypes = listOf("UpdatePaycheckDistributionSuccess")
    ).selections(
      selections = __onUpdatePaycheckDistributionSuccess
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "UpdatePaycheckDistributionFailure",
      possibleTypes = listOf("UpdatePaycheckDistributionFailure")
    ).selections(
      selections = __onUpdatePaycheckDistributionFailure
    ).build()
  )

  /**
   * The result field itself is nullable. The argument binds
   * Mutation.__updatePaycheckDistribution_input to the operation variable input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updatePaycheckDistribution",
      type = UpdatePaycheckDistributionResult.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          Mutation.__updatePaycheckDistribution_input
        ).value(
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __updatePaycheckDistribution
    ).build()
  )
}
