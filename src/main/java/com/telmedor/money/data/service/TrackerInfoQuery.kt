/*
 * Defines the TrackerInfo GraphQL query for Apollo Kotlin together with the typed classes its
 * response is parsed into. An instance carries the query variables, and serializeVariables hands
 * them to the variables adapter when a request is built. The response JSON is read by adapter()
 * into Data, using the selection tree that rootField exposes. The companion object holds the
 * operation id, text and name returned by id(), document() and name(), plus a builder that
 * produces fake Data for tests.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.TrackerInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.TrackerInfoQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TrackerInfoQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TimeTrackingDateRange
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.TimesheetAbilityAction
import com.telmedor.money.data.service.type.TimesheetAbilityReason
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The constructor arguments are the query variables; payPeriod defaults to Optional.Absent, so it
 * is omitted from the request rather than sent as null, while weekStart and weekEnd are plain
 * strings that fill the Date! variables.
 */
data class TrackerInfoQuery(
  val payPeriod: Optional<TimeTrackingDateRange?> = Optional.Absent,
  val useMemberTracker: Boolean,
  val isContractor: Boolean,
  val weekStart: String,
  val weekEnd: String,
) : Query<TrackerInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged, so the variables adapter decides how unset
    // optional variables are written.
    TrackerInfoQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TrackerInfoQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query, with
   * TrackerInfoQuerySelections.__root as its selections, so the fields it lists must match the
   * response adapter.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(TrackerInfoQuerySelections.__root)
    .build()

  /**
   * Each field can be null because the document skips or includes it by variable: with
   * isContractor=true and useMemberTracker=false, employee is skipped and member is not included,
   * so only company is filled.
   */
  data class Data(
    val company: Company?,
    val employee: Employee?,
    val member: Member?,
  ) : Query.Data

  /**
   * approvedWorkLocations is skipped when isContractor is true, so contractors always get null
   * here.
   */
  data class Company(
    val id: String,
    val name: String,
    val shiftLinkingAvailableForCompany: Boolean,
    val approvedWorkLocations: List<ApprovedWorkLocation>?,
    val timeTrackingSettings: TimeTrackingSettings?,
  )

  /**
   * latitude and longitude are typed Any? and are kept as the untyped values the response adapter
   * reads.
   */
  data class ApprovedWorkLocation(
    val id: String,
    val name: String,
    val rangeInSqft: Int,
    val latitude: Any?,
    val longitude: Any?,
    val address: Address,
  )

  data class Address(
    val street1: String?,
    val street2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
  )

  /**
   * breakPolicies is skipped for contractors, and otherwise is fetched with the payPeriod variable
   * as its argument.
   */
  data class TimeTrackingSettings(
    val id: String,
    val editAccessSetting: EditAccessSetting?,
    val breakPolicies: List<BreakPolicy>?,
  )

  data class EditAccessSetting(
    val requireEditNote: Boolean,
  )

  data class BreakPolicy(
    val id: String,
    val uuid: String,
    val effectiveStart: String,
    val effectiveEnd: String?,
    val hasBreakPremiums: Boolean,
    val jurisdiction: String?,
    val breakPolicyRules: List<BreakPolicyRule>,
  )

  data class BreakPolicyRule(
    val id: String,
    val isPaid: Boolean,
    val name: String,
    val uuid: String,
    val breakDurationInMinutes: Int,
    val earlyBreakClockInBufferInMins: Int?,
    val preventEarlyBreakClockIn: Boolean?,
    val autoBreaksEnabled: Boolean?,
  )

  /**
   * tracker and preferredFirstName are skipped when useMemberTracker is true, so on that path both
   * are null even though hasMobileTimeOff is filled.
   */
  data class Employee(
    val tracker: Tracker?,
    val preferredFirstName: String?,
    val hasMobileTimeOff: Boolean,
    val paySchedule: PaySchedule?,
  )

  data class Tracker(
    val id: String,
    val uuid: String,
    val settings: Settings?,
  )

  data class Settings(
    val geofencingEnabledByTracker: Boolean?,
    val geofencingRequiredForTracker: Boolean?,
    val timezone: Any?,
  )

  data class PaySchedule(
    val id: String,
  )

  data class Member(
    val tracker: Tracker1?,
    val preferredFirstName: String,
  )

  /**
   * This is a separate class from Tracker because the member's tracker also selects
   * timesheetAbilitiesInDateRange.
   */
  data class Tracker1(
    val id: String,
    val uuid: String,
    val settings: Settings1?,
    val timesheetAbilitiesInDateRange: List<TimesheetAbilitiesInDateRange>?,
  )

  data class Settings1(
    val geofencingEnabledByTracker: Boolean?,
    val geofencingRequiredForTracker: Boolean?,
    val timezone: Any?,
  )

  data class TimesheetAbilitiesInDateRange(
    val action: TimesheetAbilityAction,
    val locked: Boolean,
    val actionReason: TimesheetAbilityReason?,
    val enabledSurfaces: List<TimeTrackingSurface>?,
    val days: List<String>,
    val partial: Boolean,
  )

  companion object {
    // Returned by id() to identify this operation, so it belongs with the exact text of
    // OPERATION_DOCUMENT below.
    const val OPERATION_ID: String =
        "0638c02905095bdad47d27e4920454e2be1f752ab2b1e03223790e7c548090bf"

    // A getter rather than a const, so the string is produced on each read; the dollar signs are
    // escaped so the variable names stay literal.
    val OPERATION_DOCUMENT: String
      get() =
        "query TrackerInfo(\$payPeriod: TimeTrackingDateRange, \$useMemberTracker: Boolean!, \$isContractor: Boolean!, \$weekStart: Date!, \$weekEnd: Date!) { company { id name shiftLinkingAvailableForCompany approvedWorkLocations @skip(if: \$isContractor) { id name rangeInSqft latitude longitude address { street1 street2 city state zip } } timeTrackingSettings { id editAccessSetting { requireEditNote } breakPolicies(payPeriod: \$payPeriod) @skip(if: \$isContractor) { id uuid effectiveStart effectiveEnd hasBreakPremiums jurisdiction breakPolicyRules { id isPaid name uuid breakDurationInMinutes earlyBreakClockInBufferInMins preventEarlyBreakClockIn autoBreaksEnabled } } } } employee @skip(if: \$isContractor) { tracker @skip(if: \$useMemberTracker) { id uuid settings { geofencingEnabledByTracker geofencingRequiredForTracker timezone } } preferredFirstName @skip(if: \$useMemberTracker) hasMobileTimeOff paySchedule { id } } member @include(if: \$useMemberTracker) { tracker { id uuid settings { geofencingEnabledByTracker geofencingRequiredForTracker timezone } timesheetAbilitiesInDateRange(startDate: \$weekStart, endDate: \$weekEnd, timeTrackingSurface: wallet) @include(if: \$isContractor) { action locked actionReason enabledSurfaces days partial } } preferredFirstName } }"

    const val OPERATION_NAME: String = "TrackerInfo"

    // Builds a Data without a server: the resolver fills every selected field from the schema, and
    // block can set chosen values through the QueryBuilder before the response adapter assembles
    // the result.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      TrackerInfoQuery_ResponseAdapter.Data,
      TrackerInfoQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
