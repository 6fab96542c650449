/*
 * Describes the trackReceivedCashAccountEligibility mutation for Apollo. The root field is called
 * with the operation's input variable, and only the payload's success flag is selected.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.TrackReceivedCashAccountEligibilityPayload

public object TrackReceivedCashAccountEligibilityMutationSelections {
  /**
   * The only selected payload field is a nullable boolean, so a response may carry null instead of
   * a definite outcome.
   */
  private val __trackReceivedCashAccountEligibility: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The payload field is itself nullable. The argument is declared on Mutation and filled from the
   * variable input at execution time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackReceivedCashAccountEligibility",
      type = TrackReceivedCashAccountEligibilityPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__trackReceivedCashAccountEligibility_input)
        .value(CompiledVariable("input")).build()
    )).selections(__trackReceivedCashAccountEligibility).build()
  )
}
