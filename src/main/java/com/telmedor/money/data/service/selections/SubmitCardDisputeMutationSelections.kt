/*
 * Describes the response of the submitCardDispute mutation. The root field takes the operation's
 * input variable and returns a payload with a dispute job status and an errors list, whose fields
 * come from the shared ConsumerBankingErrorFields fragment selections.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.fragment.selections.ConsumerBankingErrorFieldsSelections
import com.telmedor.money.data.service.type.ConsumerBankingError
import com.telmedor.money.data.service.type.DisputeJob
import com.telmedor.money.data.service.type.DisputeJobStatus
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.SubmitCardDisputePayload

public object SubmitCardDisputeMutationSelections {
  /**
   * Only the status is read; it is required whenever disputeJob itself is present.
   */
  private val __disputeJob: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = DisputeJobStatus.type.notNull()
    ).build()
  )

  /**
   * __typename is selected beside the fragment so that its ConsumerBankingError type condition can
   * be matched before the fragment's fields are read.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ConsumerBankingError",
      possibleTypes = listOf("ConsumerBankingError")
    ).selections(ConsumerBankingErrorFieldsSelections.__root).build()
  )

  /**
   * Both disputeJob and the errors list are nullable, though the list's items are not.
   */
  private val __submitCardDispute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disputeJob",
      type = DisputeJob.type
    ).selections(__disputeJob).build(),
    CompiledField.Builder(
      name = "errors",
      type = ConsumerBankingError.type.notNull().list()
    ).selections(__errors).build()
  )

  /**
   * CompiledVariable binds the argument to the variable named input, so its value comes from the
   * variables given at execution.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitCardDispute",
      type = SubmitCardDisputePayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__submitCardDispute_input).value(CompiledVariable("input")).build()
    )).selections(__submitCardDispute).build()
  )
}
