/*
 * Describes the response shape of the mutation that completes a member's reviewed onboarding data,
 * as a small selection tree: a nullable payload object that carries one non-null boolean success
 * flag.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CompleteMemberReviewedOnboardingDataPayload
import com.telmedor.money.data.service.type.GraphQLBoolean

public object CompleteMemberReviewedOnboardingDataMutationSelections {
  private val __completeMemberReviewedOnboardingData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "success",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * Public entry point for this operation's selections. It sits below the private list it nests
   * because object properties initialize from top to bottom.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "completeMemberReviewedOnboardingData",
          type = CompleteMemberReviewedOnboardingDataPayload.type
      ).selections(__completeMemberReviewedOnboardingData).build()
  )
}
