/*
 * Converts the clock-out mutation's JSON response to and from ClockOutMutation model objects, with
 * one adapter object per nested selection. Data reads the clockOut root and hands it to ClockOut,
 * which delegates to MostRecentOpenShift, ShiftsForDay and UserErrorPayload, and they in turn call
 * the leaf adapters. Each fromJson matches keys against its RESPONSE_NAMES with selectName, keeps
 * every value in a nullable local, and after the loop calls missingField for required fields that
 * never arrived. MostRecentOpenShift and Shift also carry a fragment, so their callers wrap them
 * with obj(true) to buffer the object; that lets them rewind and hand the same object to the
 * fragment adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ClockOutMutation
import com.telmedor.money.data.service.fragment.BreaksFragment
import com.telmedor.money.data.service.fragment.BreaksFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.GeofencingFragment
import com.telmedor.money.data.service.fragment.GeofencingFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ISO8601DateTime
import org.joda.time.DateTime

/**
 * Only a namespace; the nested adapter objects hold no state, so they can be shared across calls.
 */
@Suppress("RedundantUnitReturnType")
object ClockOutMutation_ResponseAdapter {

  /**
   * Root adapter for the mutation's data object, whose only key is clockOut.
   */
  object Data : Adapter<ClockOutMutation.Data> {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * numbered when branches below. Adding or reordering a name means renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "clockOut"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockOutMutation.Data {
      // Stays null until the key is read, so null after the loop means clockOut was absent.
      var _clockOut: ClockOutMutation.ClockOut? = null

      // Any selectName result that is not a listed index ends the loop, which is how the end of
      // the object is detected.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because ClockOut itself never rewinds.
          0 -> _clockOut = ClockOut.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField is reached only when clockOut never appeared, and it replaces a silent null
      // with a failure that names the field.
      return ClockOutMutation.Data(
        clockOut = _clockOut ?: missingField(reader, "clockOut")
      )
    }

    /**
     * Writes only the name and value; the braces around this object come from the caller, just as
     * obj() supplies them for the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClockOutMutation.Data) {
      writer.name("clockOut")
      ClockOut.obj().toJson(writer, customScalarAdapters, value.clockOut)
    }
  }

  /**
   * Result of the clock-out call: the open shift, the day's shifts and any user errors, each of
   * which may be null.
   */
  object ClockOut : Adapter<ClockOutMutation.ClockOut> {
    val RESPONSE_NAMES: List<String> = listOf(
          "mostRecentOpenShift",
          "shiftsForDay",
          "userErrorPayload"
        )

    /**
     * None of the three fields is required, so a missing key and a JSON null both end up as null,
     * and missingField is never called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockOutMutation.ClockOut {
      var _mostRecentOpenShift: ClockOutMutation.MostRecentOpenShift? = null
      var _shiftsForDay: ClockOutMutation.ShiftsForDay? = null
      var _userErrorPayload: ClockOutMutation.UserErrorPayload? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because MostRecentOpenShift rewinds to read GeofencingFragment
          // from the same object; without buffering, that rewind would have nothing to return to.
          0 -> _mostRecentOpenShift = MostRecentOpenShift.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _shiftsForDay = ShiftsForDay.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _userErrorPayload = UserErrorPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClockOutMutation.ClockOut(
        mostRecentOpenShift = _mostRecentOpenShift,
        shiftsForDay = _shiftsForDay,
        userErrorPayload = _userErrorPayload
      )
    }

    /**
     * All three names are written even when a value is null, so they come out as JSON nulls and
     * are not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClockOutMutation.ClockOut) {
      writer.name("mostRecentOpenShift")
      MostRecentOpenShift.obj(true).nullable().toJson(writer, customScalarAdapters, value.mostRecentOpenShift)
      writer.name("shiftsForDay")
      ShiftsForDay.obj().nullable().toJson(writer, customScalarAdapters, value.shiftsForDay)
      writer.name("userErrorPayload")
      UserErrorPayload.obj().nullable().toJson(writer, customScalarAdapters, value.userErrorPayload)
    }
  }

  /**
   * Maps a shift object plus the fields that GeofencingFragment reads from that same object.
   */
  object MostRecentOpenShift : Adapter<ClockOutMutation.MostRecentOpenShift> {
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "clockInTimestamp",
          "clockOutTimestamp",
          "durationInMinutes",
          "employeeJob",
          "id",
          "notes",
          "project"
        )

