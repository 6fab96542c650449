/*
 * Spells out, as Apollo compiled selections, the field tree that one GraphQL query requests: the
 * company with its settings, the employee or company member, and their tracker data. Each private
 * list is one nesting level. A parent field attaches its child list through selections(), so
 * __root at the bottom is the only public entry and reaches every other list. Nothing here holds
 * state; each list is built once when the object is first used. The boolean variables isContractor
 * and useMemberTracker decide per request which branches apply, while payPeriod, weekStart and
 * weekEnd feed field arguments.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.Address
import com.telmedor.money.data.service.type.ApprovedWorkLocation
import com.telmedor.money.data.service.type.BreakPolicy
import com.telmedor.money.data.service.type.BreakPolicyRule
import com.telmedor.money.data.service.type.Company
import com.telmedor.money.data.service.type.CompanyMember
import com.telmedor.money.data.service.type.CompanyTimeTrackingSettings
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.EditAccessSetting
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLInt
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.Latitude
import com.telmedor.money.data.service.type.Longitude
import com.telmedor.money.data.service.type.PaySchedule
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.TimesheetAbility
import com.telmedor.money.data.service.type.TimesheetAbilityAction
import com.telmedor.money.data.service.type.TimesheetAbilityReason
import com.telmedor.money.data.service.type.Tracker
import com.telmedor.money.data.service.type.TrackerTimeTrackingSettings
import com.telmedor.money.data.service.type.UTCOffset

/**
 * The order of the properties matters: initializers run top to bottom, and a list must exist
 * before a later one passes it to selections(), so a child list has to stay above its parent.
 */
