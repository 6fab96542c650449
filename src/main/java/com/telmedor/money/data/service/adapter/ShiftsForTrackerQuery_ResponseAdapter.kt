/*
 * Turns the JSON of a shifts-for-tracker response into ShiftsForTrackerQuery model objects and
 * writes those objects back out as JSON, using one stateless Adapter object per nested selection.
 * Reading starts at Data, which hands the tracker object to Tracker, which in turn reads lists of
 * shifts, assigned break policies and grouped daily totals, and the totals branch continues down
 * through break summaries into waivers, acknowledgements, missing breaks and their segments. Every
 * fromJson follows the same pattern: it collects fields by name into nullable locals, then builds
 * the model and calls missingField for any required field that never appeared. Shift differs in
 * one way: after reading its own fields it rewinds the reader twice so two fragment adapters can
 * read the same object, and this works only because Tracker reads shifts through a buffering
 * wrapper. Each toJson writes field names in a fixed order and nests objects through the same
 * adapter chains used for reading.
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
import com.telmedor.money.data.service.ShiftsForTrackerQuery
import com.telmedor.money.data.service.fragment.BreaksFragment
import com.telmedor.money.data.service.fragment.BreaksFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.GeofencingFragment
import com.telmedor.money.data.service.fragment.GeofencingFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.adapter.ClockingEventCreationReason_ResponseAdapter

/**
 * The suppressed warnings match patterns repeated throughout the adapters below, such as locals
 * named __typename, fully qualified type names like org.joda.time.DateTime, and explicitly typed
 * nullable locals.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantExplicitType", "UNCHECKED_CAST"
)
/**
 * None of the nested objects holds state of its own, so they can be shared across calls. The shape
 * of the JSON tree comes from which adapter each fromJson calls for a field, not from how the
 * objects are nested here.
 */
object ShiftsForTrackerQuery_ResponseAdapter {
  /**
   * Root adapter for the response data object; its only selected field, tracker, may be absent or
   * null without causing an error.
   */
  object Data : Adapter<ShiftsForTrackerQuery.Data> {
    /**
     * The position of each name in this list is the number selectName returns for it, and that
     * number picks the branch in fromJson's when, so the list and the branches must stay in the
     * same order; here "tracker" is index 0.
     */
    val RESPONSE_NAMES = listOf(
      "tracker"
    )

