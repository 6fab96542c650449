/*
 * Converts the JSON response of the most-recent-shift-with-pay-periods query into
 * MostRecentShiftWithPayPeriodsQuery model objects and back, with one nested adapter object for
 * each selection level. Data reads the root tracker, Tracker reads the open shift, break policy,
 * pay periods and contractor week periods, and each of those hands nested objects to the adapters
 * below it, so parsing walks the tree top-down in one pass over the reader. Each fromJson gathers
 * fields into local nullable vars in whatever order the JSON presents them, then builds the model
 * and calls missingField for absent required fields. MostRecentOpenShift and Node also re-read
 * their own object through fragment adapters after rewind, which is why their callers wrap them
 * with obj(true). Date and date-time values come from the custom scalar adapters registered in
 * customScalarAdapters.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.not
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.variable
import com.telmedor.money.data.service.MostRecentShiftWithPayPeriodsQuery
import com.telmedor.money.data.service.fragment.BreaksFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.GeofencingFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.PayPeriodFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.adapter.ClockingEventCreationReason_ResponseAdapter
import org.joda.time.DateTime

/**
 * Holds no state of its own; every nested object keeps only its fixed RESPONSE_NAMES list, so the
 * same adapter instances serve every parse and serialization.
 */
object MostRecentShiftWithPayPeriodsQuery_ResponseAdapter {
  object Data : Adapter<MostRecentShiftWithPayPeriodsQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match on, so reordering this list without renumbering the branches would
     * store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("tracker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.Data {
      // Stays null when the key is absent or holds JSON null, and both cases give a Data with a
      // null tracker, because this field is optional.
      var _tracker: MostRecentShiftWithPayPeriodsQuery.Tracker? = null
      // Reads keys until selectName returns an index that is not handled, which ends the object; a
      // key that appears twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the surrounding JSON object braces around Tracker.fromJson, and nullable()
          // turns a JSON null into a Kotlin null instead of an error.
          0 -> _tracker = Tracker.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MostRecentShiftWithPayPeriodsQuery.Data(
        tracker = _tracker
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.Data
    ) {
      // The key must be written before its value; with a null tracker the nullable wrapper writes
      // an explicit JSON null rather than omitting the key.
      writer.name("tracker")
      Tracker.obj().nullable().toJson(writer, customScalarAdapters,
          value.tracker)
    }
  }