object TrackerInfoQuerySelections {
  /**
   * Leaf fields of an address, all nullable, so any part can come back missing. The list is used
   * only under approvedWorkLocations, where the address object itself is non-null.
   */
  private val address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "street1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "street2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each work location has a required id, name and rangeInSqft. latitude and longitude are
   * nullable, so a location can come back with only its address. address is a non-null object
   * whose fields come from the list above.
   */
  private val approvedWorkLocations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "rangeInSqft",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "latitude",
      type = Latitude.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = Longitude.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = Address.type.notNull()
    ).selections(address)
        .build()
  )

  /**
   * Holds a single flag read through timeTrackingSettings.editAccessSetting; the enclosing object
   * is nullable even though requireEditNote is not.
   */
  private val editAccessSetting: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requireEditNote",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Describes one rule inside a break policy. The first five fields are required.
   * earlyBreakClockInBufferInMins, preventEarlyBreakClockIn and autoBreaksEnabled may be null, so
   * a reader must handle a missing value separately from false or zero.
   */
  private val breakPolicyRules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isPaid",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "breakDurationInMinutes",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "earlyBreakClockInBufferInMins",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "preventEarlyBreakClockIn",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "autoBreaksEnabled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * effectiveStart is required and effectiveEnd is nullable, so a policy can be open-ended.
   * breakPolicyRules is a non-null list of non-null rules, so "no rules" can only arrive as an
   * empty list.
   */
  private val breakPolicies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "effectiveStart",
      type = ISO8601Date.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "effectiveEnd",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "hasBreakPremiums",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "jurisdiction",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "breakPolicyRules",
      type = BreakPolicyRule.type.notNull().list().notNull()
    ).selections(breakPolicyRules)
        .build()
  )

  private val timeTrackingSettings: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "editAccessSetting",
          type = EditAccessSetting.type
        ).selections(editAccessSetting)
            .build(),
        CompiledField.Builder(
          name = "breakPolicies",
          type = BreakPolicy.type.notNull().list()
        ).condition(listOf(
            CompiledCondition(
              name = "isContractor",
              inverted = true
            ))
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                      CompanyTimeTrackingSettings.__breakPolicies_payPeriod).value(
                  value =
                      CompiledVariable(
                        name =
                            "payPeriod")).build()
                ))
            .selections(breakPolicies)
            .build()
      )

  /**
   * approvedWorkLocations has the same skip-on-isContractor condition as breakPolicies, so a
   * contractor request fetches neither. id, name, shiftLinkingAvailableForCompany and
   * timeTrackingSettings are requested on every run.
   */
  private val company: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shiftLinkingAvailableForCompany",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "approvedWorkLocations",
      type = ApprovedWorkLocation.type.notNull().list()
    ).condition(listOf(
        CompiledCondition(
          name = "isContractor",
          inverted = true
        ))
    )
        .selections(approvedWorkLocations)
        .build(),
    CompiledField.Builder(
      name = "timeTrackingSettings",
      type = CompanyTimeTrackingSettings.type
    ).selections(timeTrackingSettings)
        .build()
  )

  /**
   * Tracker settings reached through employee.tracker; both geofencing flags and timezone are
   * nullable.
   */
  private val trackerSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "geofencingEnabledByTracker",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "geofencingRequiredForTracker",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = UTCOffset.type
    ).build()
  )

  /**
   * The tracker on the employee path asks only for id, uuid and settings; timesheet abilities are
   * requested on the member path alone.
   */
  private val employeeTracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = TrackerTimeTrackingSettings.type
    ).selections(trackerSettings)
        .build()
  )

  /**
   * Only the id is requested; the paySchedule object itself may be null.
   */
  private val paySchedule: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * This branch is included only when isContractor is false. Inside it, tracker and
   * preferredFirstName are skipped when useMemberTracker is true, and member carries both in that
   * case; hasMobileTimeOff and paySchedule stay. Example: isContractor=false and
   * useMemberTracker=true leave employee with just hasMobileTimeOff and paySchedule, and the
   * tracker comes from member.
   */
  private val employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracker",
      type = Tracker.type
    ).condition(listOf(
        CompiledCondition(
          name = "useMemberTracker",
          inverted = true
        ))
    )
        .selections(employeeTracker)
        .build(),
    CompiledField.Builder(
      name = "preferredFirstName",
      type = GraphQLString.type.notNull()
    ).condition(listOf(
        CompiledCondition(
          name = "useMemberTracker",
          inverted = true
        ))
    )
        .build(),
    CompiledField.Builder(
      name = "hasMobileTimeOff",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paySchedule",
      type = PaySchedule.type
    ).selections(paySchedule)
        .build()
  )

  /**
   * Holds the same three fields as trackerSettings, kept as a separate list for member.tracker, so
   * editing one list does not change the other path.
   */
  private val memberTrackerSettings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "geofencingEnabledByTracker",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "geofencingRequiredForTracker",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "timezone",
      type = UTCOffset.type
    ).build()
  )

  /**
   * Describes one timesheet ability within the requested week. action, locked and partial are
   * required, and actionReason and enabledSurfaces may be null. days is a non-null list of
   * non-null dates.
   */
  private val timesheetAbilitiesInDateRange: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "action",
      type = TimesheetAbilityAction.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "locked",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "actionReason",
      type = TimesheetAbilityReason.type
    ).build(),
    CompiledField.Builder(
      name = "enabledSurfaces",
      type = TimeTrackingSurface.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "days",
      type = Date.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "partial",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val memberTracker: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uuid",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "settings",
      type = TrackerTimeTrackingSettings.type
    ).selections(memberTrackerSettings)
        .build(),
    CompiledField.Builder(
      name = "timesheetAbilitiesInDateRange",
      type = TimesheetAbility.type.notNull().list()
    ).condition(listOf(
        CompiledCondition(
          name = "isContractor",
          inverted = false
        ))
    )
        .arguments(listOf(
            CompiledArgument.Builder(
                  Tracker.__timesheetAbilitiesInDateRange_endDate).value(
              value =
                  CompiledVariable(
                    name =
                        "weekEnd")).build(),
            CompiledArgument.Builder(
                  Tracker.__timesheetAbilitiesInDateRange_startDate).value(
              value =
                  CompiledVariable(
                    name =
                        "weekStart")).build(),
            CompiledArgument.Builder(
                  Tracker.__timesheetAbilitiesInDateRange_timeTrackingSurface).value(
              value =
                  "wallet").build()
            ))
        .selections(timesheetAbilitiesInDateRange)
        .build()
  )

  /**
   * The member branch asks for tracker plus preferredFirstName; here preferredFirstName has no
   * condition, unlike on employee.
   */
  private val member: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tracker",
      type = Tracker.type
    ).selections(memberTracker)
        .build(),
    CompiledField.Builder(
      name = "preferredFirstName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * company is requested on every run. employee needs isContractor false and member needs
   * useMemberTracker true, so both, one or neither may appear. Example: isContractor=true and
   * useMemberTracker=false request only company, and that company comes without work locations or
   * break policies.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "company",
      type = Company.type
    ).selections(company)
        .build(),
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).condition(listOf(
        CompiledCondition(
          name = "isContractor",
          inverted = true
        ))
    )
        .selections(employee)
        .build(),
    CompiledField.Builder(
      name = "member",
      type = CompanyMember.type
    ).condition(listOf(
        CompiledCondition(
          name = "useMemberTracker",
          inverted = false
        ))
    )
        .selections(member)
        .build()
  )
}