    /**
     * Reads fields from an object whose opening brace the caller has already consumed, for example
     * through the obj() wrapper, and stops when the object has no more names.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.Data {
      // Left null when the key never appears; Data accepts a null tracker, so no missingField
      // check follows for it.
      var tracker: ShiftsForTrackerQuery.Tracker? = null

      while (true) {
        // selectName skips any key not in RESPONSE_NAMES, along with its value, and returns -1
        // once the object is exhausted, which falls to else and ends the loop; a repeated key
        // simply overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Tracker.fromJson, and nullable()
          // turns a JSON null into a null result instead of trying to read an object.
          0 -> tracker = Tracker.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.Data(
          tracker = tracker
      )
    }

    /**
     * Writes only the field names and values; the surrounding braces come from whoever calls this,
     * mirroring how fromJson reads inside an object that is already open.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.Data
    ) {
      writer.name("tracker")
      // A null tracker is written as a JSON null through the nullable() wrapper.
      Tracker.obj().nullable().toJson(writer, customScalarAdapters, value.tracker)
    }
  }

  /**
   * Adapter for the tracker object, which carries three independently optional lists.
   */
  object Tracker : Adapter<ShiftsForTrackerQuery.Tracker> {
    val RESPONSE_NAMES = listOf(
      "shifts",
      "assignedBreakPolicies",
      "groupedShiftsWithTotals"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.Tracker {
      // All three lists stay null when their keys are missing; none of them is checked with
      // missingField.
      var shifts: List<ShiftsForTrackerQuery.Shift>? = null
      var assignedBreakPolicies: List<ShiftsForTrackerQuery.AssignedBreakPolicy>? = null
      var groupedShiftsWithTotals: List<ShiftsForTrackerQuery.GroupedShiftsWithTotal>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each shift object so Shift.fromJson can rewind and reread it for its
          // fragments. The chain accepts a null array as a whole, but each element inside must be
          // a shift object, so [] gives an empty list and null gives null.
          0 -> shifts = Shift.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // These elements use a plain obj() because AssignedBreakPolicy.fromJson never rewinds.
          1 -> assignedBreakPolicies = AssignedBreakPolicy.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> groupedShiftsWithTotals = GroupedShiftsWithTotal.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Tracker model accepts all three lists as null, so it is built exactly as read.
      return ShiftsForTrackerQuery.Tracker(
          shifts = shifts,
          assignedBreakPolicies = assignedBreakPolicies,
          groupedShiftsWithTotals = groupedShiftsWithTotals
      )
    }

    /**
     * Writes the three lists in RESPONSE_NAMES order through the same adapter chains fromJson
     * uses, so a written tracker has the shape Tracker.fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.Tracker
    ) {
      writer.name("shifts")
      Shift.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.shifts)
      writer.name("assignedBreakPolicies")
      AssignedBreakPolicy.obj().list().nullable().toJson(writer, customScalarAdapters, value.assignedBreakPolicies)
      writer.name("groupedShiftsWithTotals")
      GroupedShiftsWithTotal.obj().list().nullable().toJson(writer, customScalarAdapters, value.groupedShiftsWithTotals)
    }
  }

  /**
   * Adapter for one shift: twelve fields selected directly, plus two fragments whose fields are
   * read from the same JSON object in separate passes.
   */
  object Shift : Adapter<ShiftsForTrackerQuery.Shift> {
    /**
     * Only the shift's own fields are listed. Any other keys in the object are skipped by
     * selectName in this first pass, and the fragment adapters read the object separately
     * afterwards.
     */
    val RESPONSE_NAMES = listOf(
      "__typename",
      "clockInTimestamp",
      "clockOutTimestamp",
      "clockInCreationReason",
      "clockOutCreationReason",
      "durationInMinutes",
      "employeeJob",
      "project",
      "task",
      "id",
      "notes",
      "linkedScheduleShift"
    )

    /**
     * Reads one object in three passes: first its own fields, then GeofencingFragment after a
     * rewind, then BreaksFragment after a second rewind. The rewinds depend on the reader being
     * the buffered one supplied by obj(true) in Tracker.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.Shift {
      // __typename, clockInTimestamp, durationInMinutes, employeeJob and id are required and are
      // checked after the loop; the other locals may stay null.
      var __typename: String? = null
      var clockInTimestamp: org.joda.time.DateTime? = null
      var clockOutTimestamp: org.joda.time.DateTime? = null
      var clockInCreationReason: com.telmedor.money.data.service.type.ClockingEventCreationReason? = null
      var clockOutCreationReason: com.telmedor.money.data.service.type.ClockingEventCreationReason? = null
      var durationInMinutes: Int? = null
      var employeeJob: ShiftsForTrackerQuery.EmployeeJob? = null
      var project: ShiftsForTrackerQuery.Project? = null
      var task: ShiftsForTrackerQuery.Task? = null
      var id: String? = null
      var notes: List<ShiftsForTrackerQuery.Note>? = null
      var linkedScheduleShift: ShiftsForTrackerQuery.LinkedScheduleShift? = null
      // These two are filled only after the name loop, by the fragment passes.
      var geofencingFragment: GeofencingFragment? = null
      var breaksFragment: BreaksFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is looked up in customScalarAdapters by the ISO8601DateTime type,
          // so the caller must have registered one that yields org.joda.time.DateTime. Clock-in
          // uses it without nullable(), so a null value is not accepted, while clock-out below
          // wraps it in nullable() and may be null.
          1 -> clockInTimestamp = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> clockOutTimestamp = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Both creation reasons use the enum adapter wrapped in nullable(), so either one may be
          // null while the other is set.
          3 -> clockInCreationReason = ClockingEventCreationReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> clockOutCreationReason = ClockingEventCreationReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          // employeeJob is read without nullable(), so the object must be present and non-null,
          // unlike project and task below.
          6 -> employeeJob = EmployeeJob.obj().fromJson(reader, customScalarAdapters)
          7 -> project = Project.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> task = Task.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null notes array yields null, while each note inside a present array must be a
          // complete object.
          10 -> notes = Note.obj().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> linkedScheduleShift = LinkedScheduleShift.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragments are read again from the start of the same object
      reader.rewind()
      // After the rewind, GeofencingFragment reads from the start of the shift object and consumes
      // it to the end, which is why the reader is rewound again before the next fragment.
      geofencingFragment = GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.fromJson(reader, customScalarAdapters)

      // Without this second rewind, BreaksFragment would begin at the end of the object and find
      // no fields.
      reader.rewind()
      breaksFragment = BreaksFragmentImpl_ResponseAdapter.BreaksFragment.fromJson(reader, customScalarAdapters)

      // Required fields that never appeared make missingField throw with that field's name. For
      // example, a shift JSON with id, __typename, durationInMinutes and employeeJob but no
      // clockInTimestamp fails on clockInTimestamp, while a missing clockOutTimestamp just leaves
      // that field null.
      return ShiftsForTrackerQuery.Shift(
          __typename = __typename ?: missingField(reader, "__typename"),
          clockInTimestamp = clockInTimestamp ?: missingField(reader, "clockInTimestamp"),
          clockOutTimestamp = clockOutTimestamp,
          clockInCreationReason = clockInCreationReason,
          clockOutCreationReason = clockOutCreationReason,
          durationInMinutes = durationInMinutes ?: missingField(reader, "durationInMinutes"),
          employeeJob = employeeJob ?: missingField(reader, "employeeJob"),
          project = project,
          task = task,
          id = id ?: missingField(reader, "id"),
          notes = notes,
          linkedScheduleShift = linkedScheduleShift,
          geofencingFragment = geofencingFragment!!,
          breaksFragment = breaksFragment!!
      )
    }

    /**
     * Writes the twelve own fields in RESPONSE_NAMES order, then lets each fragment adapter write
     * its fields into the same open object. The fragment fields therefore come out as siblings of
     * the shift fields, matching how fromJson reads them from one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.Shift
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("clockInTimestamp")
      // The registered ISO8601DateTime adapter that parses timestamps also formats them here, so
      // the output text depends on that adapter.
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.clockInTimestamp)
      writer.name("clockOutTimestamp")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).nullable().toJson(writer, customScalarAdapters, value.clockOutTimestamp)
      writer.name("clockInCreationReason")
      ClockingEventCreationReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.clockInCreationReason)
      writer.name("clockOutCreationReason")
      ClockingEventCreationReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.clockOutCreationReason)
      writer.name("durationInMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
      writer.name("employeeJob")
      EmployeeJob.obj().toJson(writer, customScalarAdapters, value.employeeJob)
      writer.name("project")
      Project.obj().nullable().toJson(writer, customScalarAdapters, value.project)
      writer.name("task")
      Task.obj().nullable().toJson(writer, customScalarAdapters, value.task)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("notes")
      Note.obj().list().nullable().toJson(writer, customScalarAdapters, value.notes)
      writer.name("linkedScheduleShift")
      LinkedScheduleShift.obj().nullable().toJson(writer, customScalarAdapters, value.linkedScheduleShift)
      // No writer.name call comes before this, because the fragment adapter writes its own names
      // directly into the shift object.
      GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.toJson(writer, customScalarAdapters, value.geofencingFragment)
      BreaksFragmentImpl_ResponseAdapter.BreaksFragment.toJson(writer, customScalarAdapters, value.breaksFragment)
    }
  }

  /**
   * Adapter for employeeJob, which selects only a required id; Project and Task below have the
   * same shape.
   */
  object EmployeeJob : Adapter<ShiftsForTrackerQuery.EmployeeJob> {
    val RESPONSE_NAMES = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.EmployeeJob {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An employee job object without id makes missingField throw. Since Shift also reads
      // employeeJob without nullable(), every parsed shift carries a non-null employeeJob id.
      return ShiftsForTrackerQuery.EmployeeJob(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.EmployeeJob
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same single required id as EmployeeJob, but Shift reads project through nullable(), so a null
   * project is allowed while a present one must carry an id.
   */
  object Project : Adapter<ShiftsForTrackerQuery.Project> {
    val RESPONSE_NAMES = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.Project {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.Project(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.Project
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Like Project, a task is optional in Shift, but any task object that is present must contain an
   * id.
   */
  object Task : Adapter<ShiftsForTrackerQuery.Task> {
    val RESPONSE_NAMES = listOf(
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.Task {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.Task(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.Task
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for one shift note: id, createdAt, isEditable and text are required, and authorName is
   * the only field allowed to be null.
   */
  object Note : Adapter<ShiftsForTrackerQuery.Note> {
    val RESPONSE_NAMES = listOf(
      "id",
      "createdAt",
      "isEditable",
      "text",
      "authorName"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.Note {
      var id: String? = null
      var createdAt: org.joda.time.DateTime? = null
      var isEditable: Boolean? = null
      var text: String? = null
      var authorName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt goes through the registered ISO8601DateTime adapter into a joda DateTime and
          // is required.
          1 -> createdAt = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          // BooleanAdapter is not wrapped in nullable(), so isEditable is read as a plain boolean;
          // an absent key still reaches missingField below.
          2 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so authorName can be null without error.
          4 -> authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.Note(
          id = id ?: missingField(reader, "id"),
          createdAt = createdAt ?: missingField(reader, "createdAt"),
          isEditable = isEditable ?: missingField(reader, "isEditable"),
          text = text ?: missingField(reader, "text"),
          authorName = authorName
      )
    }

    /**
     * Writes the five note fields in list order; a null authorName is written as a JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.Note
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("authorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
    }
  }

  /**
   * Adapter for the schedule shift linked to a worked shift; all four of its fields are required.
   */
  object LinkedScheduleShift : Adapter<ShiftsForTrackerQuery.LinkedScheduleShift> {
    val RESPONSE_NAMES = listOf(
      "id",
      "startTime",
      "endTime",
      "timezone"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.LinkedScheduleShift {
      var id: String? = null
      var startTime: org.joda.time.DateTime? = null
      var endTime: org.joda.time.DateTime? = null
      var timezone: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startTime and endTime are parsed into joda DateTime by the registered adapter, while
          // timezone below stays a plain string; nothing here applies the timezone to the two
          // times.
          1 -> startTime = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> endTime = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> timezone = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.LinkedScheduleShift(
          id = id ?: missingField(reader, "id"),
          startTime = startTime ?: missingField(reader, "startTime"),
          endTime = endTime ?: missingField(reader, "endTime"),
          timezone = timezone ?: missingField(reader, "timezone")
      )
    }

    /**
     * Writes the four fields in list order, formatting startTime and endTime through the
     * registered ISO8601DateTime adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.LinkedScheduleShift
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.endTime)
      writer.name("timezone")
      StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }
  }

  /**
   * Adapter for a break policy assigned to the tracker; its date fields use the ISO8601Date
   * scalar, which this code maps to String rather than to a date type.
   */
  object AssignedBreakPolicy : Adapter<ShiftsForTrackerQuery.AssignedBreakPolicy> {
    val RESPONSE_NAMES = listOf(
      "breakPolicyUuid",
      "effectiveEnd",
      "effectiveStart",
      "id",
      "trackerOriginalVersionId",
      "uuid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.AssignedBreakPolicy {
      var breakPolicyUuid: String? = null
      var effectiveEnd: String? = null
      var effectiveStart: String? = null
      var id: String? = null
      var trackerOriginalVersionId: Int? = null
      var uuid: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // breakPolicyUuid is read with NullableStringAdapter, so the policy reference itself may
          // be null.
          0 -> breakPolicyUuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // effectiveEnd is nullable but effectiveStart is not. A policy whose JSON has
          // effectiveStart and a null effectiveEnd builds with effectiveEnd = null, whereas one
          // lacking effectiveStart makes missingField throw.
          1 -> effectiveEnd = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> effectiveStart = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // trackerOriginalVersionId is read by IntAdapter without nullable() and is required.
          4 -> trackerOriginalVersionId = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.AssignedBreakPolicy(
          breakPolicyUuid = breakPolicyUuid,
          effectiveEnd = effectiveEnd,
          effectiveStart = effectiveStart ?: missingField(reader, "effectiveStart"),
          id = id ?: missingField(reader, "id"),
          trackerOriginalVersionId = trackerOriginalVersionId ?: missingField(reader, "trackerOriginalVersionId"),
          uuid = uuid ?: missingField(reader, "uuid")
      )
    }

    /**
     * Writes the six fields in list order; both date strings go back out through the same
     * ISO8601Date adapter that read them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.AssignedBreakPolicy
    ) {
      writer.name("breakPolicyUuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.breakPolicyUuid)
      writer.name("effectiveEnd")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.effectiveEnd)
      writer.name("effectiveStart")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.effectiveStart)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("trackerOriginalVersionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.trackerOriginalVersionId)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
  }

  /**
   * Adapter for one grouped totals entry: id and date are required, and breakSummary is optional.
   */
  object GroupedShiftsWithTotal : Adapter<ShiftsForTrackerQuery.GroupedShiftsWithTotal> {
    val RESPONSE_NAMES = listOf(
      "id",
      "date",
      "breakSummary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.GroupedShiftsWithTotal {
      var id: String? = null
      var date: String? = null
      var breakSummary: ShiftsForTrackerQuery.BreakSummary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // date is an ISO8601Date kept as a String. Unlike the optional dates in
          // AssignedBreakPolicy and BreakSummary, it is required.
          1 -> date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> breakSummary = BreakSummary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.GroupedShiftsWithTotal(
          id = id ?: missingField(reader, "id"),
          date = date ?: missingField(reader, "date"),
          breakSummary = breakSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.GroupedShiftsWithTotal
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)
      writer.name("breakSummary")
      BreakSummary.obj().nullable().toJson(writer, customScalarAdapters, value.breakSummary)
    }
  }

  /**
   * Adapter for a day's break summary. Every field is optional, so an empty object {} reads as a
   * summary with all four fields null and raises no error.
   */
  object BreakSummary : Adapter<ShiftsForTrackerQuery.BreakSummary> {
    val RESPONSE_NAMES = listOf(
      "assignedAt",
      "missedMealBreakWaiver",
      "skippedRestBreakAcknowledgement",
      "missingBreaks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.BreakSummary {
      var assignedAt: String? = null
      var missedMealBreakWaiver: ShiftsForTrackerQuery.MissedMealBreakWaiver? = null
      var skippedRestBreakAcknowledgement: ShiftsForTrackerQuery.SkippedRestBreakAcknowledgement? = null
      var missingBreaks: List<ShiftsForTrackerQuery.MissingBreak>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // assignedAt is an ISO8601Date string that may be null.
          0 -> assignedAt = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> missedMealBreakWaiver = MissedMealBreakWaiver.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> skippedRestBreakAcknowledgement = SkippedRestBreakAcknowledgement.obj().nullable().fromJson(reader, customScalarAdapters)
          // A null missingBreaks array gives null; each element that is present goes through
          // MissingBreak, whose fields are all required.
          3 -> missingBreaks = MissingBreak.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.BreakSummary(
          assignedAt = assignedAt,
          missedMealBreakWaiver = missedMealBreakWaiver,
          skippedRestBreakAcknowledgement = skippedRestBreakAcknowledgement,
          missingBreaks = missingBreaks
      )
    }

    /**
     * Writes all four fields through nullable wrappers, so a summary with every field null becomes
     * four JSON nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.BreakSummary
    ) {
      writer.name("assignedAt")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.assignedAt)
      writer.name("missedMealBreakWaiver")
      MissedMealBreakWaiver.obj().nullable().toJson(writer, customScalarAdapters, value.missedMealBreakWaiver)
      writer.name("skippedRestBreakAcknowledgement")
      SkippedRestBreakAcknowledgement.obj().nullable().toJson(writer, customScalarAdapters, value.skippedRestBreakAcknowledgement)
      writer.name("missingBreaks")
      MissingBreak.obj().list().nullable().toJson(writer, customScalarAdapters, value.missingBreaks)
    }
  }

  /**
   * Adapter for a missed meal break waiver. All six fields are required, including both
   * acknowledgement booleans, so a waiver missing either flag fails in missingField rather than
   * defaulting to false.
   */
  object MissedMealBreakWaiver : Adapter<ShiftsForTrackerQuery.MissedMealBreakWaiver> {
    val RESPONSE_NAMES = listOf(
      "id",
      "uuid",
      "acknowledgedByTracker",
      "acknowledgedByReviewer",
      "trackerOriginalVersionId",
      "date"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.MissedMealBreakWaiver {
      var id: String? = null
      var uuid: String? = null
      var acknowledgedByTracker: Boolean? = null
      var acknowledgedByReviewer: Boolean? = null
      var trackerOriginalVersionId: Int? = null
      var date: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> acknowledgedByTracker = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> acknowledgedByReviewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> trackerOriginalVersionId = IntAdapter.fromJson(reader, customScalarAdapters)
          // date is an ISO8601Date kept as a String and is required.
          5 -> date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.MissedMealBreakWaiver(
          id = id ?: missingField(reader, "id"),
          uuid = uuid ?: missingField(reader, "uuid"),
          acknowledgedByTracker = acknowledgedByTracker ?: missingField(reader, "acknowledgedByTracker"),
          acknowledgedByReviewer = acknowledgedByReviewer ?: missingField(reader, "acknowledgedByReviewer"),
          trackerOriginalVersionId = trackerOriginalVersionId ?: missingField(reader, "trackerOriginalVersionId"),
          date = date ?: missingField(reader, "date")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.MissedMealBreakWaiver
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("acknowledgedByTracker")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledgedByTracker)
      writer.name("acknowledgedByReviewer")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.acknowledgedByReviewer)
      writer.name("trackerOriginalVersionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.trackerOriginalVersionId)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)
    }
  }

  /**
   * Adapter for a skipped rest break acknowledgement; all five fields are required, and
   * voluntarilySkipped is read by the non-nullable BooleanAdapter.
   */
  object SkippedRestBreakAcknowledgement : Adapter<ShiftsForTrackerQuery.SkippedRestBreakAcknowledgement> {
    val RESPONSE_NAMES = listOf(
      "id",
      "uuid",
      "voluntarilySkipped",
      "trackerOriginalVersionId",
      "date"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.SkippedRestBreakAcknowledgement {
      var id: String? = null
      var uuid: String? = null
      var voluntarilySkipped: Boolean? = null
      var trackerOriginalVersionId: Int? = null
      var date: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> voluntarilySkipped = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> trackerOriginalVersionId = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.SkippedRestBreakAcknowledgement(
          id = id ?: missingField(reader, "id"),
          uuid = uuid ?: missingField(reader, "uuid"),
          voluntarilySkipped = voluntarilySkipped ?: missingField(reader, "voluntarilySkipped"),
          trackerOriginalVersionId = trackerOriginalVersionId ?: missingField(reader, "trackerOriginalVersionId"),
          date = date ?: missingField(reader, "date")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.SkippedRestBreakAcknowledgement
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("voluntarilySkipped")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.voluntarilySkipped)
      writer.name("trackerOriginalVersionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.trackerOriginalVersionId)
      writer.name("date")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)
    }
  }

  /**
   * Adapter for one missing-break entry. Every field is required, including the four lists, which
   * are read without nullable().
   */
  object MissingBreak : Adapter<ShiftsForTrackerQuery.MissingBreak> {
    val RESPONSE_NAMES = listOf(
      "missing",
      "ruleUuid",
      "shortBreaks",
      "lateBreaksWithInfo",
      "missingTimeSegments",
      "waivedBreakSegments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.MissingBreak {
      var missing: Int? = null
      var ruleUuid: String? = null
      var shortBreaks: List<String>? = null
      var lateBreaksWithInfo: List<ShiftsForTrackerQuery.LateBreaksWithInfo>? = null
      var missingTimeSegments: List<ShiftsForTrackerQuery.MissingTimeSegment>? = null
      var waivedBreakSegments: List<ShiftsForTrackerQuery.WaivedBreakSegment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> missing = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> ruleUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          // An empty JSON array yields an empty list, which is not null and so passes the
          // missingField check; only an absent key triggers missingField.
          2 -> shortBreaks = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // Each late break element goes through LateBreaksWithInfo, whose required fields apply
          // to every element.
          3 -> lateBreaksWithInfo = LateBreaksWithInfo.obj().list().fromJson(reader, customScalarAdapters)
          4 -> missingTimeSegments = MissingTimeSegment.obj().list().fromJson(reader, customScalarAdapters)
          5 -> waivedBreakSegments = WaivedBreakSegment.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an entry with missing 2, a ruleUuid, shortBreaks [] and the three object
      // lists empty builds with four empty lists, while dropping the shortBreaks key makes
      // missingField throw for shortBreaks.
      return ShiftsForTrackerQuery.MissingBreak(
          missing = missing ?: missingField(reader, "missing"),
          ruleUuid = ruleUuid ?: missingField(reader, "ruleUuid"),
          shortBreaks = shortBreaks ?: missingField(reader, "shortBreaks"),
          lateBreaksWithInfo = lateBreaksWithInfo ?: missingField(reader, "lateBreaksWithInfo"),
          missingTimeSegments = missingTimeSegments ?: missingField(reader, "missingTimeSegments"),
          waivedBreakSegments = waivedBreakSegments ?: missingField(reader, "waivedBreakSegments")
      )
    }

    /**
     * Writes the four lists without nullable(), matching the read side, which never produces a
     * null list for this type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.MissingBreak
    ) {
      writer.name("missing")
      IntAdapter.toJson(writer, customScalarAdapters, value.missing)
      writer.name("ruleUuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.ruleUuid)
      writer.name("shortBreaks")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.shortBreaks)
      writer.name("lateBreaksWithInfo")
      LateBreaksWithInfo.obj().list().toJson(writer, customScalarAdapters, value.lateBreaksWithInfo)
      writer.name("missingTimeSegments")
      MissingTimeSegment.obj().list().toJson(writer, customScalarAdapters, value.missingTimeSegments)
      writer.name("waivedBreakSegments")
      WaivedBreakSegment.obj().list().toJson(writer, customScalarAdapters, value.waivedBreakSegments)
    }
  }

  /**
   * Adapter for a late break entry: the segment end and start times and uuid are required, and the
   * two flags are optional.
   */
  object LateBreaksWithInfo : Adapter<ShiftsForTrackerQuery.LateBreaksWithInfo> {
    /**
     * End time comes before start time in this list, so branch 1 is forTimeSegmentEndTime and
     * branch 2 is forTimeSegmentStartTime; swapping the names without swapping the branches would
     * swap the values.
     */
    val RESPONSE_NAMES = listOf(
      "breakWaiverEligible",
      "forTimeSegmentEndTime",
      "forTimeSegmentStartTime",
      "uuid",
      "voluntarilyInvalid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.LateBreaksWithInfo {
      var breakWaiverEligible: Boolean? = null
      var forTimeSegmentEndTime: org.joda.time.DateTime? = null
      var forTimeSegmentStartTime: org.joda.time.DateTime? = null
      var uuid: String? = null
      var voluntarilyInvalid: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter lets breakWaiverEligible and voluntarilyInvalid be null, and
          // both reach the model without a missingField check.
          0 -> breakWaiverEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> forTimeSegmentEndTime = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> forTimeSegmentStartTime = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> voluntarilyInvalid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.LateBreaksWithInfo(
          breakWaiverEligible = breakWaiverEligible,
          forTimeSegmentEndTime = forTimeSegmentEndTime ?: missingField(reader, "forTimeSegmentEndTime"),
          forTimeSegmentStartTime = forTimeSegmentStartTime ?: missingField(reader, "forTimeSegmentStartTime"),
          uuid = uuid ?: missingField(reader, "uuid"),
          voluntarilyInvalid = voluntarilyInvalid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.LateBreaksWithInfo
    ) {
      writer.name("breakWaiverEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.breakWaiverEligible)
      writer.name("forTimeSegmentEndTime")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.forTimeSegmentEndTime)
      writer.name("forTimeSegmentStartTime")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.forTimeSegmentStartTime)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("voluntarilyInvalid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.voluntarilyInvalid)
    }
  }

  /**
   * Adapter for a missing time segment: startTime, endTime and breakPolicyRuleUuid are required,
   * while the two boolean flags may be null.
   */
  object MissingTimeSegment : Adapter<ShiftsForTrackerQuery.MissingTimeSegment> {
    val RESPONSE_NAMES = listOf(
      "startTime",
      "endTime",
      "breakPolicyRuleUuid",
      "voluntarilyInvalid",
      "breakWaiverEligible"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.MissingTimeSegment {
      var startTime: org.joda.time.DateTime? = null
      var endTime: org.joda.time.DateTime? = null
      var breakPolicyRuleUuid: String? = null
      var voluntarilyInvalid: Boolean? = null
      var breakWaiverEligible: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both times go through the registered ISO8601DateTime adapter; nothing here checks that
          // startTime comes before endTime.
          0 -> startTime = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> endTime = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> breakPolicyRuleUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> voluntarilyInvalid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> breakWaiverEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ShiftsForTrackerQuery.MissingTimeSegment(
          startTime = startTime ?: missingField(reader, "startTime"),
          endTime = endTime ?: missingField(reader, "endTime"),
          breakPolicyRuleUuid = breakPolicyRuleUuid ?: missingField(reader, "breakPolicyRuleUuid"),
          voluntarilyInvalid = voluntarilyInvalid,
          breakWaiverEligible = breakWaiverEligible
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.MissingTimeSegment
    ) {
      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.endTime)
      writer.name("breakPolicyRuleUuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.breakPolicyRuleUuid)
      writer.name("voluntarilyInvalid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.voluntarilyInvalid)
      writer.name("breakWaiverEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.breakWaiverEligible)
    }
  }

  /**
   * Adapter for a waived break segment, with the same three required fields as MissingTimeSegment
   * and neither of its optional flags.
   */
  object WaivedBreakSegment : Adapter<ShiftsForTrackerQuery.WaivedBreakSegment> {
    val RESPONSE_NAMES = listOf(
      "startTime",
      "endTime",
      "breakPolicyRuleUuid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ShiftsForTrackerQuery.WaivedBreakSegment {
      var startTime: org.joda.time.DateTime? = null
      var endTime: org.joda.time.DateTime? = null
      var breakPolicyRuleUuid: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startTime = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> endTime = customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> breakPolicyRuleUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A segment missing any of the three keys makes missingField throw with that key's name.
      return ShiftsForTrackerQuery.WaivedBreakSegment(
          startTime = startTime ?: missingField(reader, "startTime"),
          endTime = endTime ?: missingField(reader, "endTime"),
          breakPolicyRuleUuid = breakPolicyRuleUuid ?: missingField(reader, "breakPolicyRuleUuid")
      )
    }

    /**
     * Writes start, end and rule uuid in list order, formatting both times with the same
     * registered adapter that fromJson uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ShiftsForTrackerQuery.WaivedBreakSegment
    ) {
      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<org.joda.time.DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.endTime)
      writer.name("breakPolicyRuleUuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.breakPolicyRuleUuid)
    }
  }
}