  object Tracker : Adapter<MostRecentShiftWithPayPeriodsQuery.Tracker> {
    /**
     * Only id is required; the other four fields are optional, so a tracker object such as
     * {"id":"t1"} parses with all other properties null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "mostRecentOpenShift", "assignedBreakPolicy",
        "payPeriods", "contractorWeekPeriods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.Tracker {
      var _id: String? = null
      var _mostRecentOpenShift: MostRecentShiftWithPayPeriodsQuery.MostRecentOpenShift? = null
      var _assignedBreakPolicy: MostRecentShiftWithPayPeriodsQuery.AssignedBreakPolicy? = null
      var _payPeriods: MostRecentShiftWithPayPeriodsQuery.PayPeriods? = null
      var _contractorWeekPeriods: List<MostRecentShiftWithPayPeriodsQuery.ContractorWeekPeriod>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because MostRecentOpenShift.fromJson calls reader.rewind() to
          // read its fragments, and rewinding needs the whole object held in memory.
          1 -> _mostRecentOpenShift = MostRecentOpenShift.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _assignedBreakPolicy = AssignedBreakPolicy.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _payPeriods = PayPeriods.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The list itself may be null, but its elements are read without nullable(), so each
          // array entry has to be a contractor week period object.
          4 -> _contractorWeekPeriods =
              ContractorWeekPeriod.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error naming the field, so a tracker without an id fails the whole
      // parse instead of producing a partial model.
      return MostRecentShiftWithPayPeriodsQuery.Tracker(
        id = _id ?: missingField(reader, "id"),
        mostRecentOpenShift = _mostRecentOpenShift,
        assignedBreakPolicy = _assignedBreakPolicy,
        payPeriods = _payPeriods,
        contractorWeekPeriods = _contractorWeekPeriods
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.Tracker
    ) {
      // Writes keys in the same order as RESPONSE_NAMES, and optional values that are null are
      // still written as explicit JSON nulls.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("mostRecentOpenShift")
      MostRecentOpenShift.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.mostRecentOpenShift)
      writer.name("assignedBreakPolicy")
      AssignedBreakPolicy.obj().nullable().toJson(writer, customScalarAdapters,
          value.assignedBreakPolicy)
      writer.name("payPeriods")
      PayPeriods.obj().nullable().toJson(writer, customScalarAdapters,
          value.payPeriods)
      writer.name("contractorWeekPeriods")
      ContractorWeekPeriod.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.contractorWeekPeriods)
    }
  }

  object MostRecentOpenShift : Adapter<MostRecentShiftWithPayPeriodsQuery.MostRecentOpenShift> {
    /**
     * __typename is listed and required here because the fragment adapters read after rewind need
     * the type name of the same object.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "clockInTimestamp", "employeeJob", "id",
        "notes", "project", "task", "clockInCreationReason", "clockOutCreationReason",
        "linkedScheduleShift", "missedBreaks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.MostRecentOpenShift {
      // These locals only gather the directly selected fields; fragment data is read separately
      // after the loop.
      var _typename: String? = null
      var _clockInTimestamp: DateTime? = null
      var _employeeJob: MostRecentShiftWithPayPeriodsQuery.EmployeeJob? = null
      var _id: String? = null
      var _notes: List<MostRecentShiftWithPayPeriodsQuery.Note>? = null
      var _project: MostRecentShiftWithPayPeriodsQuery.Project? = null
      var _task: MostRecentShiftWithPayPeriodsQuery.Task? = null
      var _clockInCreationReason: ClockingEventCreationReason? = null
      var _clockOutCreationReason: ClockingEventCreationReason? = null
      var _linkedScheduleShift: MostRecentShiftWithPayPeriodsQuery.LinkedScheduleShift? = null
      var _missedBreaks: List<MostRecentShiftWithPayPeriodsQuery.MissedBreak>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The !! means a date-time adapter has to be registered in customScalarAdapters for
          // ISO8601DateTime; otherwise this line throws before any value is read.
          1 -> _clockInTimestamp = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)!!.fromJson(reader, customScalarAdapters)
          2 -> _employeeJob = EmployeeJob.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Notes may be absent or null as a whole, but each element has to be a full note object.
          4 -> _notes =
              Note.obj().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _project = Project.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _task = Task.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The enum is converted by its own generated adapter, and nullable() lets a JSON null
          // leave the creation reason unset.
          7 -> _clockInCreationReason = ClockingEventCreationReason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _clockOutCreationReason = ClockingEventCreationReason_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          9 -> _linkedScheduleShift = LinkedScheduleShift.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _missedBreaks = MissedBreak.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Returns the buffered reader to the start of this shift object so the geofencing fragment
      // can read its own fields from the same JSON.
      reader.rewind()
      // This fragment is parsed unconditionally, so its required fields have to be present in
      // every open shift object.
      val _fragments_geofencingFragment = GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.fromJson(reader, customScalarAdapters)
      // variable("isContractor") is true unless that name is in falseVariables; for example, with
      // falseVariables = {"isContractor"}, not(...) evaluates to true and the breaks fragment is
      // parsed, while any other set yields null.
      val _fragments_breaksFragment = if (not(variable("isContractor")).evaluate(
          customScalarAdapters.falseVariables, null,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A second rewind is needed because the geofencing fragment read has already moved the
        // reader to the end of the object.
        reader.rewind()
        BreaksFragmentImpl_ResponseAdapter.BreaksFragment.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // __typename, clockInTimestamp and id are required and each goes through missingField, while
      // every other field, including the conditional breaksFragment, may be null.
      return MostRecentShiftWithPayPeriodsQuery.MostRecentOpenShift(
        __typename = _typename ?: missingField(reader, "__typename"),
        clockInTimestamp = _clockInTimestamp ?: missingField(reader, "clockInTimestamp"),
        employeeJob = _employeeJob,
        id = _id ?: missingField(reader, "id"),
        notes = _notes,
        project = _project,
        task = _task,
        clockInCreationReason = _clockInCreationReason,
        clockOutCreationReason = _clockOutCreationReason,
        linkedScheduleShift = _linkedScheduleShift,
        missedBreaks = _missedBreaks,
        geofencingFragment = _fragments_geofencingFragment,
        breaksFragment = _fragments_breaksFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.MostRecentOpenShift
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("clockInTimestamp")
      // Uses the same registered ISO8601DateTime adapter as fromJson, and clockInTimestamp is
      // non-null, so no nullable wrapper is applied here.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)!!.toJson(writer, customScalarAdapters, value.clockInTimestamp)
      writer.name("employeeJob")
      EmployeeJob.obj().nullable().toJson(writer, customScalarAdapters,
          value.employeeJob)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("notes")
      Note.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.notes)
      writer.name("project")
      Project.obj().nullable().toJson(writer, customScalarAdapters,
          value.project)
      writer.name("task")
      Task.obj().nullable().toJson(writer, customScalarAdapters,
          value.task)
      writer.name("clockInCreationReason")
      ClockingEventCreationReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.clockInCreationReason)
      writer.name("clockOutCreationReason")
      ClockingEventCreationReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.clockOutCreationReason)
      writer.name("linkedScheduleShift")
      LinkedScheduleShift.obj().nullable().toJson(writer,
          customScalarAdapters, value.linkedScheduleShift)
      writer.name("missedBreaks")
      MissedBreak.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.missedBreaks)
      // Fragment adapters write their fields straight into the current object with no key of their
      // own, which keeps the output flat, the same shape that fromJson reads back after rewind.
      GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.toJson(writer, customScalarAdapters, value.geofencingFragment)
      // Skipped when null, matching fromJson, which leaves breaksFragment null whenever the
      // isContractor condition is not met.
      if (value.breaksFragment != null) {
        BreaksFragmentImpl_ResponseAdapter.BreaksFragment.toJson(writer, customScalarAdapters,
            value.breaksFragment)
      }
    }
  }

  object AssignedBreakPolicy : Adapter<MostRecentShiftWithPayPeriodsQuery.AssignedBreakPolicy> {
    /**
     * effectiveStart, id, trackerOriginalVersionId and uuid are required; breakPolicyUuid and
     * effectiveEnd may be null or missing.
     */
    val RESPONSE_NAMES: List<String> = listOf("breakPolicyUuid", "effectiveEnd", "effectiveStart",
        "id", "trackerOriginalVersionId", "uuid")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.AssignedBreakPolicy {
      var _breakPolicyUuid: String? = null
      var _effectiveEnd: String? = null
      var _effectiveStart: String? = null
      var _id: String? = null
      var _trackerOriginalVersionId: Int? = null
      var _uuid: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts either a string or JSON null for the break policy
          // reference.
          0 -> _breakPolicyUuid = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // Both effective dates use the ISO8601Date scalar mapped to String, but only
          // effectiveEnd is wrapped in nullable(), so an open-ended policy can send null here.
          1 -> _effectiveEnd =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type)!!.nullable().fromJson(reader, customScalarAdapters)
          // Without a nullable() wrapper, effectiveStart has to be a real date value and not a
          // JSON null.
          2 -> _effectiveStart = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type)!!.fromJson(reader, customScalarAdapters)
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter reads a JSON number into an Int; a null here ends up at missingField below
          // because the field is required.
          4 -> _trackerOriginalVersionId = IntAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields are checked once the whole object has been read, so a required key can appear
      // anywhere in the object as long as it is present.
      return MostRecentShiftWithPayPeriodsQuery.AssignedBreakPolicy(
        breakPolicyUuid = _breakPolicyUuid,
        effectiveEnd = _effectiveEnd,
        effectiveStart = _effectiveStart ?: missingField(reader, "effectiveStart"),
        id = _id ?: missingField(reader, "id"),
        trackerOriginalVersionId = _trackerOriginalVersionId ?: missingField(reader, "trackerOriginalVersionId"),
        uuid = _uuid ?: missingField(reader, "uuid")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.AssignedBreakPolicy
    ) {
      writer.name("breakPolicyUuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.breakPolicyUuid)
      writer.name("effectiveEnd")
      // Writes through the same registered ISO8601Date adapter as fromJson, so a parsed date
      // string is written back unchanged by this code.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type)!!.nullable().toJson(writer, customScalarAdapters, value.effectiveEnd)
      writer.name("effectiveStart")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type)!!.toJson(writer, customScalarAdapters, value.effectiveStart)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("trackerOriginalVersionId")
      IntAdapter.toJson(writer, customScalarAdapters, value.trackerOriginalVersionId)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
  }

