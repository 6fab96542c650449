/*
 * Maps a query that reads one company member's automated payroll-prep timesheet suggestions for a
 * pay period. The tree runs member, then automatedPayrollPrep, then timesheetSuggestions with one
 * result per member UUID and a status, then suggestions, then suggestionFields. Each level's list
 * is passed to its parent's selections(). The three pay-period values come from operation
 * variables and are packed into a single input-object argument. Children are declared above their
 * parents because the object's initializers run in textual order.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetResult
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetResultStatus
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestion
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionBasis
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionCategory
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionFields
import com.telmedor.money.data.service.type.BigInt
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.MemberAutomatedPayrollPrep

public object AutomatedPayrollPrepTimesheetSuggestionsQuerySelections {
  /**
   * Only trackerId, jobId and the two clock timestamps are non-null. shiftId and timezone may be
   * absent, so code reading the parsed data must handle null for those two.
   */
  private val __suggestionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shiftId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "trackerId",
      type = BigInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clockInTimestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clockOutTimestamp",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "jobId",
      type = BigInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = GraphQLString.type
    ).build()
  )

  /**
   * id, category, suggestionBasis and suggestionFields are required, while description and
   * summarizedReason are nullable.
   */
  private val __suggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = AutomatedPayrollPrepTimesheetSuggestionCategory.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "summarizedReason",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "suggestionBasis",
      type = AutomatedPayrollPrepTimesheetSuggestionBasis.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestionFields",
      type = AutomatedPayrollPrepTimesheetSuggestionFields.type.notNull()
    ).selections(__suggestionFields).build()
  )

  /**
   * suggestions is a non-null list of non-null items, so the type permits an empty list but not a
   * null entry.
   */
  private val __timesheetSuggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "memberUuid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = AutomatedPayrollPrepTimesheetResultStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "suggestions",
      type = AutomatedPayrollPrepTimesheetSuggestion.type.notNull().list().notNull()
    ).selections(__suggestions).build()
  )

  /**
   * The input argument is a map literal whose keys payPeriodEnd, payPeriodStart and payScheduleId
   * each point to the operation variable of the same name. Any added or renamed key must match
   * both the input type and the declared variables. Both the returned list and its items are
   * non-null.
   */
  private val __automatedPayrollPrep: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timesheetSuggestions",
      type = AutomatedPayrollPrepTimesheetResult.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(MemberAutomatedPayrollPrep.__timesheetSuggestions_input)
        .value(mapOf<String, Any?>(
          "payPeriodEnd" to CompiledVariable("payPeriodEnd"),
          "payPeriodStart" to CompiledVariable("payPeriodStart"),
          "payScheduleId" to CompiledVariable("payScheduleId")
        )).build())).selections(__timesheetSuggestions).build()
  )

  /**
   * automatedPayrollPrep is nullable, so the suggestions can be missing even when the member is
   * present.
   */
  private val __member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "automatedPayrollPrep",
      type = MemberAutomatedPayrollPrep.type
    ).selections(__automatedPayrollPrep).build()
  )

  /**
   * member is nullable, so the whole suggestion tree is absent when no member is returned.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).selections(__member).build()
  )
}