    /**
     * Reads the listed fields first, then rewinds and parses the fragment, and only then checks
     * the required fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockOutMutation.MostRecentOpenShift {
      var __typename: String? = null
      var clockInTimestamp: DateTime? = null
      var clockOutTimestamp: DateTime? = null
      var durationInMinutes: Int? = null
      var employeeJob: ClockOutMutation.EmployeeJob? = null
      var id: String? = null
      var notes: List<ClockOutMutation.Note>? = null
      var project: ClockOutMutation.Project? = null
      // This field is not in RESPONSE_NAMES; the selection loop never sets it, and it is filled
      // only after the rewind.
      var _geofencingFragment: GeofencingFragment? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter for ISO8601DateTime is looked up in customScalarAdapters, so it
          // must be registered there for this field to parse.
          1 -> clockInTimestamp = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          // Wrapped in nullable(), so a JSON null is accepted here, whereas clockInTimestamp above
          // has no such wrapper.
          2 -> clockOutTimestamp = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> employeeJob = EmployeeJob.obj().fromJson(reader, customScalarAdapters)
          5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() applies to the whole list, so the list may be null, but each element must
          // be a Note object.
          6 -> notes = Note.obj().list().nullable().fromJson(reader, customScalarAdapters)
          7 -> project = Project.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same buffered object
      reader.rewind()
      // After the rewind, the fragment adapter reads the buffered object again from its first key
      // and picks out its own fields.
      _geofencingFragment = GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.fromJson(reader, customScalarAdapters)

      // The required fields are __typename, clockInTimestamp, durationInMinutes, employeeJob and
      // id. Because the fragment has already been parsed, a missing required field is reported
      // only after that work is done.
      return ClockOutMutation.MostRecentOpenShift(
        __typename = __typename ?: missingField(reader, "__typename"),
        clockInTimestamp = clockInTimestamp ?: missingField(reader, "clockInTimestamp"),
        clockOutTimestamp = clockOutTimestamp,
        durationInMinutes = durationInMinutes ?: missingField(reader, "durationInMinutes"),
        employeeJob = employeeJob ?: missingField(reader, "employeeJob"),
        id = id ?: missingField(reader, "id"),
        notes = notes,
        project = project,
        geofencingFragment = _geofencingFragment
      )
    }

    /**
     * Writes the listed fields in RESPONSE_NAMES order, then appends the fragment's keys to the
     * same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClockOutMutation.MostRecentOpenShift) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("clockInTimestamp")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.clockInTimestamp)
      writer.name("clockOutTimestamp")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer, customScalarAdapters, value.clockOutTimestamp)
      writer.name("durationInMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
      writer.name("employeeJob")
      EmployeeJob.obj().toJson(writer, customScalarAdapters, value.employeeJob)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("notes")
      Note.obj().list().nullable().toJson(writer, customScalarAdapters, value.notes)
      writer.name("project")
      Project.obj().nullable().toJson(writer, customScalarAdapters, value.project)
      // No writer.name precedes this call, because the fragment writes its own keys straight into
      // this object and not as a nested value.
      GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.toJson(writer, customScalarAdapters, value.geofencingFragment)
    }
  }

  /**
   * Wraps a single required id.
   */
  object EmployeeJob : Adapter<ClockOutMutation.EmployeeJob> {
    val RESPONSE_NAMES: List<String> = listOf(
          "id"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockOutMutation.EmployeeJob {
      var id: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClockOutMutation.EmployeeJob(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClockOutMutation.EmployeeJob) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Maps one entry of the shift's notes list.
   */
  object Note : Adapter<ClockOutMutation.Note> {
    val RESPONSE_NAMES: List<String> = listOf(
          "authorName",
          "createdAt",
          "id",
          "isEditable",
          "text"
        )

    /**
     * authorName is the only optional field; the other four go through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockOutMutation.Note {
      var authorName: String? = null
      var createdAt: DateTime? = null
      var id: String? = null
      var isEditable: Boolean? = null
      var text: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so the name may be absent or null without
          // failing.
          0 -> authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing isEditable fails through missingField, whereas an explicit false is a valid
          // value.
          3 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClockOutMutation.Note(
        authorName = authorName,
        createdAt = createdAt ?: missingField(reader, "createdAt"),
        id = id ?: missingField(reader, "id"),
        isEditable = isEditable ?: missingField(reader, "isEditable"),
        text = text ?: missingField(reader, "text")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClockOutMutation.Note) {
      writer.name("authorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Same shape as EmployeeJob: one required id.
   */
  object Project : Adapter<ClockOutMutation.Project> {
    val RESPONSE_NAMES: List<String> = listOf(
          "id"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockOutMutation.Project {
      var id: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClockOutMutation.Project(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClockOutMutation.Project) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Holds the list of shifts for the day; that list is required but may be empty.
   */
  object ShiftsForDay : Adapter<ClockOutMutation.ShiftsForDay> {
    val RESPONSE_NAMES: List<String> = listOf(
          "shifts"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockOutMutation.ShiftsForDay {
      var shifts: List<ClockOutMutation.Shift>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() without nullable() means a JSON null for shifts fails, but an empty array
          // yields an empty list that passes the missingField check. obj(true) buffers each
          // element so that Shift can rewind.
          0 -> shifts = Shift.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClockOutMutation.ShiftsForDay(
        shifts = shifts ?: missingField(reader, "shifts")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClockOutMutation.ShiftsForDay) {
      writer.name("shifts")
      Shift.obj(true).list().toJson(writer, customScalarAdapters, value.shifts)
    }
  }

  /**
   * Maps one shift in the day's list, together with the BreaksFragment read from the same element.
   */
  object Shift : Adapter<ClockOutMutation.Shift> {
    val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "id",
          "clockOutTimestamp"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockOutMutation.Shift {
      var __typename: String? = null
      var id: String? = null
      var clockOutTimestamp: DateTime? = null
      // Not in RESPONSE_NAMES; it is filled only after the rewind below.
      var _breaksFragment: BreaksFragment? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> clockOutTimestamp = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same buffered object
      reader.rewind()
      // Rereads the buffered element from its start for the fragment's fields, which only works
      // because ShiftsForDay wrapped Shift with obj(true).
      _breaksFragment = BreaksFragmentImpl_ResponseAdapter.BreaksFragment.fromJson(reader, customScalarAdapters)

      // The fragment value goes in as parsed; only __typename and id are checked here.
      return ClockOutMutation.Shift(
        __typename = __typename ?: missingField(reader, "__typename"),
        id = id ?: missingField(reader, "id"),
        clockOutTimestamp = clockOutTimestamp,
        breaksFragment = _breaksFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClockOutMutation.Shift) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("clockOutTimestamp")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer, customScalarAdapters, value.clockOutTimestamp)
      // Like MostRecentOpenShift, this writes the fragment's keys into the same object without a
      // preceding name.
      BreaksFragmentImpl_ResponseAdapter.BreaksFragment.toJson(writer, customScalarAdapters, value.breaksFragment)
    }
  }

  /**
   * userErrors is required; an empty array becomes an empty list and passes the check.
   */
  object UserErrorPayload : Adapter<ClockOutMutation.UserErrorPayload> {
    val RESPONSE_NAMES: List<String> = listOf(
          "userErrors"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockOutMutation.UserErrorPayload {
      var userErrors: List<ClockOutMutation.UserError>? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The whole list may not be null, and each element is read with the unbuffered obj()
          // because UserError has no fragment.
          0 -> userErrors = UserError.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClockOutMutation.UserErrorPayload(
        userErrors = userErrors ?: missingField(reader, "userErrors")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClockOutMutation.UserErrorPayload) {
      writer.name("userErrors")
      UserError.obj().list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  /**
   * Wraps one required message string.
   */
  object UserError : Adapter<ClockOutMutation.UserError> {
    val RESPONSE_NAMES: List<String> = listOf(
          "message"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClockOutMutation.UserError {
      var message: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ClockOutMutation.UserError(
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClockOutMutation.UserError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
