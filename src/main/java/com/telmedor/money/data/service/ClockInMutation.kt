package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.ClockInMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.ClockInMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.GeofencingFragment
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.CreationPlatform
import com.telmedor.money.data.service.type.GeofencingInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime
import java.io.IOException

/**
 * Only trackerId and platform are required, matching the `ID!` and `CreationPlatform!` variables.
 * For the Optional fields, Absent leaves the variable out entirely, while Optional.Present(null)
 * sends an explicit null, which the server may treat differently.
 */
data class ClockInMutation(
  val trackerId: String,
  val jobId: Optional<String?> = Optional.Absent,
  val projectId: Optional<String?> = Optional.Absent,
  val taskId: Optional<String?> = Optional.Absent,
  val platform: CreationPlatform,
  val geofencing: Optional<GeofencingInput?> = Optional.Absent,
  val approvedWorkLocationId: Optional<String?> = Optional.Absent,
  val scheduleShiftUuid: Optional<String?> = Optional.Absent,
  val overrideScheduleShiftProject: Optional<Boolean?> = Optional.Absent,
  val creationReason: Optional<ClockingEventCreationReason?> = Optional.Absent,
) : Mutation<ClockInMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * When withDefaultValues is false, Absent variables are skipped rather than written.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    ClockInMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ClockInMutation_ResponseAdapter.Data.obj()

  /**
   * These selections describe the response shape to Apollo apart from the document text, so they
   * must change whenever the document does.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(com.telmedor.money.data.service.selections.ClockInMutationSelections.__root).build()

  data class Data(
    val clockIn: ClockIn,
  ) : Mutation.Data

  /**
   * Every field here is nullable, so callers must handle a missing shift, link result, day listing
   * or error payload on their own.
   */
  data class ClockIn(
    /**
     * The created shift.
     */
    val shift: Shift?,
    /**
     * Whether linking the shift given by `scheduleShiftUuid` failed.
     */
    val shiftLinkFailed: Boolean?,
    /**
     * Shifts for the day to help auto-link.
     */
    val shiftsForDay: ShiftsForDay?,
    val userErrorPayload: UserErrorPayload?,
  )

  /**
   * __typename is selected so that the geofencingFragment spread can be matched against the
   * concrete type.
   */
  data class Shift(
    val __typename: String,
    /**
     * The timestamp when this shift was clocked in
     */
    val clockInTimestamp: DateTime,
    /**
     * The employee job that this shift is associated with
     */
    val employeeJob: EmployeeJob,
    /**
     * The ID of the object
     */
    val id: String,
    /**
     * The project this shift is associated with
     */
    val project: Project?,
    /**
     * The task this shift is associated with
     */
    val task: Task?,
    /**
     * The reason for a creation of the ClockingEvent
     */
    val clockInCreationReason: ClockingEventCreationReason?,
    /**
     * The scheduled shift that this shift is associated with
     */
    val linkedScheduleShift: LinkedScheduleShift?,
    val geofencingFragment: GeofencingFragment,
  )

  data class EmployeeJob(
    /**
     * The ID of the object
     */
    val id: String,
  )

  data class Project(
    /**
     * The ID of the object
     */
    val id: String,
  )

  data class Task(
    /**
     * The ID of the object
     */
    val id: String,
  )

  data class LinkedScheduleShift(
    /**
     * The ID of the object
     */
    val id: String,
  )

  data class ShiftsForDay(
    val unlinkedScheduleShifts: List<UnlinkedScheduleShift>?,
  )

  data class UnlinkedScheduleShift(
    /**
     * The ID of the object
     */
    val id: String,
    val startTime: DateTime,
    val endTime: DateTime,
    /**
     * The external ID of this shift.
     */
    val externalShiftId: String,
    /**
     * The timezone of the start_time and end_time.
     */
    val timezone: String,
    /**
     * The note attached to the scheduled shift.
     */
    val note: String?,
    /**
     * The job this shift is associated with
     */
    val job: Job?,
    /**
     * The job title this shift is associated with
     */
    val jobTitle: String?,
    /**
     * The project this shift is associated with
     */
    val project: Project1?,
    val breaks: List<Break>,
  )

  data class Job(
    /**
     * The ID of the object
     */
    val id: String,
  )

  /**
   * Project1 is kept separate from Project because this selection also asks for projectName, while
   * the shift's project selects only id.
   */
  data class Project1(
    /**
     * The ID of the object
     */
    val id: String,
    /**
     * The project name
     */
    val projectName: String,
  )

  /**
   * startTime may be null while durationInMinutes is always present, so a break can have a length
   * without a fixed start.
   */
  data class Break(
    /**
     * The exact time at which the break starts.
     */
    val startTime: DateTime?,
    /**
     * The length of the break in minutes
     */
    val durationInMinutes: Int,
    val breakPolicyRule: BreakPolicyRule?,
  )

  data class BreakPolicyRule(
    /**
     * Whether or not this break is paid
     */
    val isPaid: Boolean,
    /**
     * The name of this break policy rule
     */
    val name: String,
  )

  data class UserErrorPayload(
    val userErrors: List<UserError>,
  )

  /**
   * __typename is selected so that the TimeTrackingUserErrorFields fragment can be applied only to
   * TimeTrackingUserError entries.
   */
  data class UserError(
    val __typename: String,
    val timeTrackingUserErrorFields: TimeTrackingUserErrorFields,
  )

  companion object {
    // This identifier stands for the exact text of OPERATION_DOCUMENT, so any change to the
    // document must come with a matching new value, or a server that looks operations up by id
    // will resolve a different query.
    const val OPERATION_ID: String =
        "2dab3296e8acbd2263f6e02713b5104ad60d28a541e9b89d3830c64a81df18bb"

    // The selection set here must stay in step with the Data classes and
    // ClockInMutation_ResponseAdapter. Adding or dropping a field in only one place breaks parsing
    // of the response.
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ClockIn(\$trackerId: ID!, \$jobId: ID, \$projectId: ID, \$taskId: ID, \$platform: CreationPlatform!, \$geofencing: GeofencingInput, \$approvedWorkLocationId: ID, \$scheduleShiftUuid: ID, \$overrideScheduleShiftProject: Boolean, \$creationReason: ClockingEventCreationReason) { clockIn(input: { jobId: \$jobId trackerId: \$trackerId projectId: \$projectId taskId: \$taskId platform: \$platform approvedWorkLocationId: \$approvedWorkLocationId geofencing: \$geofencing scheduleShiftUuid: \$scheduleShiftUuid overrideScheduleShiftProject: \$overrideScheduleShiftProject creationReason: \$creationReason } ) { shift { __typename clockInTimestamp ...geofencingFragment employeeJob { id } id project { id } task { id } clockInCreationReason linkedScheduleShift { id } } shiftLinkFailed shiftsForDay { unlinkedScheduleShifts { id startTime endTime externalShiftId timezone note job { id } jobTitle project { id projectName } breaks { startTime durationInMinutes breakPolicyRule { isPaid name } } } } userErrorPayload { userErrors { __typename ...TimeTrackingUserErrorFields } } } }  fragment geofencingFragment on Shift { clockInGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } clockOutGeofencing { id status note location { __typename ... on ApprovedWorkLocation { id name } ... on NonWorkLocation { id address { city street1 zip state } latitude longitude } } } }  fragment TimeTrackingUserErrorFields on TimeTrackingUserError { argument message }"

    const val OPERATION_NAME: String = "ClockIn"

    // This builds a Data from the same selections and adapter as a real response, filling unset
    // fields through resolver. The block overrides chosen fields, which suits tests and previews.
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      ClockInMutation_ResponseAdapter.Data,
      com.telmedor.money.data.service.selections.ClockInMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
