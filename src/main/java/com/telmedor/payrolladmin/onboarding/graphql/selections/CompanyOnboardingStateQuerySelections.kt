/*
 * Describes, as Apollo compiled selections, the fields a company onboarding state query requests:
 * a company with its slug, its onboarding flag and the completion flag of its onboarding input.
 */
package com.telmedor.payrolladmin.onboarding.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.payrolladmin.onboarding.graphql.type.Company
import com.telmedor.payrolladmin.onboarding.graphql.type.CompanyOnboardingInput
import com.telmedor.payrolladmin.onboarding.graphql.type.GraphQLBoolean
import com.telmedor.payrolladmin.onboarding.graphql.type.GraphQLString

internal object CompanyOnboardingStateQuerySelections {
  private val companyOnboardingInputSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "completed",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Only slug is wrapped with notNull, so isOnboarding and companyOnboardingInput remain nullable
   * in the declared types.
   */
  private val companySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isOnboarding",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "companyOnboardingInput",
      type = CompanyOnboardingInput.type
    )
    .selections(companyOnboardingInputSelections)
    .build()
  )

  /**
   * Declared after the lists it nests, since object properties initialize top to bottom and an
   * earlier __root would capture null selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "company",
      type = Company.type
    )
    .selections(companySelections)
    .build()
  )
}