  object ContractorWeekPeriod : Adapter<MostRecentShiftWithPayPeriodsQuery.ContractorWeekPeriod> {
    /**
     * Both bounds are required and use the Date scalar, not ISO8601Date, so a separate adapter has
     * to be registered for that type.
     */
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.ContractorWeekPeriod {
      var _startDate: String? = null
      var _endDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The !! requires an adapter for Date.type in customScalarAdapters; the decoded value is
          // kept as a String.
          0 -> _startDate = customScalarAdapters.responseAdapterFor<String>(Date.type)!!.fromJson(reader, customScalarAdapters)
          1 -> _endDate = customScalarAdapters.responseAdapterFor<String>(Date.type)!!.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A week period missing either date fails through missingField rather than producing a
      // one-sided range.
      return MostRecentShiftWithPayPeriodsQuery.ContractorWeekPeriod(
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate ?: missingField(reader, "endDate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.ContractorWeekPeriod
    ) {
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type)!!.toJson(writer,
          customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type)!!.toJson(writer,
          customScalarAdapters, value.endDate)
    }
  }

  object PayPeriods : Adapter<MostRecentShiftWithPayPeriodsQuery.PayPeriods> {
    /**
     * Follows a connection shape where pay periods are reached through edges and then node.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.PayPeriods {
      // Both the list and each entry may be null, so a value like [null, {"node":null}] parses to
      // a two-element list whose first entry is null.
      var _edges: List<MostRecentShiftWithPayPeriodsQuery.Edge?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Applies nullable() before list() so that null elements are allowed, and nullable()
          // after it so that the whole edges value may also be null.
          0 -> _edges =
              Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentShiftWithPayPeriodsQuery.PayPeriods(
        edges = _edges
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.PayPeriods
    ) {
      writer.name("edges")
      // Uses the same nullable chain as fromJson, so null entries and a null edges value are
      // written back as JSON nulls.
      Edge.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.edges)
    }
  }

  object Edge : Adapter<MostRecentShiftWithPayPeriodsQuery.Edge> {
    /**
     * An edge carries a single optional node and nothing else.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.Edge {
      var _node: MostRecentShiftWithPayPeriodsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because Node.fromJson rewinds the reader to read the pay
          // period fragment from the same object.
          0 -> _node = Node.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MostRecentShiftWithPayPeriodsQuery.Edge(
        node = _node
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.Edge
    ) {
      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.node)
    }
  }

  object Node : Adapter<MostRecentShiftWithPayPeriodsQuery.Node> {
    /**
     * Only __typename is read directly; all pay period data comes from the fragment read after
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.Node {
      // Left null until __typename is read, and it is checked by missingField after the fragment
      // has been parsed.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the node object, which works only because Edge reads it through
      // obj(true).
      reader.rewind()
      // The fragment adapter reads whatever pay period fields it selects from this same node
      // object, so the Node model holds only the type name and this fragment.
      val _fragments_payPeriodFields = PayPeriodFieldsImpl_ResponseAdapter.PayPeriodFields.fromJson(reader, customScalarAdapters)
      return MostRecentShiftWithPayPeriodsQuery.Node(
        __typename = _typename ?: missingField(reader, "__typename"),
        payPeriodFields = _fragments_payPeriodFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.Node
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the node object right after __typename with no key of
      // their own, giving the same flat shape that fromJson expects.
      PayPeriodFieldsImpl_ResponseAdapter.PayPeriodFields.toJson(writer, customScalarAdapters, value.payPeriodFields)
    }
  }

  object MissedBreak : Adapter<MostRecentShiftWithPayPeriodsQuery.MissedBreak> {
    /**
     * startTime, endTime, breakPolicyRuleUuid, name, isPaid and isMissingABreak are required;
     * breakWaiverEligible and voluntarilyInvalid may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("startTime", "endTime", "breakPolicyRuleUuid", "name",
        "isPaid", "breakWaiverEligible", "voluntarilyInvalid", "isMissingABreak")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.MissedBreak {
      var _startTime: DateTime? = null
      var _endTime: DateTime? = null
      var _breakPolicyRuleUuid: String? = null
      var _name: String? = null
      var _isPaid: Boolean? = null
      var _breakWaiverEligible: Boolean? = null
      var _voluntarilyInvalid: Boolean? = null
      var _isMissingABreak: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both break bounds use the registered ISO8601DateTime adapter and have no nullable()
          // wrapper.
          0 -> _startTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)!!.fromJson(reader, customScalarAdapters)
          1 -> _endTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)!!.fromJson(reader, customScalarAdapters)
          2 -> _breakPolicyRuleUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter expects a JSON true or false, while the NullableBooleanAdapter fields
          // below also accept null.
          4 -> _isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _breakWaiverEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _voluntarilyInvalid = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _isMissingABreak = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missed break without any required flag or bound fails the parse; the two optional
      // booleans pass through as null.
      return MostRecentShiftWithPayPeriodsQuery.MissedBreak(
        startTime = _startTime ?: missingField(reader, "startTime"),
        endTime = _endTime ?: missingField(reader, "endTime"),
        breakPolicyRuleUuid = _breakPolicyRuleUuid ?: missingField(reader, "breakPolicyRuleUuid"),
        name = _name ?: missingField(reader, "name"),
        isPaid = _isPaid ?: missingField(reader, "isPaid"),
        breakWaiverEligible = _breakWaiverEligible,
        voluntarilyInvalid = _voluntarilyInvalid,
        isMissingABreak = _isMissingABreak ?: missingField(reader, "isMissingABreak")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.MissedBreak
    ) {
      writer.name("startTime")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)!!.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)!!.toJson(writer, customScalarAdapters, value.endTime)
      writer.name("breakPolicyRuleUuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.breakPolicyRuleUuid)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isPaid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
      writer.name("breakWaiverEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.breakWaiverEligible)
      writer.name("voluntarilyInvalid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.voluntarilyInvalid)
      writer.name("isMissingABreak")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMissingABreak)
    }
  }

  object Note : Adapter<MostRecentShiftWithPayPeriodsQuery.Note> {
    /**
     * createdAt, id, isEditable and text are required; authorName alone may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("authorName", "createdAt", "id", "isEditable", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.Note {
      var _authorName: String? = null
      var _createdAt: DateTime? = null
      var _id: String? = null
      var _isEditable: Boolean? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent author name leaves authorName null without raising an error.
          0 -> _authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt is decoded by the ISO8601DateTime custom scalar adapter, the same one used
          // for clock-in and break times.
          1 -> _createdAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)!!.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each note needs its timestamp, id, editability flag and text, or missingField stops the
      // parse.
      return MostRecentShiftWithPayPeriodsQuery.Note(
        authorName = _authorName,
        createdAt = _createdAt ?: missingField(reader, "createdAt"),
        id = _id ?: missingField(reader, "id"),
        isEditable = _isEditable ?: missingField(reader, "isEditable"),
        text = _text ?: missingField(reader, "text")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.Note
    ) {
      writer.name("authorName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)!!.toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isEditable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Project : Adapter<MostRecentShiftWithPayPeriodsQuery.Project> {
    /**
     * Both the id and the display name of the project are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "projectName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.Project {
      var _id: String? = null
      var _projectName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _projectName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentShiftWithPayPeriodsQuery.Project(
        id = _id ?: missingField(reader, "id"),
        projectName = _projectName ?: missingField(reader, "projectName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.Project
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("projectName")
      StringAdapter.toJson(writer, customScalarAdapters, value.projectName)
    }
  }

  object Task : Adapter<MostRecentShiftWithPayPeriodsQuery.Task> {
    /**
     * All three fields are required, including the nested template object.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "active", "template")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.Task {
      var _id: String? = null
      var _active: Boolean? = null
      var _template: MostRecentShiftWithPayPeriodsQuery.Template? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Template.obj() has no nullable() wrapper here, so only an object is expected for
          // template, and an absent key is caught by missingField below.
          2 -> _template = Template.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentShiftWithPayPeriodsQuery.Task(
        id = _id ?: missingField(reader, "id"),
        active = _active ?: missingField(reader, "active"),
        template = _template ?: missingField(reader, "template")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.Task
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
      writer.name("template")
      // Writes the template as a nested object, which matches the non-null template the model
      // requires.
      Template.obj().toJson(writer, customScalarAdapters, value.template)
    }
  }

  object LinkedScheduleShift : Adapter<MostRecentShiftWithPayPeriodsQuery.LinkedScheduleShift> {
    /**
     * Only the id of the linked schedule shift is selected; the link itself is optional on the
     * open shift.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.LinkedScheduleShift {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentShiftWithPayPeriodsQuery.LinkedScheduleShift(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.LinkedScheduleShift
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object EmployeeJob : Adapter<MostRecentShiftWithPayPeriodsQuery.EmployeeJob> {
    /**
     * Only the id of the employee job is selected, and it is required whenever the job object is
     * present.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.EmployeeJob {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentShiftWithPayPeriodsQuery.EmployeeJob(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.EmployeeJob
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Template : Adapter<MostRecentShiftWithPayPeriodsQuery.Template> {
    /**
     * Both template fields are required strings, read the same way as in Project.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MostRecentShiftWithPayPeriodsQuery.Template {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MostRecentShiftWithPayPeriodsQuery.Template(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MostRecentShiftWithPayPeriodsQuery.Template
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
