/*
 * Describes a GraphQL query that takes no variables and fetches an employee's enrolled time-off
 * policies with audit logs, their time-off requests with per-day details, their paid holidays, and
 * a company flag for whether employees may request time off. The runtime reads the query text from
 * document(), its fixed identifier from id() and its name from name(), then parses the JSON
 * response through adapter() into the nested Data classes. rootField() hands over the same
 * selection tree, rooted at a field named "data". The companion Data function builds mock Data for
 * tests from a FakeResolver over the schema, with an optional QueryBuilder block to set chosen
 * values.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.TimeOffEnrolledPolicyAndRequestQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TimeOffEnrolledPolicyAndRequestQuerySelections
import com.telmedor.money.data.service.type.PaidHolidayIcon
import com.telmedor.money.data.service.type.PaidHolidayType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TimeOffRequestStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

class TimeOffEnrolledPolicyAndRequestQuery : Query<TimeOffEnrolledPolicyAndRequestQuery.Data> {

  /**
   * Equality depends only on the runtime class, because the query holds no state or variables, so
   * any two instances are interchangeable.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals: equal instances always yield the same
   * hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Returns the companion constant, so every instance reports the same identifier.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the Data adapter so that it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = TimeOffEnrolledPolicyAndRequestQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type; its selections come from
   * __root, so the runtime sees the same field tree that the document requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
  .selections(selections = TimeOffEnrolledPolicyAndRequestQuerySelections.__root)
  .build()

  /**
   * The body is empty because the document declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
  }

  /**
   * Both top-level fields are nullable, so a response with a null employee or company still
   * parses; callers must handle each case on its own.
   */
  data class Data(
    val employee: Employee?,
    val company: Company?
  ) : Query.Data

  /**
   * Each of the three fields is nullable, so an employee with no policies, requests or holiday
   * policy yields null here rather than an empty list.
   */
  data class Employee(
    /**
     * please use member.timeOffV2.statuses.policy
     */
    @Deprecated("please use member.timeOffV2.statuses.policy")
    val timeOffEnrolledPolicies: List<TimeOffEnrolledPolicy>?,
    val timeOffRequests: List<TimeOffRequest>?,
    val holidayPayPolicy: HolidayPayPolicy?
  )

  /**
   * Unlike the lists on Employee, this list is non-null, so a present holiday policy always
   * carries a list, though it may be empty.
   */
  data class HolidayPayPolicy(
    val paidHolidays: List<PaidHoliday>
  )

  /**
   * startDate and endDate are kept as raw strings, and every field here is non-null.
   */
  data class PaidHoliday(
    val id: String,
    val name: String,
    val type: PaidHolidayType,
    val icon: PaidHolidayIcon,
    val startDate: String,
    val endDate: String
  )

  /**
   * The flag is a nullable Boolean, so null (value absent) is distinct from an explicit false.
   */
  data class Company(
    val canEmployeesRequestTimeOff: Boolean?
  )

  /**
   * Only id, label and allowNegativeBalance are non-null; the hour figures are Doubles, so
   * fractional hours such as 7.5 pass through unchanged.
   */
  data class TimeOffEnrolledPolicy(
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val availableHours: Double?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val balanceHours: Double?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val description: String?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val id: String,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val label: String,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val maxHours: Double?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val allowNegativeBalance: Boolean,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val outOfWaitingPeriodDate: String?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val requestedHours: Double?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val unlimited: Boolean?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val usageWaitingPeriodDate: String?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val earningPolicyDescription: String?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val maximumAnnualAccrualDescription: String?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val carryoverLimitHours: Double?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val availableHoursTooltip: String?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val earningPolicyTooltip: String?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val maximumAnnualAccrualTooltip: String?,
    /**
     * use TimeOffPolicy/Status equivalent instead
     */
    @Deprecated("use TimeOffPolicy/Status equivalent instead")
    val auditLogEntries: List<AuditLogEntry>?
  )

  /**
   * effectiveTime is the only property in this file typed as a DateTime; the other dates stay
   * Strings.
   */
  data class AuditLogEntry(
    val id: String?,
    val balanceHours: Double?,
    val balanceHoursChange: Double?,
    val description: String?,
    val effectiveTime: DateTime?
  )

  /**
   * id, employerInitiated, partialDays and deletable are non-null, while status is a nullable
   * enum, so a request may arrive without a status.
   */
  data class TimeOffRequest(
    val id: String,
    val employeePolicyLabel: String?,
    val employeeNote: String?,
    val employerNote: String?,
    val employerInitiated: Boolean,
    val startDate: String?,
    val endDate: String?,
    val creationDate: String?,
    val status: TimeOffRequestStatus?,
    val dayDetails: List<DayDetail>?,
    val partialDays: Boolean,
    val hoursRequested: Double?,
    val approverPreferredFullName: String?,
    val deletable: Boolean
  )

  /**
   * Holds the breakdown for a single day of a request; every field is nullable.
   */
  data class DayDetail(
    val date: String?,
    val hours: Double?,
    val description: String?
  )

  companion object {
    // The fixed identifier returned by id(); as a const it is inlined wherever it is referenced.
    const val OPERATION_ID: String =
        "a8626837420d301cc5bf4c1cc32f4e12c14cdd0119a7dbfbd48969d730d1d28e"

    // Matches the operation name declared after the query keyword in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "TimeOffEnrolledPolicyAndRequest"

    // The getter returns the same text on every call. The fields it lists match the properties of
    // the data classes above one for one, so adding or removing a field here without changing
    // those classes leaves the two out of step.
    val OPERATION_DOCUMENT: String
      get() = "query TimeOffEnrolledPolicyAndRequest { employee { timeOffEnrolledPolicies { availableHours balanceHours description id label maxHours allowNegativeBalance outOfWaitingPeriodDate requestedHours unlimited usageWaitingPeriodDate earningPolicyDescription maximumAnnualAccrualDescription carryoverLimitHours availableHoursTooltip earningPolicyTooltip maximumAnnualAccrualTooltip auditLogEntries { id balanceHours balanceHoursChange description effectiveTime } } timeOffRequests { id employeePolicyLabel employeeNote employerNote employerInitiated startDate endDate creationDate status dayDetails { date hours description } partialDays hoursRequested approverPreferredFullName deletable } holidayPayPolicy { paidHolidays { id name type icon startDate endDate } } } company { canEmployeesRequestTimeOff } }"

    /**
     * Default mock values for testing
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      TimeOffEnrolledPolicyAndRequestQuery_ResponseAdapter.Data,
      TimeOffEnrolledPolicyAndRequestQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
