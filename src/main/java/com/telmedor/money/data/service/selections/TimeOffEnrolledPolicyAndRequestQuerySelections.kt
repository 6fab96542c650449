/*
 * Describes, as a tree of Apollo CompiledSelection lists, which fields the time-off query reads.
 * These are the employee's enrolled policies with their audit log, the employee's time-off
 * requests with per-day details, the holiday pay policy with its paid holidays, and the company's
 * time-off request flag. Each private list is the selection set of one field and is passed to its
 * parent through selections(...). Only __root is public, and the Apollo runtime walks the whole
 * tree from there against a response. Every name and type wrapper must therefore match what the
 * operation asks for.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.HolidayPayPolicy
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.PaidHoliday
import com.telmedor.money.data.service.type.PaidHolidayIcon
import com.telmedor.money.data.service.type.PaidHolidayType
import com.telmedor.money.data.service.type.TimeOffAuditLogEntry
import com.telmedor.money.data.service.type.TimeOffEnrolledPolicy
import com.telmedor.money.data.service.type.TimeOffRequest
import com.telmedor.money.data.service.type.TimeOffRequestDayDetail
import com.telmedor.money.data.service.type.TimeOffRequestStatus

/**
 * Object properties initialize in declaration order, which is why every child list sits above the
 * list that passes it to selections(...). Moving a parent above its child would make the parent
 * read the child before the child is set.
 */
public object TimeOffEnrolledPolicyAndRequestQuerySelections {
  /**
   * Leaf fields of each audit log entry. Unlike the policy and request ids, id here has no
   * notNull(), so an entry whose id comes back null is accepted.
   */
  private val __auditLogEntries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "balanceHours",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "balanceHoursChange",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "effectiveTime",
      type = ISO8601DateTime.type
    ).build()
  )

  /**
   * Fields of each enrolled policy. Only id, label and allowNegativeBalance are wrapped in
   * notNull(). The rest, for example maxHours or carryoverLimitHours, may be null. auditLogEntries
   * is [TimeOffAuditLogEntry!]: the list itself may be null, but when it is present it holds no
   * null entries, and each entry is read with __auditLogEntries.
   */
  private val __timeOffEnrolledPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "availableHours",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "balanceHours",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxHours",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "allowNegativeBalance",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "outOfWaitingPeriodDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "requestedHours",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "unlimited",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "usageWaitingPeriodDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "earningPolicyDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "maximumAnnualAccrualDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "carryoverLimitHours",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "availableHoursTooltip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "earningPolicyTooltip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "maximumAnnualAccrualTooltip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "auditLogEntries",
      type = TimeOffAuditLogEntry.type.notNull().list()
    ).selections(__auditLogEntries).build()
  )

  /**
   * Per-day breakdown of a request. All three fields are nullable, so a day detail may arrive
   * without its date or hours.
   */
  private val __dayDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "date",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "hours",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Fields of each time-off request. The non-null ones are id, employerInitiated, partialDays and
   * deletable. dayDetails has the same nullable-list-of-non-null-items shape as auditLogEntries
   * and nests __dayDetails.
   */
  private val __timeOffRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "employeePolicyLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "employeeNote",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "employerNote",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "employerInitiated",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "creationDate",
      type = Date.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = TimeOffRequestStatus.type
    ).build(),
    CompiledField.Builder(
      name = "dayDetails",
      type = TimeOffRequestDayDetail.type.notNull().list()
    ).selections(__dayDetails).build(),
    CompiledField.Builder(
      name = "partialDays",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hoursRequested",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "approverPreferredFullName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "deletable",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Every field of a paid holiday is non-null, so each holiday always carries a name, type, icon,
   * startDate and endDate.
   */
  private val __paidHolidays: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = PaidHolidayType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = PaidHolidayIcon.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endDate",
      type = Date.type.notNull()
    ).build()
  )

  /**
   * paidHolidays is [PaidHoliday!]!: both the list and its items are non-null. So whenever
   * holidayPayPolicy is present it has a list, though that list may be empty.
   */
  private val __holidayPayPolicy: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paidHolidays",
      type = PaidHoliday.type.notNull().list().notNull()
    ).selections(__paidHolidays).build()
  )

  /**
   * Joins the three employee subtrees. holidayPayPolicy itself is nullable, so an employee without
   * one yields null there rather than an empty paidHolidays list.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeOffEnrolledPolicies",
      type = TimeOffEnrolledPolicy.type.notNull().list()
    ).selections(__timeOffEnrolledPolicies).build(),
    CompiledField.Builder(
      name = "timeOffRequests",
      type = TimeOffRequest.type.notNull().list()
    ).selections(__timeOffRequests).build(),
    CompiledField.Builder(
      name = "holidayPayPolicy",
      type = HolidayPayPolicy.type
    ).selections(__holidayPayPolicy).build()
  )

  /**
   * A single nullable flag on the company, fetched in the same round trip as the employee data.
   */
  private val __company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "canEmployeesRequestTimeOff",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Entry point for the operation: two top-level fields, employee and company. Both are nullable
   * and neither takes arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build(),
    CompiledField.Builder(
      name = "company",
      type = Company.type
    ).selections(__company).build()
  )
}
