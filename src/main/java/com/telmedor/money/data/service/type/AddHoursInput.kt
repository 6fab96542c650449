package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.Optional
import org.joda.time.DateTime

/**
 * AddHoursInput is used to add hours for a time card
 *
 * @param trackerId: ID The id of the tracker of the time card
 * @param companyMemberId: ID The id of the owner of the time card
 * @param jobId: ID The id of the job hour card is for
 * @param clockInTimestamp: DateTime! The clock in time
 * @param clockOutTimestamp: DateTime! The clock out time
 * @param breaks: [ShiftBreakInput] The breaks to add the hours for
 * @param break: BreakInput A default break to add to a shift
 * @param timezone: String IANA formatted timezone string
 * @param noteText: String Note Text associated with this tracker period
 * @param actionSource: ShiftActionSource Define who initiated the action
 * @param platform: CreationPlatform Defines the type of platform from where the shift is being created
 * @param taskId: ID The id of the task for this hour card
 * @param projectId: ID The id of the project for this hour card
 * @param scheduleShiftUuid: String Associate an existing scheduled shift with a new timeCard
 */
data class AddHoursInput(
    val actionSource: Optional<ShiftActionSource?> = Optional.Absent,
    val `break`: Optional<BreakInput?> = Optional.Absent,
    val breaks: Optional<List<ShiftBreakInput>?> = Optional.Absent,
    val clockInTimestamp: DateTime,
    val clockOutTimestamp: DateTime,
    val companyMemberId: Optional<String?> = Optional.Absent,
    val jobId: Optional<String?> = Optional.Absent,
    val noteText: Optional<String?> = Optional.Absent,
    val platform: Optional<CreationPlatform?> = Optional.Absent,
    val projectId: Optional<String?> = Optional.Absent,
    val scheduleShiftUuid: Optional<String?> = Optional.Absent,
    val taskId: Optional<String?> = Optional.Absent,
    val timezone: Optional<String?> = Optional.Absent,
    val trackerId: Optional<String?> = Optional.Absent
)
