/*
 * Converts the JSON response of the edit-hours mutation to and from the EditHoursMutation model
 * classes, with one nested adapter object per response type. Parsing starts at Data and descends
 * through EditShift into ShiftsForDay and UserErrorPayload, then into Shift, Note, EmployeeJob and
 * UserError; each child adapter is wrapped with obj(), list() and nullable() to match the shape of
 * its field. Each fromJson loops on selectName against its RESPONSE_NAMES, keeps the last value
 * seen for each field in a local, and on exit raises missingField for any required field that
 * never arrived. Each toJson writes the same fields in RESPONSE_NAMES order, and the date and
 * date-time scalars go through whatever adapters CustomScalarAdapters holds for ISO8601Date and
 * ISO8601DateTime.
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
import com.telmedor.money.data.service.EditHoursMutation
import com.telmedor.money.data.service.fragment.TimeTrackingUserErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import org.joda.time.DateTime

/**
 * The nested adapters are stateless singletons that refer to each other by name; Shift, for
 * example, delegates to Note and EmployeeJob.
 */
public object EditHoursMutation_ResponseAdapter {
  public object EmployeeJob : Adapter<EditHoursMutation.EmployeeJob> {
    /**
     * The position of each name here is the index that selectName returns, so "id" maps to branch
     * 0 in fromJson; reordering this list requires renumbering the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditHoursMutation.EmployeeJob {
      // This stays null if "id" never appears, and then missingField rejects the object.
      var _id: String? = null
      // A repeated name overwrites the earlier value, and any result that is not a listed index
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditHoursMutation.EmployeeJob(
        id = _id ?: missingField(reader, "id")
      )
    }

    /**
     * Writes only the fields; the enclosing braces come from the obj() wrapper used by the parent
     * adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditHoursMutation.EmployeeJob,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Holds five note fields, and only authorName may be absent or null.
   */
  public object Note : Adapter<EditHoursMutation.Note> {
    public val RESPONSE_NAMES: List<String> = listOf("authorName", "id", "text", "isEditable",
        "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditHoursMutation.Note {
      var _authorName: String? = null
      var _id: String? = null
      var _text: String? = null
      var _isEditable: Boolean? = null
      var _createdAt: DateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, and an absent field also leaves null, so
          // authorName never triggers missingField.
          0 -> _authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime is produced by the adapter registered for ISO8601DateTime, not by a fixed
          // format in this file.
          4 -> _createdAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id":"n1","text":"x","isEditable":true} with no createdAt fails at
      // createdAt, even though the other four fields are present.
      return EditHoursMutation.Note(
        authorName = _authorName,
        id = _id ?: missingField(reader, "id"),
        text = _text ?: missingField(reader, "text"),
        isEditable = _isEditable ?: missingField(reader, "isEditable"),
        createdAt = _createdAt ?: missingField(reader, "createdAt")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditHoursMutation.Note,
    ) {
      writer.name("authorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
    }
  }

  /**
   * Parses one shift, including its nested notes list and its employee job object.
   */
  public object Shift : Adapter<EditHoursMutation.Shift> {
    public val RESPONSE_NAMES: List<String> = listOf("clockInTimestamp", "clockOutTimestamp", "id",
        "notes", "hasTrackerEdits", "employeeJob", "durationInMinutes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditHoursMutation.Shift {
      var _clockInTimestamp: DateTime? = null
      var _clockOutTimestamp: DateTime? = null
      var _id: String? = null
      var _notes: List<EditHoursMutation.Note>? = null
      var _hasTrackerEdits: Boolean? = null
      var _employeeJob: EditHoursMutation.EmployeeJob? = null
      var _durationInMinutes: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _clockInTimestamp = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          // The nullable() wrapper lets a JSON null through as null instead of handing it to the
          // DateTime adapter.
          1 -> _clockOutTimestamp = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null for "notes" yields null; an array yields a list with each element parsed as an
          // object by Note.
          3 -> _notes = Note.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _hasTrackerEdits = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Not nullable, so a JSON null here is not accepted by this wrapper.
          5 -> _employeeJob = EmployeeJob.obj().fromJson(reader, customScalarAdapters)
          6 -> _durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // clockOutTimestamp and notes may be missing or null; the other five fields are required.
      return EditHoursMutation.Shift(
        clockInTimestamp = _clockInTimestamp ?: missingField(reader, "clockInTimestamp"),
        clockOutTimestamp = _clockOutTimestamp,
        id = _id ?: missingField(reader, "id"),
        notes = _notes,
        hasTrackerEdits = _hasTrackerEdits ?: missingField(reader, "hasTrackerEdits"),
        employeeJob = _employeeJob ?: missingField(reader, "employeeJob"),
        durationInMinutes = _durationInMinutes ?: missingField(reader, "durationInMinutes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditHoursMutation.Shift,
    ) {
      writer.name("clockInTimestamp")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.clockInTimestamp)
      writer.name("clockOutTimestamp")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer, customScalarAdapters, value.clockOutTimestamp)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("notes")
      Note.obj().list().nullable().toJson(writer, customScalarAdapters, value.notes)
      writer.name("hasTrackerEdits")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasTrackerEdits)
      writer.name("employeeJob")
      EmployeeJob.obj().toJson(writer, customScalarAdapters, value.employeeJob)
      writer.name("durationInMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
    }
  }

  /**
   * Combines __typename with the TimeTrackingUserErrorFields fragment, and both are read from the
   * same JSON object.
   */
  public object UserError : Adapter<EditHoursMutation.UserError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditHoursMutation.UserError {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      // The fragment adapter reads the object a second time for its own fields; this second pass
      // depends on the object being buffered, which is why parents use obj(true).
      val timeTrackingUserErrorFields =
          TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.fromJson(reader, customScalarAdapters)
      // __typename is required even though the fragment read has already succeeded.
      return EditHoursMutation.UserError(
        __typename = __typename ?: missingField(reader, "__typename"),
        timeTrackingUserErrorFields = timeTrackingUserErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditHoursMutation.UserError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same object right after __typename, with no
      // nested key, mirroring the single-object read.
      TimeTrackingUserErrorFieldsImpl_ResponseAdapter.TimeTrackingUserErrorFields.toJson(writer,
          customScalarAdapters, value.timeTrackingUserErrorFields)
    }
  }

  /**
   * Wraps the list of user errors returned by the mutation.
   */
  public object UserErrorPayload : Adapter<EditHoursMutation.UserErrorPayload> {
    public val RESPONSE_NAMES: List<String> = listOf("userErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditHoursMutation.UserErrorPayload {
      var _userErrors: List<EditHoursMutation.UserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each error object so that the rewind in UserError.fromJson can
          // re-read it; an empty array gives an empty list, not a missingField error.
          0 -> _userErrors = UserError.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return EditHoursMutation.UserErrorPayload(
        userErrors = _userErrors ?: missingField(reader, "userErrors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditHoursMutation.UserErrorPayload,
    ) {
      writer.name("userErrors")
      // The same buffered wrapper is used on write, keeping both directions symmetric.
      UserError.obj(true).list().toJson(writer, customScalarAdapters,
          value.userErrors)
    }
  }

  /**
   * Groups the shifts of one day under a date and an id; all three fields are required.
   */
  public object ShiftsForDay : Adapter<EditHoursMutation.ShiftsForDay> {
    public val RESPONSE_NAMES: List<String> = listOf("date", "id", "shifts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditHoursMutation.ShiftsForDay {
      var _date: String? = null
      var _id: String? = null
      var _shifts: List<EditHoursMutation.Shift>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The date stays a String, produced by whatever adapter is registered for ISO8601Date.
          0 -> _date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is parsed by Shift, and a JSON null for "shifts" is not accepted
          // here.
          2 -> _shifts = Shift.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditHoursMutation.ShiftsForDay(
        date = _date ?: missingField(reader, "date"),
        id = _id ?: missingField(reader, "id"),
        shifts = _shifts ?: missingField(reader, "shifts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditHoursMutation.ShiftsForDay,
    ) {
      writer.name("date")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("shifts")
      Shift.obj().list().toJson(writer, customScalarAdapters,
          value.shifts)
    }
  }

  /**
   * Carries either the updated day or the error payload; both fields are optional, and the code
   * does not require exactly one of them.
   */
  public object EditShift : Adapter<EditHoursMutation.EditShift> {
    public val RESPONSE_NAMES: List<String> = listOf("shiftsForDay", "userErrorPayload")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditHoursMutation.EditShift {
      var _shiftsForDay: EditHoursMutation.ShiftsForDay? = null
      var _userErrorPayload: EditHoursMutation.UserErrorPayload? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shiftsForDay = ShiftsForDay.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _userErrorPayload = UserErrorPayload.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If neither field appears, the result is an EditShift with both properties null rather than
      // an error.
      return EditHoursMutation.EditShift(
        shiftsForDay = _shiftsForDay,
        userErrorPayload = _userErrorPayload
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditHoursMutation.EditShift,
    ) {
      writer.name("shiftsForDay")
      // nullable() writes an explicit JSON null when shiftsForDay is null, so the key is always
      // present in the output.
      ShiftsForDay.obj().nullable().toJson(writer,
          customScalarAdapters, value.shiftsForDay)
      writer.name("userErrorPayload")
      UserErrorPayload.obj().nullable().toJson(writer,
          customScalarAdapters, value.userErrorPayload)
    }
  }

  /**
   * Root adapter for the response's data object, whose only field is editShift.
   */
  public object Data : Adapter<EditHoursMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("editShift")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditHoursMutation.Data {
      var _editShift: EditHoursMutation.EditShift? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If editShift is null or absent, Data is still built, with editShift set to null.
          0 -> _editShift = EditShift.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditHoursMutation.Data(
        editShift = _editShift
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EditHoursMutation.Data,
    ) {
      writer.name("editShift")
      // Writes "editShift": null when the value is null, instead of omitting the key.
      EditShift.obj().nullable().toJson(writer,
          customScalarAdapters, value.editShift)
    }
  }
}
