/*
 * Converts between JSON and the ShiftFields fragment model, including its nested Note,
 * EmployeeJob, Project, Task, Template and Task1 types. Each nested object is an Apollo Adapter
 * with two methods. Its fromJson walks the keys of the current JSON object, keeps each recognised
 * value in a local, checks the required ones and builds the model. Its toJson writes every field
 * back under its key in a fixed order. Nested objects and lists are handled by wrapping sibling
 * adapters with obj(), list() and nullable(): ShiftFields calls EmployeeJob, Note, Project and
 * Task1, Project calls Task, and Task calls Template. The top-level adapter also rewinds the
 * reader so the breaks and geofencing fragment adapters can read the same object again.
 */
package com.telmedor.money.data.service.fragment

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
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import org.joda.time.DateTime

@Suppress("warnings")
object ShiftFieldsImpl_ResponseAdapter {
  /**
   * Reads and writes one note entry; ShiftFields reaches it through Note.obj().list() for its
   * notes array.
   */
  object Note : Adapter<com.telmedor.money.data.service.fragment.ShiftFields.Note> {
    /**
     * Order matters here: selectName returns the position of the matched key in this list, and the
     * when branches in fromJson use those positions, so inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("authorName", "createdAt", "id", "text", "isEditable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ShiftFields.Note {
      // The locals start as null so that a key missing from the JSON can be detected after the
      // loop; only authorName is allowed to stay null.
      var authorName: String? = null
      var createdAt: DateTime? = null
      var id: String? = null
      var text: String? = null
      var isEditable: Boolean? = null

      // Keys may arrive in any order, and each matched key is decoded by the branch with the same
      // index. The loop ends on the first result that matches no branch. For example, the key
      // "text" gives index 3 and is read with StringAdapter.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is looked up in customScalarAdapters under the ISO8601DateTime
          // scalar type at call time, so whoever builds customScalarAdapters decides how the
          // timestamp text is parsed.
          1 -> createdAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)
              .fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Each required field that never appeared is reported through missingField, which throws. A
      // note without a text key therefore fails the whole parse instead of producing a partial
      // object.
      if (createdAt == null) {
        missingField(reader, "createdAt")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (text == null) {
        missingField(reader, "text")
      }

      if (isEditable == null) {
        missingField(reader, "isEditable")
      }

      return com.telmedor.money.data.service.fragment.ShiftFields.Note(
        authorName = authorName,
        createdAt = createdAt,
        id = id,
        text = text,
        isEditable = isEditable
      )
    }

    /**
     * Writes only name/value pairs; the enclosing braces come from the obj() wrapper that callers
     * use, and authorName is written even when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ShiftFields.Note
    ) {
      writer.name("authorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)
          .toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
    }
  }

  /**
   * Holds only the job id; fromJson throws through missingField when the object has no id key.
   */
  object EmployeeJob : Adapter<com.telmedor.money.data.service.fragment.ShiftFields.EmployeeJob> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ShiftFields.EmployeeJob {
      var id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      return com.telmedor.money.data.service.fragment.ShiftFields.EmployeeJob(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ShiftFields.EmployeeJob
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Project : Adapter<com.telmedor.money.data.service.fragment.ShiftFields.Project> {
    val RESPONSE_NAMES: List<String> = listOf("id", "projectName", "tasks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ShiftFields.Project {
      var id: String? = null
      var projectName: String? = null
      // tasks is required but may be an empty array; each element is decoded by the Task adapter,
      // wrapped as an object inside a list.
      var tasks: List<com.telmedor.money.data.service.fragment.ShiftFields.Task>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> projectName = StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper is applied here, unlike notes in ShiftFields, so both the tasks
          // array and its elements are treated as non-null.
          2 -> tasks = Task.obj().list()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (projectName == null) {
        missingField(reader, "projectName")
      }

      if (tasks == null) {
        missingField(reader, "tasks")
      }

      return com.telmedor.money.data.service.fragment.ShiftFields.Project(
        id = id,
        projectName = projectName,
        tasks = tasks
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ShiftFields.Project
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("projectName")
      StringAdapter.toJson(writer, customScalarAdapters, value.projectName)

      writer.name("tasks")
      // Writes the tasks array through the same obj().list() chain used for reading, so both
      // directions produce and accept the same shape.
      Task.obj().list().toJson(writer, customScalarAdapters, value.tasks)
    }
  }

  /**
   * Used only from Task, through Template.obj(), for the template object nested in each task; both
   * id and name are required.
   */
  object Template : Adapter<com.telmedor.money.data.service.fragment.ShiftFields.Template> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ShiftFields.Template {
      var id: String? = null
      var name: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (name == null) {
        missingField(reader, "name")
      }

      return com.telmedor.money.data.service.fragment.ShiftFields.Template(
        id = id,
        name = name
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ShiftFields.Template
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Decodes the fuller task shape found in Project.tasks, which carries active and a nested
   * template, unlike Task1 below, which carries only an id.
   */
  object Task : Adapter<com.telmedor.money.data.service.fragment.ShiftFields.Task> {
    val RESPONSE_NAMES: List<String> = listOf("id", "active", "template")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ShiftFields.Task {
      var id: String? = null
      var active: Boolean? = null
      var template: com.telmedor.money.data.service.fragment.ShiftFields.Template? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> template = Template.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (active == null) {
        missingField(reader, "active")
      }

      // template is checked after the loop just like the scalars, so a task object without a
      // template key fails even though its id and active were read.
      if (template == null) {
        missingField(reader, "template")
      }

      return com.telmedor.money.data.service.fragment.ShiftFields.Task(
        id = id,
        active = active,
        template = template
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ShiftFields.Task
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)

      writer.name("template")
      Template.obj().toJson(writer, customScalarAdapters, value.template)
    }
  }

  /**
   * Decodes the task attached directly to the shift, which holds only an id; ShiftFields reads it
   * through Task1.obj().nullable(), so it may be absent.
   */
  object Task1 : Adapter<com.telmedor.money.data.service.fragment.ShiftFields.Task1> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ShiftFields.Task1 {
      var id: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      if (id == null) {
        missingField(reader, "id")
      }

      return com.telmedor.money.data.service.fragment.ShiftFields.Task1(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ShiftFields.Task1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Decodes the shift's own keys, then parses the same JSON object again for the two embedded
   * fragments, and writes everything back into one flat object.
   */
  object ShiftFields : Adapter<com.telmedor.money.data.service.fragment.ShiftFields> {
    /**
     * The eleven names map to branch indexes 0 to 10 in fromJson; for example, clockOutTimestamp
     * is at position 10 and goes through the nullable DateTime adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "clockInDate", "employeeJob", "notes", "hasTrackerEdits", "project", "task", "durationInMinutes", "clockInTimestamp", "clockOutTimestamp")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): com.telmedor.money.data.service.fragment.ShiftFields {
      // clockInDate, notes, project, task and clockOutTimestamp are decoded with nullable() and
      // never checked below, so they stay null both when the key is absent and when its value is
      // JSON null.
      var __typename: String? = null
      var id: String? = null
      var clockInDate: String? = null
      var employeeJob: com.telmedor.money.data.service.fragment.ShiftFields.EmployeeJob? = null
      var notes: List<com.telmedor.money.data.service.fragment.ShiftFields.Note>? = null
      var hasTrackerEdits: Boolean? = null
      var project: com.telmedor.money.data.service.fragment.ShiftFields.Project? = null
      var task: com.telmedor.money.data.service.fragment.ShiftFields.Task1? = null
      var durationInMinutes: Int? = null
      var clockInTimestamp: DateTime? = null
      var clockOutTimestamp: DateTime? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // clockInDate uses the ISO8601Date scalar but is requested as an Adapter<String>, so the
          // adapter registered for that type must yield a String rather than a date object.
          2 -> clockInDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> employeeJob = EmployeeJob.obj().fromJson(reader, customScalarAdapters)
          // The notes array as a whole may be null; each element inside it is decoded as a Note
          // object.
          4 -> notes =
              Note.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> hasTrackerEdits = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> project = Project.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> task = Task1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          // clockInTimestamp has no nullable() wrapper, unlike clockOutTimestamp below, so it is
          // required while clockOutTimestamp may be null.
          9 -> clockInTimestamp = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          10 -> clockOutTimestamp =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The key loop above has already consumed this object, so the reader is moved back to the
      // object's start before the breaks fragment adapter selects its own keys from it. This needs
      // a reader that supports rewind.
      reader.rewind()
      val breaksFragment = BreaksFragmentImpl_ResponseAdapter.BreaksFragment.fromJson(reader, customScalarAdapters)
      // Rewound a second time because the breaks fragment read left the reader where that read
      // stopped; without this, the geofencing adapter would start past the keys it needs.
      reader.rewind()
      val geofencingFragment =
          GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.fromJson(reader,
          customScalarAdapters)

      // The required-field checks run only after both fragments are parsed, so an error thrown
      // inside a fragment adapter is raised before a missing __typename or id here is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      if (id == null) {
        missingField(reader, "id")
      }

      if (employeeJob == null) {
        missingField(reader, "employeeJob")
      }

      if (hasTrackerEdits == null) {
        missingField(reader, "hasTrackerEdits")
      }

      if (durationInMinutes == null) {
        missingField(reader, "durationInMinutes")
      }

      if (clockInTimestamp == null) {
        missingField(reader, "clockInTimestamp")
      }

      // The two fragment results are stored alongside the shift's own fields as separate
      // properties, each built from the same JSON object.
      return com.telmedor.money.data.service.fragment.ShiftFields(
        __typename = __typename,
        id = id,
        clockInDate = clockInDate,
        employeeJob = employeeJob,
        notes = notes,
        hasTrackerEdits = hasTrackerEdits,
        project = project,
        task = task,
        durationInMinutes = durationInMinutes,
        clockInTimestamp = clockInTimestamp,
        clockOutTimestamp = clockOutTimestamp,
        breaksFragment = breaksFragment,
        geofencingFragment = geofencingFragment
      )
    }

    /**
     * Writes the shift's own fields and then lets each fragment adapter add its fields to the same
     * open object, mirroring how fromJson reads them from one object; the surrounding braces come
     * from the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.ShiftFields
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("clockInDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.clockInDate)

      writer.name("employeeJob")
      EmployeeJob.obj().toJson(writer, customScalarAdapters, value.employeeJob)

      writer.name("notes")
      Note.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.notes)

      writer.name("hasTrackerEdits")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasTrackerEdits)

      writer.name("project")
      Project.obj().nullable().toJson(writer, customScalarAdapters,
          value.project)

      writer.name("task")
      Task1.obj().nullable().toJson(writer, customScalarAdapters,
          value.task)

      writer.name("durationInMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)

      writer.name("clockInTimestamp")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.clockInTimestamp)

      writer.name("clockOutTimestamp")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer, customScalarAdapters, value.clockOutTimestamp)

      // No writer.name call comes before these calls because the fragment fields sit at the same
      // level as the shift's own keys, not under a nested key.
      BreaksFragmentImpl_ResponseAdapter.BreaksFragment.toJson(writer, customScalarAdapters, value.breaksFragment)
      GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.toJson(writer, customScalarAdapters,
          value.geofencingFragment)
    }
  }
}
