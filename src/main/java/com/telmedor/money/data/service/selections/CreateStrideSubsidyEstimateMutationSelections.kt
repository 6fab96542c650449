/*
 * Describes, as Apollo compiled selections, what the subsidy estimate mutation requests: user
 * errors and a subsidy estimate record. __errors and __subsidyEstimate are leaf lists embedded by
 * the payload list, which __root wraps with the input variable. They are declared first because
 * the object initializes its properties top to bottom. The mutation field is declared non-null
 * here, so a response without it does not fit this shape.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.CreateStrideSubsidyEstimatePayload
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Mutation
import com.telmedor.money.data.service.type.StrideHealthHouseholdEligibilityStatus
import com.telmedor.money.data.service.type.SubsidyEstimate
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.UserError

public object CreateStrideSubsidyEstimateMutationSelections {
  /**
   * Each error carries an argument string and a message string, both non-null, and no __typename
   * or fragment is used.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "argument",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only id and householdEligibilityStatus are non-null. The two ISO8601Date fields and the three
   * USDollars amounts may each be absent, so consumers must handle an estimate that has an id and
   * a status but no figures.
   */
  private val __subsidyEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "applicationDeadline",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "coverageStartDate",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "estimatedLowestMonthlyPayment",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "estimatedLowestMonthlyPremium",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "estimatedMonthlySubsidy",
      type = USDollars.type
    ).build(),
    CompiledField.Builder(
      name = "householdEligibilityStatus",
      type = StrideHealthHouseholdEligibilityStatus.type.notNull()
    ).build()
  )

  /**
   * errors is a nullable list of non-null entries and subsidyEstimate is nullable, so both can be
   * absent at once.
   */
  private val __createStrideSubsidyEstimate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "errors",
      type =
          UserError.type.notNull().list()
    ).selections(__errors).build(),
    CompiledField.Builder(
      name = "subsidyEstimate",
      type = SubsidyEstimate.type
    ).selections(__subsidyEstimate).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createStrideSubsidyEstimate",
      type = CreateStrideSubsidyEstimatePayload.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Mutation.__createStrideSubsidyEstimate_input).value(
          CompiledVariable("input")
        ).build()
      )
    ).selections(__createStrideSubsidyEstimate).build()
  )
}
