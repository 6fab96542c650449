/*
 * Describes the response of a mutation that sets an employee's spending account referral
 * attribution from the input variable and reads back one success flag.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.SetEmployeeSpendingAccountReferralAttributionPayload

object SetEmployeeSpendingAccountReferralAttributionMutationSelections {
  /**
   * success is non-null, so any returned payload states whether the call succeeded.
   */
  private val __setEmployeeSpendingAccountReferralAttribution: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The payload itself is nullable, and a null payload leaves no success flag to read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "setEmployeeSpendingAccountReferralAttribution",
      type = SetEmployeeSpendingAccountReferralAttributionPayload.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__setEmployeeSpendingAccountReferralAttribution_input).value(CompiledVariable("input")).build()
    )).selections(__setEmployeeSpendingAccountReferralAttribution).build()
  )
}
