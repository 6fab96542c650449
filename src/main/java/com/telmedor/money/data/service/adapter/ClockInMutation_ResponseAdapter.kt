/*
 * Converts the ClockInMutation JSON response to and from its Kotlin model classes, using one
 * stateless adapter object for each level of the selection. Reading starts at Data, which passes
 * the clockIn object to ClockIn. ClockIn then descends into Shift, ShiftsForDay and
 * UserErrorPayload, and from there into the leaf adapters. Nested objects are read through obj(),
 * so the per-type code never handles the object braces itself. Each fromJson collects keys into
 * local variables in whatever order they arrive, then builds the model, throwing through
 * missingField for any required key that never appeared. Shift and UserError also read their
 * object a second time through a fragment adapter, which is why both are wrapped with obj(true).
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ClockInMutation
import com.telmedor.money.data.service.fragment.GeofencingFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.adapter.ClockingEventCreationReason_ResponseAdapter
import org.joda.time.DateTime

/**
 * Groups one adapter per model type, nested to match ClockInMutation. Project and Project1, and
 * likewise EmployeeJob and Job, stay separate because they map different model classes with
 * different fields.
 */
public object ClockInMutation_ResponseAdapter {
  /**
   * Adapter for the top-level data map. Neither method begins or ends an object, so the caller
   * supplies the surrounding braces and this adapter handles only the clockIn key.
   */
  public object Data : Adapter<ClockInMutation.Data> {
    /**
     * Each name's position in RESPONSE_NAMES is the index that selectName returns and that the
     * when branches switch on. In every adapter here, this list and its branches must be reordered
     * together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("clockIn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.Data {
      var _clockIn: ClockInMutation.ClockIn? = null

      // Any result from selectName other than a listed index ends the loop. Until then, each key
      // is decoded by the branch for its position, so keys may arrive in any order, and a repeated
      // key overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _clockIn = ClockIn.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // clockIn is required: if the key never appeared, missingField throws rather than letting a
      // null into the model.
      return ClockInMutation.Data(
        clockIn = _clockIn ?: missingField(reader, "clockIn")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.Data
    ) {
      // Writes only the name and value pair; the enclosing object is opened and closed outside
      // this method.
      writer.name("clockIn")
      ClockIn.obj().toJson(writer, customScalarAdapters, value.clockIn)
    }
  }

  /**
   * Adapter for the clockIn object. All four fields are optional, so an empty object {} decodes to
   * ClockIn(null, null, null, null) without error, and a key holding JSON null decodes the same as
   * an absent one.
   */
  public object ClockIn : Adapter<ClockInMutation.ClockIn> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "shift",
        "shiftLinkFailed",
        "shiftsForDay",
        "userErrorPayload"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.ClockIn {
      var _shift: ClockInMutation.Shift? = null
      var _shiftLinkFailed: Boolean? = null
      var _shiftsForDay: ClockInMutation.ShiftsForDay? = null
      var _userErrorPayload: ClockInMutation.UserErrorPayload? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Shift uses obj(true) rather than obj() because Shift.fromJson calls reader.rewind().
          // That call needs the object buffered so it can be read a second time.
          0 -> _shift = Shift.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _shiftLinkFailed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shiftsForDay = ShiftsForDay.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _userErrorPayload = UserErrorPayload.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // There are no missingField checks here, because every field is nullable in the model and
      // absent keys simply stay null.
      return ClockInMutation.ClockIn(
        shift = _shift,
        shiftLinkFailed = _shiftLinkFailed,
        shiftsForDay = _shiftsForDay,
        userErrorPayload = _userErrorPayload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.ClockIn
    ) {
      // The nullable() wrappers write null values as explicit JSON null, so the output contains
      // all four keys even when the model holds nulls.
      writer.name("shift")
      Shift.obj(true).nullable().toJson(writer, customScalarAdapters, value.shift)

      writer.name("shiftLinkFailed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shiftLinkFailed)

      writer.name("shiftsForDay")
      ShiftsForDay.obj().nullable().toJson(writer, customScalarAdapters, value.shiftsForDay)

      writer.name("userErrorPayload")
      UserErrorPayload.obj().nullable().toJson(writer, customScalarAdapters,
          value.userErrorPayload)
    }
  }

  /**
   * Adapter for the linkedScheduleShift object inside a shift; id is its only field and is
   * required.
   */
  public object LinkedScheduleShift : Adapter<ClockInMutation.LinkedScheduleShift> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.LinkedScheduleShift {
      var _id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ClockInMutation.LinkedScheduleShift(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.LinkedScheduleShift
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for the shift object. Its model is filled by two reads of the same JSON object. The
   * first pass reads the keys listed below. After rewind, the geofencing fragment adapter makes a
   * second pass over the whole object.
   */
  public object Shift : Adapter<ClockInMutation.Shift> {
    /**
     * These are the keys the first pass picks up; the fragment's own keys are collected in the
     * second pass.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "clockInTimestamp",
        "employeeJob",
        "id",
        "project",
        "task",
        "clockInCreationReason",
        "linkedScheduleShift"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.Shift {
      var _typename: String? = null
      var _clockInTimestamp: DateTime? = null
      var _employeeJob: ClockInMutation.EmployeeJob? = null
      var _id: String? = null
      var _project: ClockInMutation.Project? = null
      var _task: ClockInMutation.Task? = null
      var _clockInCreationReason: ClockingEventCreationReason? = null
      var _linkedScheduleShift: ClockInMutation.LinkedScheduleShift? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // clockInTimestamp is a custom scalar. Its adapter is looked up in customScalarAdapters
          // under ISO8601DateTime.type and must yield a joda DateTime, so an adapter for that
          // scalar has to be registered there.
          1 -> _clockInTimestamp =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          // employeeJob is read without nullable(), so it is expected to be an object; if the key
          // is absent, the missingField check below catches it.
          2 -> _employeeJob = EmployeeJob.obj().fromJson(reader, customScalarAdapters)
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // project and task are optional objects, but once present, each must carry its required
          // id.
          4 -> _project = Project.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _task = Task.obj().nullable().fromJson(reader, customScalarAdapters)
          // The creation reason is an enum decoded by its own adapter; nullable() turns a JSON
          // null into a Kotlin null.
          6 -> _clockInCreationReason =
              ClockingEventCreationReason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _linkedScheduleShift = LinkedScheduleShift.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // Moves the reader back to the start of this shift object, which obj(true) buffered, so the
      // fragment adapter can walk all of its keys again. Without the rewind, the fragment pass
      // would begin after the last key already consumed.
      reader.rewind()
      // The fragment result is kept as a whole in geofencingFragment rather than merged into the
      // fields above.
      val _geofencingFragment =
          GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.fromJson(reader,
          customScalarAdapters)

      // Four keys are required here: __typename, clockInTimestamp, employeeJob and id. Their
      // missingField checks run only after the fragment pass has completed.
      return ClockInMutation.Shift(
        __typename = _typename ?: missingField(reader, "__typename"),
        clockInTimestamp = _clockInTimestamp ?: missingField(reader, "clockInTimestamp"),
        employeeJob = _employeeJob ?: missingField(reader, "employeeJob"),
        id = _id ?: missingField(reader, "id"),
        project = _project,
        task = _task,
        clockInCreationReason = _clockInCreationReason,
        linkedScheduleShift = _linkedScheduleShift,
        geofencingFragment = _geofencingFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.Shift
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("clockInTimestamp")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.clockInTimestamp)

      writer.name("employeeJob")
      EmployeeJob.obj().toJson(writer, customScalarAdapters, value.employeeJob)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("project")
      Project.obj().nullable().toJson(writer, customScalarAdapters, value.project)

      writer.name("task")
      Task.obj().nullable().toJson(writer, customScalarAdapters, value.task)

      writer.name("clockInCreationReason")
      ClockingEventCreationReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.clockInCreationReason)

      writer.name("linkedScheduleShift")
      LinkedScheduleShift.obj().nullable().toJson(writer, customScalarAdapters,
          value.linkedScheduleShift)

      // No writer.name call precedes this one, so the fragment's keys are emitted directly into
      // the shift object as siblings of the keys above, giving one flat object.
      GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.toJson(writer, customScalarAdapters,
          value.geofencingFragment)
    }
  }

  /**
   * Adapter for the project under a shift, which selects only id. The project under an unlinked
   * schedule shift uses Project1, which also selects projectName.
   */
  public object Project : Adapter<ClockInMutation.Project> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.Project {
      var _id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ClockInMutation.Project(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.Project
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for the optional task under a shift; its id is required once the object is present.
   */
  public object Task : Adapter<ClockInMutation.Task> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.Task {
      var _id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ClockInMutation.Task(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.Task
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for the userErrorPayload object. userErrors is a required key, but an empty array is
   * accepted and yields an empty list.
   */
  public object UserErrorPayload : Adapter<ClockInMutation.UserErrorPayload> {
    public val RESPONSE_NAMES: List<String> = listOf("userErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.UserErrorPayload {
      var _userErrors: List<ClockInMutation.UserError>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through obj(true) because UserError.fromJson rewinds its object for
          // the fragment pass; elements are non-null, since list() is not followed by nullable()
          // on the element adapter.
          0 -> _userErrors = UserError.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ClockInMutation.UserErrorPayload(
        userErrors = _userErrors ?: missingField(reader, "userErrors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.UserErrorPayload
    ) {
      writer.name("userErrors")
      UserError.obj(true).list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  /**
   * Adapter for a single user error. Like Shift, it reads in two passes: first __typename, then
   * the whole object again through the time-tracking error fragment adapter.
   */
  public object UserError : Adapter<ClockInMutation.UserError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.UserError {
      var _typename: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Rewinds to the start of this error object, which obj(true) in UserErrorPayload buffered,
      // so the fragment adapter sees every key again.
      reader.rewind()
      val _timeTrackingUserErrorFields =
          TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.fromJson(reader,
          customScalarAdapters)

      // __typename is checked only here, after the fragment pass has finished.
      return ClockInMutation.UserError(
        __typename = _typename ?: missingField(reader, "__typename"),
        timeTrackingUserErrorFields = _timeTrackingUserErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.UserError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Appends the fragment's keys into the same error object, right after __typename.
      TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.toJson(writer,
          customScalarAdapters, value.timeTrackingUserErrorFields)
    }
  }

  /**
   * Adapter for the shiftsForDay object. The list as a whole may be null or absent, but
   * list().nullable() accepts null only for the array itself, not for its elements.
   */
  public object ShiftsForDay : Adapter<ClockInMutation.ShiftsForDay> {
    public val RESPONSE_NAMES: List<String> = listOf("unlinkedScheduleShifts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.ShiftsForDay {
      var _unlinkedScheduleShifts: List<ClockInMutation.UnlinkedScheduleShift>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unlinkedScheduleShifts =
              UnlinkedScheduleShift.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // There is no missingField check, so {} decodes to ShiftsForDay(null).
      return ClockInMutation.ShiftsForDay(
        unlinkedScheduleShifts = _unlinkedScheduleShifts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.ShiftsForDay
    ) {
      writer.name("unlinkedScheduleShifts")
      UnlinkedScheduleShift.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.unlinkedScheduleShifts)
    }
  }

  /**
   * Adapter for a single unlinked schedule shift. Six of its ten keys are required (id, startTime,
   * endTime, externalShiftId, timezone, breaks), and four are optional (note, job, jobTitle,
   * project).
   */
  public object UnlinkedScheduleShift : Adapter<ClockInMutation.UnlinkedScheduleShift> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "startTime",
        "endTime",
        "externalShiftId",
        "timezone",
        "note",
        "job",
        "jobTitle",
        "project",
        "breaks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.UnlinkedScheduleShift {
      var _id: String? = null
      var _startTime: DateTime? = null
      var _endTime: DateTime? = null
      var _externalShiftId: String? = null
      var _timezone: String? = null
      var _note: String? = null
      var _job: ClockInMutation.Job? = null
      var _jobTitle: String? = null
      var _project: ClockInMutation.Project1? = null
      var _breaks: List<ClockInMutation.Break>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startTime and endTime use the ISO8601DateTime adapter without nullable(), unlike the
          // startTime of a break, so a value is expected for both.
          1 -> _startTime =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          2 -> _endTime =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> _externalShiftId = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _timezone = StringAdapter.fromJson(reader, customScalarAdapters)
          // note and jobTitle go through NullableStringAdapter, while id, externalShiftId and
          // timezone use the non-null StringAdapter.
          5 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _job = Job.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _project = Project1.obj().nullable().fromJson(reader, customScalarAdapters)
          // breaks is a non-null list: an empty array decodes to an empty list, but an absent key
          // fails the missingField check below.
          9 -> _breaks = Break.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // missingField covers only keys that never appeared. A key that appeared with JSON null is
      // handed to its non-null adapter above instead.
      return ClockInMutation.UnlinkedScheduleShift(
        id = _id ?: missingField(reader, "id"),
        startTime = _startTime ?: missingField(reader, "startTime"),
        endTime = _endTime ?: missingField(reader, "endTime"),
        externalShiftId = _externalShiftId ?: missingField(reader, "externalShiftId"),
        timezone = _timezone ?: missingField(reader, "timezone"),
        note = _note,
        job = _job,
        jobTitle = _jobTitle,
        project = _project,
        breaks = _breaks ?: missingField(reader, "breaks")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.UnlinkedScheduleShift
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.startTime)

      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.endTime)

      writer.name("externalShiftId")
      StringAdapter.toJson(writer, customScalarAdapters, value.externalShiftId)

      writer.name("timezone")
      StringAdapter.toJson(writer, customScalarAdapters, value.timezone)

      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)

      writer.name("job")
      Job.obj().nullable().toJson(writer, customScalarAdapters, value.job)

      writer.name("jobTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitle)

      writer.name("project")
      Project1.obj().nullable().toJson(writer, customScalarAdapters, value.project)

      writer.name("breaks")
      Break.obj().list().toJson(writer, customScalarAdapters, value.breaks)
    }
  }

  /**
   * Adapter for a single break within an unlinked schedule shift; only durationInMinutes is
   * required.
   */
  public object Break : Adapter<ClockInMutation.Break> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "startTime",
        "durationInMinutes",
        "breakPolicyRule"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.Break {
      var _startTime: DateTime? = null
      var _durationInMinutes: Int? = null
      var _breakPolicyRule: ClockInMutation.BreakPolicyRule? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the shift times, a break's startTime is wrapped in nullable(), so a null value
          // and an absent key both yield null.
          0 -> _startTime =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          // durationInMinutes is a plain Int read by IntAdapter, for example 30 for a
          // thirty-minute break; no range is checked here.
          1 -> _durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _breakPolicyRule = BreakPolicyRule.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      return ClockInMutation.Break(
        startTime = _startTime,
        durationInMinutes = _durationInMinutes ?: missingField(reader, "durationInMinutes"),
        breakPolicyRule = _breakPolicyRule
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.Break
    ) {
      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.startTime)

      writer.name("durationInMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)

      writer.name("breakPolicyRule")
      BreakPolicyRule.obj().nullable().toJson(writer, customScalarAdapters, value.breakPolicyRule)
    }
  }

  /**
   * Adapter for the optional breakPolicyRule of a break; isPaid and name are both required once
   * the object is present.
   */
  public object BreakPolicyRule : Adapter<ClockInMutation.BreakPolicyRule> {
    public val RESPONSE_NAMES: List<String> = listOf("isPaid", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.BreakPolicyRule {
      var _isPaid: Boolean? = null
      var _name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // For example, {"isPaid": true} without a name gets past the first check and throws at the
      // second, because both keys are required.
      return ClockInMutation.BreakPolicyRule(
        isPaid = _isPaid ?: missingField(reader, "isPaid"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.BreakPolicyRule
    ) {
      writer.name("isPaid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the project of an unlinked schedule shift. It is distinct from Project because it
   * also selects projectName, and both of its keys are required.
   */
  public object Project1 : Adapter<ClockInMutation.Project1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "projectName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.Project1 {
      var _id: String? = null
      var _projectName: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _projectName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ClockInMutation.Project1(
        id = _id ?: missingField(reader, "id"),
        projectName = _projectName ?: missingField(reader, "projectName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.Project1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("projectName")
      StringAdapter.toJson(writer, customScalarAdapters, value.projectName)
    }
  }

  /**
   * Adapter for the optional job of an unlinked schedule shift. It maps ClockInMutation.Job, not
   * EmployeeJob, even though both select only id.
   */
  public object Job : Adapter<ClockInMutation.Job> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.Job {
      var _id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ClockInMutation.Job(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.Job
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for the required employeeJob of a shift; apart from its model class, it reads and
   * writes exactly as Job does.
   */
  public object EmployeeJob : Adapter<ClockInMutation.EmployeeJob> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ClockInMutation.EmployeeJob {
      var _id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return ClockInMutation.EmployeeJob(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ClockInMutation.EmployeeJob
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
