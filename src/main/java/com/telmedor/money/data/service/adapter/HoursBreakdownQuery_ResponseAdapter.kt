/*
 * Converts the JSON response of HoursBreakdownQuery into its nested Kotlin classes and back, with
 * one adapter object for each response type. Reading starts at Data, which passes the tracker
 * object to Tracker. Tracker then delegates to PayTypeBreakdown, JobTypeBreakdown and
 * ProjectTrackingEmployee, and so on down to the string and int adapters at the leaves. Each
 * fromJson matches keys against its RESPONSE_NAMES with selectName, keeps each value in a local
 * var, and builds the result after the loop ends. Each toJson writes the same keys in the same
 * order. No adapter holds state apart from its fixed name list.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.HoursBreakdownQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
object HoursBreakdownQuery_ResponseAdapter {
  object EmployeeJob : Adapter<HoursBreakdownQuery.EmployeeJob> {
    /**
     * A key's position in this list is the number selectName returns for it, so this order must
     * match the when branches in fromJson; here "jobTitleOn" yields 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("jobTitleOn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HoursBreakdownQuery.EmployeeJob {
      var jobTitleOn: String? = null

      // Each pass reads one key. Any result other than a listed index ends the loop, and the
      // object is built from whatever was read up to that point.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapter accepts a JSON null, and no missingField check follows, so a null
          // value or an absent key both leave jobTitleOn as null.
          0 -> jobTitleOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HoursBreakdownQuery.EmployeeJob(
        jobTitleOn = jobTitleOn
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HoursBreakdownQuery.EmployeeJob,
    ) {
      // The key is written even when the value is null, so the output holds an explicit null
      // instead of leaving the field out.
      writer.name("jobTitleOn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitleOn)
    }
  }

  object JobTypeBreakdown : Adapter<HoursBreakdownQuery.JobTypeBreakdown> {
    /**
     * All three keys are required; the missingField checks at the end of fromJson enforce this.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "totalTimeWorked", "employeeJob")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HoursBreakdownQuery.JobTypeBreakdown {
      var id: String? = null
      var totalTimeWorked: Int? = null
      var employeeJob: HoursBreakdownQuery.EmployeeJob? = null

      // If a key appears twice, its branch runs twice and the later value overwrites the earlier
      // one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalTimeWorked = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps EmployeeJob so that the surrounding object braces are consumed around its
          // fromJson, which itself only walks the keys.
          2 ->
              employeeJob = EmployeeJob.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws with the field name and the reader's path. For example, a response
      // with id and employeeJob but no totalTimeWorked fails here instead of producing a partial
      // object.
      return HoursBreakdownQuery.JobTypeBreakdown(
        id = id ?: missingField(reader, "id"),
        totalTimeWorked = totalTimeWorked ?: missingField(reader, "totalTimeWorked"),
        employeeJob = employeeJob ?: missingField(reader, "employeeJob")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HoursBreakdownQuery.JobTypeBreakdown,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("totalTimeWorked")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalTimeWorked)

      writer.name("employeeJob")
      // obj() brackets the nested write with begin and end object, the counterpart of the read at
      // the employeeJob branch.
      EmployeeJob.obj().toJson(writer, customScalarAdapters, value.employeeJob)
    }
  }

  object Project : Adapter<HoursBreakdownQuery.Project> {
    val RESPONSE_NAMES: List<String> = listOf("id", "projectName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HoursBreakdownQuery.Project {
      var id: String? = null
      var projectName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both Project fields use the non-null StringAdapter and are checked with missingField,
          // so a project must have an id and a projectName.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> projectName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HoursBreakdownQuery.Project(
        id = id ?: missingField(reader, "id"),
        projectName = projectName ?: missingField(reader, "projectName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HoursBreakdownQuery.Project,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("projectName")
      StringAdapter.toJson(writer, customScalarAdapters, value.projectName)
    }
  }

  object Nodes : Adapter<HoursBreakdownQuery.Nodes> {
    val RESPONSE_NAMES: List<String> = listOf("project")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HoursBreakdownQuery.Nodes {
      var project: HoursBreakdownQuery.Project? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is applied outside obj(), so a JSON null becomes null before any attempt to
          // open it as an object; reversing the two calls would change that.
          0 -> project = Project.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Nothing is checked here, so a node with no project key also produces project = null.
      return HoursBreakdownQuery.Nodes(
        project = project
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HoursBreakdownQuery.Nodes,
    ) {
      writer.name("project")
      Project.obj().nullable().toJson(writer, customScalarAdapters, value.project)
    }
  }

  object Sum : Adapter<HoursBreakdownQuery.Sum> {
    val RESPONSE_NAMES: List<String> = listOf("amountInSeconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HoursBreakdownQuery.Sum {
      var amountInSeconds: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The number is stored as read, with no unit conversion; for example 5400 becomes
          // amountInSeconds = 5400. It must fit in an Int.
          0 -> amountInSeconds =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HoursBreakdownQuery.Sum(
        amountInSeconds = amountInSeconds
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HoursBreakdownQuery.Sum,
    ) {
      writer.name("amountInSeconds")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.amountInSeconds)
    }
  }

  object GroupRecordedHour : Adapter<HoursBreakdownQuery.GroupRecordedHour> {
    val RESPONSE_NAMES: List<String> = listOf("sum", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HoursBreakdownQuery.GroupRecordedHour {
      var sum: HoursBreakdownQuery.Sum? = null
      var nodes: HoursBreakdownQuery.Nodes? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // sum and nodes are read through obj() without nullable(), and both are then required by
          // missingField.
          0 -> sum = Sum.obj().fromJson(reader, customScalarAdapters)
          1 -> nodes = Nodes.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HoursBreakdownQuery.GroupRecordedHour(
        sum = sum ?: missingField(reader, "sum"),
        nodes = nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HoursBreakdownQuery.GroupRecordedHour,
    ) {
      writer.name("sum")
      Sum.obj().toJson(writer, customScalarAdapters, value.sum)

      writer.name("nodes")
      Nodes.obj().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object ProjectTrackingEmployee : Adapter<HoursBreakdownQuery.ProjectTrackingEmployee> {
    val RESPONSE_NAMES: List<String> = listOf("groupRecordedHours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HoursBreakdownQuery.ProjectTrackingEmployee {
      var groupRecordedHours: List<HoursBreakdownQuery.GroupRecordedHour>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies GroupRecordedHour to each element. An empty
          // array gives an empty list, which passes the missingField check below, because only
          // null fails that check.
          0 -> groupRecordedHours =
              GroupRecordedHour.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HoursBreakdownQuery.ProjectTrackingEmployee(
        groupRecordedHours = groupRecordedHours ?: missingField(reader, "groupRecordedHours")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HoursBreakdownQuery.ProjectTrackingEmployee,
    ) {
      writer.name("groupRecordedHours")
      GroupRecordedHour.obj().list().toJson(writer, customScalarAdapters,
          value.groupRecordedHours)
    }
  }

  object PayTypeBreakdown : Adapter<HoursBreakdownQuery.PayTypeBreakdown> {
    /**
     * There are six keys, mapped to indices 0 to 5 in the when below; for example
     * "totalTimeWorked" is index 4 and goes to the fifth branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "regularTimeWorked", "overtimeWorked",
        "doubleOvertimeWorked", "totalTimeWorked", "totalBreakPremiumWorked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HoursBreakdownQuery.PayTypeBreakdown {
      var id: String? = null
      var regularTimeWorked: Int? = null
      var overtimeWorked: Int? = null
      var doubleOvertimeWorked: Int? = null
      var totalTimeWorked: Int? = null
      var totalBreakPremiumWorked: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> regularTimeWorked = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> overtimeWorked = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> doubleOvertimeWorked = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> totalTimeWorked = IntAdapter.fromJson(reader, customScalarAdapters)
          // All five counts go through the non-null IntAdapter, so each one must be a present JSON
          // integer.
          5 -> totalBreakPremiumWorked = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis checks run in argument order. If several fields are missing, id is checked
      // first, and the first missing field in the listed order is the one reported.
      return HoursBreakdownQuery.PayTypeBreakdown(
        id = id ?: missingField(reader, "id"),
        regularTimeWorked = regularTimeWorked ?: missingField(reader, "regularTimeWorked"),
        overtimeWorked = overtimeWorked ?: missingField(reader, "overtimeWorked"),
        doubleOvertimeWorked = doubleOvertimeWorked ?: missingField(reader, "doubleOvertimeWorked"),
        totalTimeWorked = totalTimeWorked ?: missingField(reader, "totalTimeWorked"),
        totalBreakPremiumWorked = totalBreakPremiumWorked ?: missingField(reader, "totalBreakPremiumWorked")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HoursBreakdownQuery.PayTypeBreakdown,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("regularTimeWorked")
      IntAdapter.toJson(writer, customScalarAdapters, value.regularTimeWorked)

      writer.name("overtimeWorked")
      IntAdapter.toJson(writer, customScalarAdapters, value.overtimeWorked)

      writer.name("doubleOvertimeWorked")
      IntAdapter.toJson(writer, customScalarAdapters, value.doubleOvertimeWorked)

      writer.name("totalTimeWorked")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalTimeWorked)

      writer.name("totalBreakPremiumWorked")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalBreakPremiumWorked)
    }
  }

  object Tracker : Adapter<HoursBreakdownQuery.Tracker> {
    /**
     * All three Tracker fields are nullable, so a tracker may hold any subset of the breakdowns.
     */
    val RESPONSE_NAMES: List<String> = listOf("payTypeBreakdown", "jobTypeBreakdowns",
        "projectTrackingEmployee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HoursBreakdownQuery.Tracker {
      var payTypeBreakdown: HoursBreakdownQuery.PayTypeBreakdown? = null
      var jobTypeBreakdowns: List<HoursBreakdownQuery.JobTypeBreakdown>? = null
      var projectTrackingEmployee: HoursBreakdownQuery.ProjectTrackingEmployee? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> payTypeBreakdown = PayTypeBreakdown.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          // list().nullable() lets the whole array be null. Each element still goes through
          // JobTypeBreakdown.obj() without nullable(), so a null inside the array is not read as
          // null.
          1 -> jobTypeBreakdowns = JobTypeBreakdown.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> projectTrackingEmployee = ProjectTrackingEmployee.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField here. A tracker object with none of these keys yields a Tracker
      // whose three fields are all null.
      return HoursBreakdownQuery.Tracker(
        payTypeBreakdown = payTypeBreakdown,
        jobTypeBreakdowns = jobTypeBreakdowns,
        projectTrackingEmployee = projectTrackingEmployee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HoursBreakdownQuery.Tracker,
    ) {
      writer.name("payTypeBreakdown")
      PayTypeBreakdown.obj().nullable().toJson(writer, customScalarAdapters,
          value.payTypeBreakdown)

      writer.name("jobTypeBreakdowns")
      // Writing uses the same adapter chain as reading, so the output has the same shape that
      // fromJson accepts.
      JobTypeBreakdown.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.jobTypeBreakdowns)

      writer.name("projectTrackingEmployee")
      ProjectTrackingEmployee.obj().nullable().toJson(writer, customScalarAdapters,
          value.projectTrackingEmployee)
    }
  }

  object Data : Adapter<HoursBreakdownQuery.Data> {
    /**
     * Data is the root of the response and holds only the tracker key.
     */
    val RESPONSE_NAMES: List<String> = listOf("tracker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        HoursBreakdownQuery.Data {
      var tracker: HoursBreakdownQuery.Tracker? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null tracker in the response gives Data(tracker = null), and the nested adapters are
          // not entered.
          0 -> tracker = Tracker.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return HoursBreakdownQuery.Data(
        tracker = tracker
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: HoursBreakdownQuery.Data,
    ) {
      writer.name("tracker")
      // Writing starts at the root and recurses through Tracker into every nested adapter, in the
      // same key order used when reading.
      Tracker.obj().nullable().toJson(writer, customScalarAdapters, value.tracker)
    }
  }
}
