/*
 * Converts the JSON response of the AddHours mutation to and from the AddHoursMutation model
 * classes, with one adapter object per nested type. Reading starts at Data, which passes the
 * addHours object to AddHours. AddHours then delegates to ShiftsForDay (and from there to Shift,
 * EmployeeJob, Note and Project) and to UserErrorPayload and UserError. Each nested adapter is
 * wrapped with obj(), so the nested JSON object is opened and closed around the inner call. Each
 * fromJson collects fields into local nullable variables in whatever order the keys arrive, then
 * builds the model, calling missingField for any required field still unset.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.AddHoursMutation
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import org.joda.time.DateTime

object AddHoursMutation_ResponseAdapter {

  object AddHours : Adapter<AddHoursMutation.AddHours> {
    /**
     * selectName returns a key's position in this list, and the when branches below switch on that
     * position. Reordering or inserting a name therefore means renumbering the branches; for
     * example, "shiftLinkFailed" must stay at index 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("shiftsForDay", "shiftLinkFailed", "userErrorPayload")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddHoursMutation.AddHours {
      // None of these three is checked with missingField, so an empty object {} still yields an
      // AddHours whose fields are all null.
      var shiftsForDay: AddHoursMutation.ShiftsForDay? = null
      var shiftLinkFailed: Boolean? = null
      var userErrorPayload: AddHoursMutation.UserErrorPayload? = null
      while (true) {
        // Each call matches the next key against RESPONSE_NAMES. Any result that is not one of the
        // listed indices ends the loop, and the collected values are then used as they stand.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns a JSON null as null instead of passing it to ShiftsForDay, which
          // expects an object.
          0 -> shiftsForDay = ShiftsForDay.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> shiftLinkFailed = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> userErrorPayload = UserErrorPayload.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddHoursMutation.AddHours(
          shiftsForDay = shiftsForDay,
          shiftLinkFailed = shiftLinkFailed,
          userErrorPayload = userErrorPayload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddHoursMutation.AddHours,
    ) {
      // The nullable wrappers write a null value as an explicit JSON null under its key rather
      // than dropping the key.
      writer.name("shiftsForDay")
      ShiftsForDay.obj().nullable().toJson(writer, customScalarAdapters,
          value.shiftsForDay)
      writer.name("shiftLinkFailed")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.shiftLinkFailed)
      writer.name("userErrorPayload")
      UserErrorPayload.obj().nullable().toJson(writer, customScalarAdapters,
          value.userErrorPayload)
    }
  }

  /**
   * Top-level adapter. Its only field, addHours, is read through a nullable wrapper and may be
   * absent or null without error.
   */
  object Data : Adapter<AddHoursMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addHours")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddHoursMutation.Data {
      var addHours: AddHoursMutation.AddHours? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addHours = AddHours.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddHoursMutation.Data(
          addHours = addHours
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddHoursMutation.Data,
    ) {
      writer.name("addHours")
      AddHours.obj().nullable().toJson(writer, customScalarAdapters,
          value.addHours)
    }
  }

  object EmployeeJob : Adapter<AddHoursMutation.EmployeeJob> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddHoursMutation.EmployeeJob {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: if "id" never appeared in the object, missingField raises an error naming
      // it, so a payload {} fails here.
      return AddHoursMutation.EmployeeJob(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddHoursMutation.EmployeeJob,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Note : Adapter<AddHoursMutation.Note> {
    /**
     * Index order is createdAt 0, id 1, isEditable 2, text 3, matching the when branches and the
     * order toJson writes them.
     */
    val RESPONSE_NAMES: List<String> = listOf("createdAt", "id", "isEditable", "text")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddHoursMutation.Note {
      var createdAt: DateTime? = null
      var id: String? = null
      var isEditable: Boolean? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // createdAt is read through the adapter registered for ISO8601DateTime in
          // customScalarAdapters, which must produce a joda DateTime. toJson relies on the same
          // registration.
          0 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)
              .fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // This is the non-nullable BooleanAdapter, unlike shiftLinkFailed above, so isEditable
          // is handled as a required, non-null boolean.
          2 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four Note fields are required. Any one missing from the object makes construction fail
      // through missingField.
      return AddHoursMutation.Note(
          createdAt = createdAt ?: missingField(reader, "createdAt"),
          id = id ?: missingField(reader, "id"),
          isEditable = isEditable ?: missingField(reader, "isEditable"),
          text = text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddHoursMutation.Note,
    ) {
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.createdAt)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Project : Adapter<AddHoursMutation.Project> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddHoursMutation.Project {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddHoursMutation.Project(
          id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddHoursMutation.Project,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Shift : Adapter<AddHoursMutation.Shift> {
    /**
     * There are eight names: index 2 is durationInMinutes, 3 is employeeJob and 6 is notes. Each
     * index must match its branch in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("clockInTimestamp", "clockOutTimestamp", "durationInMinutes",
        "employeeJob", "hasTrackerEdits", "id", "notes", "project")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddHoursMutation.Shift {
      var clockInTimestamp: DateTime? = null
      var clockOutTimestamp: DateTime? = null
      var durationInMinutes: Int? = null
      var employeeJob: AddHoursMutation.EmployeeJob? = null
      var hasTrackerEdits: Boolean? = null
      var id: String? = null
      var notes: List<AddHoursMutation.Note>? = null
      var project: AddHoursMutation.Project? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The clock-in time uses the plain scalar adapter without nullable() and is later
          // checked by missingField, so it is required.
          0 -> clockInTimestamp =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)
              .fromJson(reader, customScalarAdapters)
          // The clock-out time goes through nullable(), so a JSON null (for example, a shift not
          // yet clocked out) is read as null.
          1 -> clockOutTimestamp = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          // employeeJob has no nullable() wrapper, so the nested object is required; its own id is
          // required too.
          3 -> employeeJob = EmployeeJob.obj().fromJson(reader, customScalarAdapters)
          4 -> hasTrackerEdits = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // With list().nullable(), the whole notes list may be null, but each element goes
          // through the Note adapter as a required object.
          6 -> notes = Note.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> project = Project.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example:
      // {"id":"s1","clockInTimestamp":…,"clockOutTimestamp":null,"durationInMinutes":90,"employeeJob":{"id":"j1"},"hasTrackerEdits":false}
      // yields a Shift whose clockOutTimestamp, notes and project are null. If durationInMinutes
      // were dropped, missingField would raise an error instead.
      return AddHoursMutation.Shift(
          clockInTimestamp = clockInTimestamp ?: missingField(reader,
              "clockInTimestamp"),
          clockOutTimestamp = clockOutTimestamp,
          durationInMinutes = durationInMinutes ?: missingField(reader,
              "durationInMinutes"),
          employeeJob = employeeJob ?: missingField(reader, "employeeJob"),
          hasTrackerEdits = hasTrackerEdits ?: missingField(reader, "hasTrackerEdits"),
          id = id ?: missingField(reader, "id"),
          notes = notes,
          project = project
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddHoursMutation.Shift,
    ) {
      writer.name("clockInTimestamp")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.clockInTimestamp)
      writer.name("clockOutTimestamp")
      // The nullable wrapper writes null for an open shift, mirroring the nullable read of
      // clockOutTimestamp.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.clockOutTimestamp)
      writer.name("durationInMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
      writer.name("employeeJob")
      EmployeeJob.obj().toJson(writer, customScalarAdapters, value.employeeJob)
      writer.name("hasTrackerEdits")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasTrackerEdits)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("notes")
      Note.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.notes)
      writer.name("project")
      Project.obj().nullable().toJson(writer, customScalarAdapters, value.project)
    }
  }

  object ShiftsForDay : Adapter<AddHoursMutation.ShiftsForDay> {
    val RESPONSE_NAMES: List<String> = listOf("date", "id", "shifts")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddHoursMutation.ShiftsForDay {
      // date is typed as String but read through the adapter registered for ISO8601Date, so that
      // registration must map the scalar to String.
      var date: String? = null
      var id: String? = null
      var shifts: List<AddHoursMutation.Shift>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type)
              .fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // shifts is a required list with no nullable() wrapper. An empty array gives an empty
          // list, while a missing key fails at missingField.
          2 -> shifts = Shift.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddHoursMutation.ShiftsForDay(
          date = date ?: missingField(reader, "date"),
          id = id ?: missingField(reader, "id"),
          shifts = shifts ?: missingField(reader, "shifts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddHoursMutation.ShiftsForDay,
    ) {
      writer.name("date")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.date)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("shifts")
      Shift.obj().list().toJson(writer, customScalarAdapters, value.shifts)
    }
  }

  object UserError : Adapter<AddHoursMutation.UserError> {
    /**
     * Only __typename is listed. Any other keys met in this first pass fall outside the listed
     * indices and are not stored by this loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddHoursMutation.UserError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so go back to its start first.
      reader.rewind()
      // The fragment adapter reads its fields from the rewound object. rewind() relies on the
      // object being buffered, which UserErrorPayload arranges by reading each element with
      // obj(true).
      val timeTrackingUserErrorFields =
          TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.fromJson(reader, customScalarAdapters)
      // __typename is still required, even though the fragment fields were read successfully.
      return AddHoursMutation.UserError(
          __typename = __typename ?: missingField(reader, "__typename"),
          timeTrackingUserErrorFields = timeTrackingUserErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddHoursMutation.UserError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not as
      // a nested object, so both passes of fromJson see them as siblings.
      TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.toJson(writer,
          customScalarAdapters, value.timeTrackingUserErrorFields)
    }
  }

  object UserErrorPayload : Adapter<AddHoursMutation.UserErrorPayload> {
    val RESPONSE_NAMES: List<String> = listOf("userErrors")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddHoursMutation.UserErrorPayload {
      var userErrors: List<AddHoursMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each user-error object before UserError.fromJson runs, so that
          // method can read __typename, rewind, and read the fragment fields from the same object.
          0 -> userErrors = UserError.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // userErrors is required; an empty array gives an empty list rather than an error.
      return AddHoursMutation.UserErrorPayload(
          userErrors = userErrors ?: missingField(reader, "userErrors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddHoursMutation.UserErrorPayload,
    ) {
      writer.name("userErrors")
      // Writing uses the same obj(true).list() shape as reading, so output from toJson can be read
      // back by fromJson.
      UserError.obj(true).list().toJson(writer, customScalarAdapters,
          value.userErrors)
    }
  }
}
