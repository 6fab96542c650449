/*
 * Converts the JSON response of GroupedShiftsWithTotalsQuery into its Kotlin model objects, and
 * writes those objects back out as JSON. Each nested object of the response has its own stateless
 * Adapter singleton. Data reads the top-level tracker field. Tracker holds the grouped-shift
 * entries and the assigned break policies, and each grouped entry holds shifts, a break summary,
 * job-hour breakdowns and unlinked schedule shifts. Every fromJson follows the same steps: it
 * pairs keys with RESPONSE_NAMES indices through selectName, hands each value to a scalar, enum or
 * nested adapter, rejects missing required fields with missingField, and then builds the model.
 * Nested adapters are combined with obj(), list() and nullable(). The same customScalarAdapters
 * instance is passed down every call so that the ISO8601Date and ISO8601DateTime scalars resolve
 * to their registered adapters.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.GroupedShiftsWithTotalsQuery
import com.telmedor.money.data.service.fragment.BreaksFragment
import com.telmedor.money.data.service.fragment.BreaksFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.GeofencingFragment
import com.telmedor.money.data.service.fragment.GeofencingFragmentImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ClockingEventCreationReason
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.adapter.ClockingEventCreationReason_ResponseAdapter
import org.joda.time.DateTime

/**
 * Holds one adapter object per model type of the query, and the adapters refer to one another by
 * name. None of them keeps any state between calls, because all values being parsed live in
 * fromJson locals, so one singleton can parse every element of a list.
 */
object GroupedShiftsWithTotalsQuery_ResponseAdapter {
    /**
     * Reads and writes one element of Tracker.assignedBreakPolicies. Four of its six fields are
     * required; breakPolicyUuid and effectiveEnd may be null or absent.
     */
    object AssignedBreakPolicy : Adapter<GroupedShiftsWithTotalsQuery.AssignedBreakPolicy> {
        /**
         * selectName reads the next key and returns its index in RESPONSE_NAMES. Keys not in the
         * list are skipped by the reader, and once the object has no keys left it returns -1,
         * which reaches the else branch and ends the loop. For example, the key
         * "trackerOriginalVersionId" gives index 4 and is read as an Int. The braces of the object
         * are consumed by the obj() wrapper at the call site, not here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.AssignedBreakPolicy {
            // Every local starts as null, so that after the loop a null means the key never
            // appeared. If a key appears twice, the later value overwrites the earlier one.
            var _breakPolicyUuid: String? = null
            var _effectiveEnd: String? = null
            var _effectiveStart: String? = null
            var _id: String? = null
            var _trackerOriginalVersionId: Int? = null
            var _uuid: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _breakPolicyUuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable() wrapper turns a JSON null into a Kotlin null without calling
                    // the date adapter. effectiveStart on the next line uses the bare adapter, so
                    // a null there goes straight to the scalar adapter.
                    1 -> _effectiveEnd = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _effectiveStart = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
                    // StringAdapter has no null handling, unlike NullableStringAdapter above, so
                    // id must arrive as a JSON string.
                    3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _trackerOriginalVersionId = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField throws and never returns, naming the field. Because of that, the !!
            // operators in the constructor below cannot fail. The checks run in declaration order,
            // so if both effectiveStart and id are absent, only effectiveStart is reported.
            if (_effectiveStart == null) {
              missingField(reader, "effectiveStart")
            }
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_trackerOriginalVersionId == null) {
              missingField(reader, "trackerOriginalVersionId")
            }
            if (_uuid == null) {
              missingField(reader, "uuid")
            }
            // Optional fields pass through as null. Required ones are unwrapped, which is safe
            // once every check above has passed.
            return GroupedShiftsWithTotalsQuery.AssignedBreakPolicy(
                breakPolicyUuid = _breakPolicyUuid,
                effectiveEnd = _effectiveEnd,
                effectiveStart = _effectiveStart!!,
                id = _id!!,
                trackerOriginalVersionId = _trackerOriginalVersionId!!,
                uuid = _uuid!!
            )
        }
    
        /**
         * Writes each field name, even when its value is null, in the same order as
         * RESPONSE_NAMES. Opening and closing the JSON object is left to the obj() wrapper of the
         * caller, so this method only emits name/value pairs.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.AssignedBreakPolicy) {
            writer.name("breakPolicyUuid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.breakPolicyUuid)
            writer.name("effectiveEnd")
            // The nullable() wrapper writes a JSON null for a null effectiveEnd instead of passing
            // it to the date adapter.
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
    
        /**
         * Position i of this list must match branch i of the when in fromJson. If a name is
         * inserted or the list is reordered without moving the branches, values are stored in the
         * wrong locals; for example, swapping "id" and "uuid" would swap those two fields
         * silently.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "breakPolicyUuid",
          "effectiveEnd",
          "effectiveStart",
          "id",
          "trackerOriginalVersionId",
          "uuid"
        )
      }

    /**
     * Reads and writes one element of UnlinkedScheduleShift.breaks. Only durationInMinutes is
     * required. The start time and the nested rule may be null or missing.
     */
    object Break : Adapter<GroupedShiftsWithTotalsQuery.Break> {
        /**
         * The nested breakPolicyRule is parsed with BreakPolicyRule1, the two-field shape, not
         * with the seven-field BreakPolicyRule adapter that BreakPolicy uses.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.Break {
            var _startTime: DateTime? = null
            var _durationInMinutes: Int? = null
            var _breakPolicyRule: GroupedShiftsWithTotalsQuery.BreakPolicyRule1? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The start time is resolved through the DateTime adapter registered for
                    // ISO8601DateTime, and is wrapped in nullable(), so a JSON null yields null.
                    0 -> _startTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _durationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj() consumes the braces of the nested object around
                    // BreakPolicyRule1.fromJson. nullable() lets a JSON null rule become null
                    // without entering that adapter.
                    2 -> _breakPolicyRule = BreakPolicyRule1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // This is the only check. {"durationInMinutes": 15} alone is a complete Break, with a
            // null startTime and a null breakPolicyRule.
            if (_durationInMinutes == null) {
              missingField(reader, "durationInMinutes")
            }
            return GroupedShiftsWithTotalsQuery.Break(
                startTime = _startTime,
                durationInMinutes = _durationInMinutes!!,
                breakPolicyRule = _breakPolicyRule
            )
        }
    
        /**
         * Writes the three fields in RESPONSE_NAMES order. A null rule is written as JSON null
         * through the nullable() wrapper, not as an empty object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.Break) {
            writer.name("startTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startTime)
            writer.name("durationInMinutes")
            IntAdapter.toJson(writer, customScalarAdapters, value.durationInMinutes)
            writer.name("breakPolicyRule")
            BreakPolicyRule1.obj().nullable().toJson(writer, customScalarAdapters, value.breakPolicyRule)
        }
    
        /**
         * Indices 0 to 2 map to startTime, durationInMinutes and breakPolicyRule in the when
         * above.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "startTime",
          "durationInMinutes",
          "breakPolicyRule"
        )
      }

    /**
     * Reads and writes a full break policy, as nested in BreakSummary. Six of its seven fields are
     * required; only jurisdiction may be null or absent.
     */
    object BreakPolicy : Adapter<GroupedShiftsWithTotalsQuery.BreakPolicy> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.BreakPolicy {
            var _breakPolicyRules: List<GroupedShiftsWithTotalsQuery.BreakPolicyRule>? = null
            var _id: String? = null
            var _uuid: String? = null
            var _jurisdiction: String? = null
            var _name: String? = null
            var _hasBreakPremiums: Boolean? = null
            var _effectiveStart: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and hands each element to BreakPolicyRule through
                    // obj(). The elements are not wrapped in nullable(), so each element has to be
                    // an object.
                    0 -> _breakPolicyRules = BreakPolicyRule.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    // jurisdiction is the only field read with a null-tolerant adapter, which
                    // matches it being the only field with no missingField check below.
                    3 -> _jurisdiction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _hasBreakPremiums = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // effectiveStart is kept as a String produced by the adapter registered for
                    // ISO8601Date. It is not parsed into a date type here.
                    6 -> _effectiveStart = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An absent breakPolicyRules key throws. An empty array passes, because it gives an
            // empty list rather than null.
            if (_breakPolicyRules == null) {
              missingField(reader, "breakPolicyRules")
            }
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_uuid == null) {
              missingField(reader, "uuid")
            }
            if (_name == null) {
              missingField(reader, "name")
            }
            // hasBreakPremiums goes through the non-null BooleanAdapter, so only an absent key
            // reaches this check.
            if (_hasBreakPremiums == null) {
              missingField(reader, "hasBreakPremiums")
            }
            if (_effectiveStart == null) {
              missingField(reader, "effectiveStart")
            }
            // All required locals have been checked by this point, so each !! below unwraps a
            // value that is known to be present.
            return GroupedShiftsWithTotalsQuery.BreakPolicy(
                breakPolicyRules = _breakPolicyRules!!,
                id = _id!!,
                uuid = _uuid!!,
                jurisdiction = _jurisdiction,
                name = _name!!,
                hasBreakPremiums = _hasBreakPremiums!!,
                effectiveStart = _effectiveStart!!
            )
        }
    
        /**
         * Writes the rules as a JSON array, with each element wrapped in braces by obj(), followed
         * by the scalar fields in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.BreakPolicy) {
            writer.name("breakPolicyRules")
            // The list is written with the same obj().list() chain that fromJson reads with, so a
            // written BreakPolicy can be read back by fromJson.
            BreakPolicyRule.obj().list().toJson(writer, customScalarAdapters, value.breakPolicyRules)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("uuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("jurisdiction")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.jurisdiction)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("hasBreakPremiums")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBreakPremiums)
            writer.name("effectiveStart")
            customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.effectiveStart)
        }
    
        /**
         * Seven names for seven when branches. "breakPolicyRules" at index 0 is the only entry
         * that leads to a nested adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "breakPolicyRules",
          "id",
          "uuid",
          "jurisdiction",
          "name",
          "hasBreakPremiums",
          "effectiveStart"
        )
      }

    /**
     * Reads and writes one element of BreakPolicy.breakPolicyRules. All seven fields are required,
     * and three of them are minute counts read as Int.
     */
    object BreakPolicyRule : Adapter<GroupedShiftsWithTotalsQuery.BreakPolicyRule> {
        /**
         * The fields are read in whatever order the keys arrive. Only the index returned by
         * selectName decides which local is set.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.BreakPolicyRule {
            var _breakDurationInMinutes: Int? = null
            var _forHoursWorkedInMinutes: Int? = null
            var _id: String? = null
            var _uuid: String? = null
            var _isPaid: Boolean? = null
            var _minimumTimeRequiredInMinutes: Int? = null
            var _name: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter reads a JSON number into an Int. The minute counts are not
                    // range-checked, so zero and negative values pass as they are.
                    0 -> _breakDurationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _forHoursWorkedInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _minimumTimeRequiredInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // With every field required, an object missing any key throws here. The first field in
            // this check order that is absent is the one named.
            if (_breakDurationInMinutes == null) {
              missingField(reader, "breakDurationInMinutes")
            }
            if (_forHoursWorkedInMinutes == null) {
              missingField(reader, "forHoursWorkedInMinutes")
            }
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_uuid == null) {
              missingField(reader, "uuid")
            }
            if (_isPaid == null) {
              missingField(reader, "isPaid")
            }
            if (_minimumTimeRequiredInMinutes == null) {
              missingField(reader, "minimumTimeRequiredInMinutes")
            }
            if (_name == null) {
              missingField(reader, "name")
            }
            // No field of this type can be null, so every argument is unwrapped with !!.
            return GroupedShiftsWithTotalsQuery.BreakPolicyRule(
                breakDurationInMinutes = _breakDurationInMinutes!!,
                forHoursWorkedInMinutes = _forHoursWorkedInMinutes!!,
                id = _id!!,
                uuid = _uuid!!,
                isPaid = _isPaid!!,
                minimumTimeRequiredInMinutes = _minimumTimeRequiredInMinutes!!,
                name = _name!!
            )
        }
    
        /**
         * Writes the seven fields in RESPONSE_NAMES order. Optional fields need no null handling,
         * since the type has none.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.BreakPolicyRule) {
            writer.name("breakDurationInMinutes")
            IntAdapter.toJson(writer, customScalarAdapters, value.breakDurationInMinutes)
            writer.name("forHoursWorkedInMinutes")
            IntAdapter.toJson(writer, customScalarAdapters, value.forHoursWorkedInMinutes)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("uuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("isPaid")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
            writer.name("minimumTimeRequiredInMinutes")
            IntAdapter.toJson(writer, customScalarAdapters, value.minimumTimeRequiredInMinutes)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    
        /**
         * Index 4, "isPaid", is the only Boolean here. The minute fields sit at indices 0, 1 and
         * 5.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "breakDurationInMinutes",
          "forHoursWorkedInMinutes",
          "id",
          "uuid",
          "isPaid",
          "minimumTimeRequiredInMinutes",
          "name"
        )
      }

    /**
     * Reads and writes the short form of a break policy rule that Break carries. Both isPaid and
     * name are required.
     */
    object BreakPolicyRule1 : Adapter<GroupedShiftsWithTotalsQuery.BreakPolicyRule1> {
        /**
         * Only these two keys are captured. Any other keys in the rule object, such as an id, are
         * skipped by selectName.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.BreakPolicyRule1 {
            var _isPaid: Boolean? = null
            var _name: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A Break whose rule object lacks isPaid or name fails the whole parse at this point,
            // even though the rule itself is optional in Break.
            if (_isPaid == null) {
              missingField(reader, "isPaid")
            }
            if (_name == null) {
              missingField(reader, "name")
            }
            return GroupedShiftsWithTotalsQuery.BreakPolicyRule1(
                isPaid = _isPaid!!,
                name = _name!!
            )
        }
    
        /**
         * Writes the two fields in order; the braces come from the obj() wrapper in Break.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.BreakPolicyRule1) {
            writer.name("isPaid")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    
        /**
         * Index 0 maps to isPaid and index 1 to name.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "isPaid",
          "name"
        )
      }

    /**
     * Reads and writes the break information of one grouped entry. All five fields are optional,
     * so this adapter has no missingField checks: an empty object {} gives a BreakSummary with
     * five nulls.
     */
    object BreakSummary : Adapter<GroupedShiftsWithTotalsQuery.BreakSummary> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.BreakSummary {
            var _assignedAt: String? = null
            var _breakPolicy: GroupedShiftsWithTotalsQuery.BreakPolicy? = null
            var _missedMealBreakWaiver: GroupedShiftsWithTotalsQuery.MissedMealBreakWaiver? = null
            var _skippedRestBreakAcknowledgement: GroupedShiftsWithTotalsQuery.SkippedRestBreakAcknowledgement? = null
            var _missingBreaks: List<GroupedShiftsWithTotalsQuery.MissingBreak>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // assignedAt is a date string from the ISO8601Date adapter, wrapped in
                    // nullable().
                    0 -> _assignedAt = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
                    // Parses the full BreakPolicy, including its required rule list. A policy that
                    // is present but incomplete throws from inside that adapter.
                    1 -> _breakPolicy = BreakPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _missedMealBreakWaiver = MissedMealBreakWaiver.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _skippedRestBreakAcknowledgement = SkippedRestBreakAcknowledgement.obj().nullable().fromJson(reader, customScalarAdapters)
                    // nullable() applies to the list as a whole. A JSON null or a missing key
                    // gives null, while each element that is present must be a MissingBreak
                    // object.
                    4 -> _missingBreaks = MissingBreak.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Every argument is passed through unchanged, including nulls.
            return GroupedShiftsWithTotalsQuery.BreakSummary(
                assignedAt = _assignedAt,
                breakPolicy = _breakPolicy,
                missedMealBreakWaiver = _missedMealBreakWaiver,
                skippedRestBreakAcknowledgement = _skippedRestBreakAcknowledgement,
                missingBreaks = _missingBreaks
            )
        }
    
        /**
         * Writes all five keys. Each null becomes an explicit JSON null through its nullable()
         * wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.BreakSummary) {
            writer.name("assignedAt")
            customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.assignedAt)
            writer.name("breakPolicy")
            BreakPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.breakPolicy)
            writer.name("missedMealBreakWaiver")
            MissedMealBreakWaiver.obj().nullable().toJson(writer, customScalarAdapters, value.missedMealBreakWaiver)
            writer.name("skippedRestBreakAcknowledgement")
            SkippedRestBreakAcknowledgement.obj().nullable().toJson(writer, customScalarAdapters, value.skippedRestBreakAcknowledgement)
            writer.name("missingBreaks")
            MissingBreak.obj().list().nullable().toJson(writer, customScalarAdapters, value.missingBreaks)
        }
    
        /**
         * Index 4, "missingBreaks", is the only list among these five names.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "assignedAt",
          "breakPolicy",
          "missedMealBreakWaiver",
          "skippedRestBreakAcknowledgement",
          "missingBreaks"
        )
      }

    /**
     * Reads and writes the top level of the response. Its single field, tracker, is nullable, so a
     * missing or null tracker gives Data(tracker = null) rather than an error.
     */
    object Data : Adapter<GroupedShiftsWithTotalsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.Data {
            var _tracker: GroupedShiftsWithTotalsQuery.Tracker? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() consumes the braces of the tracker object, and nullable() returns null
                    // for a JSON null before Tracker.fromJson is reached.
                    0 -> _tracker = Tracker.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // There are no required fields, so construction always succeeds once the loop
            // finishes.
            return GroupedShiftsWithTotalsQuery.Data(
                tracker = _tracker
            )
        }
    
        /**
         * Writes the single tracker key. A null tracker is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.Data) {
            writer.name("tracker")
            Tracker.obj().nullable().toJson(writer, customScalarAdapters, value.tracker)
        }
    
        /**
         * A one-entry list, so any key other than "tracker" is skipped.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "tracker"
        )
      }

    /**
     * Reads and writes the job attached to a Shift. id is required and jobTitleOn may be null; in
     * Shift the employeeJob object itself is required.
     */
    object EmployeeJob : Adapter<GroupedShiftsWithTotalsQuery.EmployeeJob> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.EmployeeJob {
            var _id: String? = null
            var _jobTitleOn: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null title and stores it as null.
                    1 -> _jobTitleOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only id is checked; a missing jobTitleOn simply stays null.
            if (_id == null) {
              missingField(reader, "id")
            }
            return GroupedShiftsWithTotalsQuery.EmployeeJob(
                id = _id!!,
                jobTitleOn = _jobTitleOn
            )
        }
    
        /**
         * Writes id and then jobTitleOn, with a null title becoming JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.EmployeeJob) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("jobTitleOn")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.jobTitleOn)
        }
    
        /**
         * Index 0 is id and index 1 is jobTitleOn.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "jobTitleOn"
        )
      }

    /**
     * Reads and writes one element of Tracker.groupedShiftsWithTotals, which carries a date, a
     * minute total, and the shift and schedule data nested under it. id, date, totalMinutesWorked
     * and shifts are required. The breakdowns, the break summary and the unlinked schedule shifts
     * are optional.
     */
    object GroupedShiftsWithTotal : Adapter<GroupedShiftsWithTotalsQuery.GroupedShiftsWithTotal> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.GroupedShiftsWithTotal {
            var _id: String? = null
            var _date: String? = null
            var _totalMinutesWorked: Int? = null
            var _jobHoursBreakdowns: List<GroupedShiftsWithTotalsQuery.JobHoursBreakdown>? = null
            var _breakSummary: GroupedShiftsWithTotalsQuery.BreakSummary? = null
            var _shifts: List<GroupedShiftsWithTotalsQuery.Shift>? = null
            var _unlinkedScheduleShifts: List<GroupedShiftsWithTotalsQuery.UnlinkedScheduleShift>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // date is the String produced by the ISO8601Date adapter. Unlike the date
                    // fields elsewhere, it is not wrapped in nullable().
                    1 -> _date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
                    2 -> _totalMinutesWorked = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The whole breakdown list may be null. Each element that is present must be
                    // an object, parsed by JobHoursBreakdown.
                    3 -> _jobHoursBreakdowns = JobHoursBreakdown.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _breakSummary = BreakSummary.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each shift object before Shift.fromJson runs. That adapter
                    // calls reader.rewind() to parse its two fragments from the same object, and
                    // rewinding depends on this buffered copy. If this becomes plain obj(), those
                    // rewind calls stop working.
                    5 -> _shifts = Shift.obj(true).list().fromJson(reader, customScalarAdapters)
                    // Unlinked schedule shifts are optional as a list, but each element needs
                    // every field that UnlinkedScheduleShift marks as required.
                    6 -> _unlinkedScheduleShifts = UnlinkedScheduleShift.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The required checks run only after the nested lists have been parsed, so an error
            // inside a shift is raised before a missing id here.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_date == null) {
              missingField(reader, "date")
            }
            if (_totalMinutesWorked == null) {
              missingField(reader, "totalMinutesWorked")
            }
            // An absent shifts key throws. An empty array is accepted as an empty list.
            if (_shifts == null) {
              missingField(reader, "shifts")
            }
            // The required fields are unwrapped; the optional breakdowns, summary and schedule
            // list pass through as they were read.
            return GroupedShiftsWithTotalsQuery.GroupedShiftsWithTotal(
                id = _id!!,
                date = _date!!,
                totalMinutesWorked = _totalMinutesWorked!!,
                jobHoursBreakdowns = _jobHoursBreakdowns,
                breakSummary = _breakSummary,
                shifts = _shifts!!,
                unlinkedScheduleShifts = _unlinkedScheduleShifts
            )
        }
    
        /**
         * Writes the seven fields in RESPONSE_NAMES order. Each nested value goes through the same
         * adapter chain that fromJson reads it with.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.GroupedShiftsWithTotal) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("date")
            customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)
            writer.name("totalMinutesWorked")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalMinutesWorked)
            writer.name("jobHoursBreakdowns")
            JobHoursBreakdown.obj().list().nullable().toJson(writer, customScalarAdapters, value.jobHoursBreakdowns)
            writer.name("breakSummary")
            BreakSummary.obj().nullable().toJson(writer, customScalarAdapters, value.breakSummary)
            writer.name("shifts")
            // Shift.toJson appends the fragment fields after the shift's own fields, and this
            // obj(true) wrapper writes them all as one JSON object per shift.
            Shift.obj(true).list().toJson(writer, customScalarAdapters, value.shifts)
            writer.name("unlinkedScheduleShifts")
            UnlinkedScheduleShift.obj().list().nullable().toJson(writer, customScalarAdapters, value.unlinkedScheduleShifts)
        }
    
        /**
         * Index 5, "shifts", must stay paired with the buffered Shift branch in the when above.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "date",
          "totalMinutesWorked",
          "jobHoursBreakdowns",
          "breakSummary",
          "shifts",
          "unlinkedScheduleShifts"
        )
      }

    /**
     * Reads and writes the job reference of an unlinked schedule shift. Its only field, id, is
     * required.
     */
    object Job : Adapter<GroupedShiftsWithTotalsQuery.Job> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.Job {
            var _id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Any key other than id in the job object is skipped by selectName.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // In UnlinkedScheduleShift a null job is allowed, but a job object that is present
            // without an id throws here.
            if (_id == null) {
              missingField(reader, "id")
            }
            return GroupedShiftsWithTotalsQuery.Job(
                id = _id!!
            )
        }
    
        /**
         * Writes the single id field; the braces come from the obj() wrapper of the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.Job) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    
        /**
         * A one-entry list, so index 0 is id.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id"
        )
      }

    /**
     * Reads and writes one element of GroupedShiftsWithTotal.jobHoursBreakdowns. Both id and
     * totalTimeWorked are required.
     */
    object JobHoursBreakdown : Adapter<GroupedShiftsWithTotalsQuery.JobHoursBreakdown> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.JobHoursBreakdown {
            var _id: String? = null
            var _totalTimeWorked: Int? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // totalTimeWorked is read as a plain Int, with no unit conversion.
                    1 -> _totalTimeWorked = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both checks have to pass before the breakdown is built. {"id": "x"} alone throws for
            // totalTimeWorked.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_totalTimeWorked == null) {
              missingField(reader, "totalTimeWorked")
            }
            // Both values are known to be present here, so the !! unwraps cannot fail.
            return GroupedShiftsWithTotalsQuery.JobHoursBreakdown(
                id = _id!!,
                totalTimeWorked = _totalTimeWorked!!
            )
        }
    
        /**
         * Writes id and then totalTimeWorked, matching the RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.JobHoursBreakdown) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("totalTimeWorked")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalTimeWorked)
        }
    
        /**
         * Index 0 maps to id and index 1 to totalTimeWorked.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "totalTimeWorked"
        )
      }

    /**
     * Reads and writes one element of MissingBreak.lateBreaksWithInfo. The segment start time, end
     * time and uuid are required. The two Boolean flags are nullable, so null stays distinct from
     * false.
     */
    object LateBreaksWithInfo : Adapter<GroupedShiftsWithTotalsQuery.LateBreaksWithInfo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.LateBreaksWithInfo {
            var _breakWaiverEligible: Boolean? = null
            var _forTimeSegmentEndTime: DateTime? = null
            var _forTimeSegmentStartTime: DateTime? = null
            var _uuid: String? = null
            var _voluntarilyInvalid: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableBooleanAdapter maps a JSON null to null. An absent key also leaves
                    // null, so the model cannot tell absent and null apart.
                    0 -> _breakWaiverEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Both segment times go through the DateTime adapter registered for
                    // ISO8601DateTime without a nullable() wrapper, so each must be a real
                    // timestamp.
                    1 -> _forTimeSegmentEndTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _forTimeSegmentStartTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    3 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _voluntarilyInvalid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The Boolean flags have no checks; only the two times and uuid can trigger
            // missingField.
            if (_forTimeSegmentEndTime == null) {
              missingField(reader, "forTimeSegmentEndTime")
            }
            if (_forTimeSegmentStartTime == null) {
              missingField(reader, "forTimeSegmentStartTime")
            }
            if (_uuid == null) {
              missingField(reader, "uuid")
            }
            // The flags pass through as they were read, which may be null; the other three fields
            // are unwrapped.
            return GroupedShiftsWithTotalsQuery.LateBreaksWithInfo(
                breakWaiverEligible = _breakWaiverEligible,
                forTimeSegmentEndTime = _forTimeSegmentEndTime!!,
                forTimeSegmentStartTime = _forTimeSegmentStartTime!!,
                uuid = _uuid!!,
                voluntarilyInvalid = _voluntarilyInvalid
            )
        }
    
        /**
         * Writes the five fields in RESPONSE_NAMES order. Null flags become JSON null through
         * NullableBooleanAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.LateBreaksWithInfo) {
            writer.name("breakWaiverEligible")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.breakWaiverEligible)
            writer.name("forTimeSegmentEndTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.forTimeSegmentEndTime)
            writer.name("forTimeSegmentStartTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.forTimeSegmentStartTime)
            writer.name("uuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
            writer.name("voluntarilyInvalid")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.voluntarilyInvalid)
        }
    
        /**
         * Indices 0 and 4 are the nullable flags. Indices 1 to 3 are the required times and uuid.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "breakWaiverEligible",
          "forTimeSegmentEndTime",
          "forTimeSegmentStartTime",
          "uuid",
          "voluntarilyInvalid"
        )
      }

    /**
     * Reads and writes the schedule shift linked to a Shift. All four fields are required, and
     * timezone is kept as a raw string next to the two DateTime values.
     */
    object LinkedScheduleShift : Adapter<GroupedShiftsWithTotalsQuery.LinkedScheduleShift> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.LinkedScheduleShift {
            var _id: String? = null
            var _startTime: DateTime? = null
            var _endTime: DateTime? = null
            var _timezone: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Start and end use the same ISO8601DateTime adapter. The code does not check
                    // that the start comes before the end.
                    1 -> _startTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _endTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    3 -> _timezone = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Four required checks. Any key that is absent throws, with the first absent one in
            // this order being named.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_startTime == null) {
              missingField(reader, "startTime")
            }
            if (_endTime == null) {
              missingField(reader, "endTime")
            }
            if (_timezone == null) {
              missingField(reader, "timezone")
            }
            // Every field is required, so each argument is unwrapped.
            return GroupedShiftsWithTotalsQuery.LinkedScheduleShift(
                id = _id!!,
                startTime = _startTime!!,
                endTime = _endTime!!,
                timezone = _timezone!!
            )
        }
    
        /**
         * Writes the four fields in order; both times go back through the registered DateTime
         * adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.LinkedScheduleShift) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.startTime)
            writer.name("endTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.endTime)
            writer.name("timezone")
            StringAdapter.toJson(writer, customScalarAdapters, value.timezone)
        }
    
        /**
         * Indices 1 and 2 are the DateTime fields and index 3 is the timezone string.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "startTime",
          "endTime",
          "timezone"
        )
      }

    /**
     * Reads and writes a BreakSummary's missed-meal-break waiver. All six fields are required,
     * including the two acknowledgement flags and an Int version id.
     */
    object MissedMealBreakWaiver : Adapter<GroupedShiftsWithTotalsQuery.MissedMealBreakWaiver> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.MissedMealBreakWaiver {
            var _id: String? = null
            var _uuid: String? = null
            var _acknowledgedByTracker: Boolean? = null
            var _acknowledgedByReviewer: Boolean? = null
            var _trackerOriginalVersionId: Int? = null
            var _date: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The acknowledgement flags use the non-null BooleanAdapter, unlike the
                    // nullable flags in LateBreaksWithInfo.
                    2 -> _acknowledgedByTracker = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _acknowledgedByReviewer = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _trackerOriginalVersionId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // date is the String produced by the ISO8601Date adapter, without a nullable()
                    // wrapper.
                    5 -> _date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Six checks for six fields. Any missing key fails the waiver, and with it the
            // enclosing BreakSummary.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_uuid == null) {
              missingField(reader, "uuid")
            }
            if (_acknowledgedByTracker == null) {
              missingField(reader, "acknowledgedByTracker")
            }
            if (_acknowledgedByReviewer == null) {
              missingField(reader, "acknowledgedByReviewer")
            }
            if (_trackerOriginalVersionId == null) {
              missingField(reader, "trackerOriginalVersionId")
            }
            if (_date == null) {
              missingField(reader, "date")
            }
            // Every field is required, so each argument is unwrapped.
            return GroupedShiftsWithTotalsQuery.MissedMealBreakWaiver(
                id = _id!!,
                uuid = _uuid!!,
                acknowledgedByTracker = _acknowledgedByTracker!!,
                acknowledgedByReviewer = _acknowledgedByReviewer!!,
                trackerOriginalVersionId = _trackerOriginalVersionId!!,
                date = _date!!
            )
        }
    
        /**
         * Writes the six fields in RESPONSE_NAMES order. None can be null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.MissedMealBreakWaiver) {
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
    
        /**
         * Indices 2 and 3 are the two acknowledgement Booleans; index 4 is the Int version id.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "uuid",
          "acknowledgedByTracker",
          "acknowledgedByReviewer",
          "trackerOriginalVersionId",
          "date"
        )
      }

    /**
     * Reads and writes one element of BreakSummary.missingBreaks. All six fields are required: a
     * count, a rule uuid, and four lists.
     */
    object MissingBreak : Adapter<GroupedShiftsWithTotalsQuery.MissingBreak> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.MissingBreak {
            var _missing: Int? = null
            var _ruleUuid: String? = null
            var _shortBreaks: List<String>? = null
            var _lateBreaksWithInfo: List<GroupedShiftsWithTotalsQuery.LateBreaksWithInfo>? = null
            var _missingTimeSegments: List<GroupedShiftsWithTotalsQuery.MissingTimeSegment>? = null
            var _waivedBreakSegments: List<GroupedShiftsWithTotalsQuery.WaivedBreakSegment>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // missing is a plain Int count. Zero and negative values are accepted as they
                    // are.
                    0 -> _missing = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _ruleUuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    // StringAdapter.list() reads an array in which every element must be a string.
                    // A null element is not accepted, because the element adapter is not nullable.
                    2 -> _shortBreaks = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // Each of the three object lists reads every element through obj(). An empty
                    // array gives an empty list, which passes the null checks below.
                    3 -> _lateBreaksWithInfo = LateBreaksWithInfo.obj().list().fromJson(reader, customScalarAdapters)
                    4 -> _missingTimeSegments = MissingTimeSegment.obj().list().fromJson(reader, customScalarAdapters)
                    5 -> _waivedBreakSegments = WaivedBreakSegment.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The lists are checked only for absence; the number of elements is not checked.
            if (_missing == null) {
              missingField(reader, "missing")
            }
            if (_ruleUuid == null) {
              missingField(reader, "ruleUuid")
            }
            if (_shortBreaks == null) {
              missingField(reader, "shortBreaks")
            }
            if (_lateBreaksWithInfo == null) {
              missingField(reader, "lateBreaksWithInfo")
            }
            if (_missingTimeSegments == null) {
              missingField(reader, "missingTimeSegments")
            }
            if (_waivedBreakSegments == null) {
              missingField(reader, "waivedBreakSegments")
            }
            // All six arguments are unwrapped. An empty list is kept as empty and never turned
            // into null.
            return GroupedShiftsWithTotalsQuery.MissingBreak(
                missing = _missing!!,
                ruleUuid = _ruleUuid!!,
                shortBreaks = _shortBreaks!!,
                lateBreaksWithInfo = _lateBreaksWithInfo!!,
                missingTimeSegments = _missingTimeSegments!!,
                waivedBreakSegments = _waivedBreakSegments!!
            )
        }
    
        /**
         * Writes the count, the rule uuid and the four arrays in RESPONSE_NAMES order, using the
         * same list chains fromJson reads with.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.MissingBreak) {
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
    
        /**
         * Indices 2 to 5 are lists. Only index 2 holds plain strings; the rest hold objects.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "missing",
          "ruleUuid",
          "shortBreaks",
          "lateBreaksWithInfo",
          "missingTimeSegments",
          "waivedBreakSegments"
        )
      }

    /**
     * Reads and writes one element of MissingBreak.missingTimeSegments. The two times and the rule
     * uuid are required; the two Boolean flags may be null.
     */
    object MissingTimeSegment : Adapter<GroupedShiftsWithTotalsQuery.MissingTimeSegment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.MissingTimeSegment {
            var _startTime: DateTime? = null
            var _endTime: DateTime? = null
            var _breakPolicyRuleUuid: String? = null
            var _voluntarilyInvalid: Boolean? = null
            var _breakWaiverEligible: Boolean? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both times must be non-null timestamps read through the ISO8601DateTime
                    // adapter.
                    0 -> _startTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    1 -> _endTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _breakPolicyRuleUuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    // These two flags are read in the reverse order of the matching fields in
                    // LateBreaksWithInfo; only the index in RESPONSE_NAMES matters.
                    3 -> _voluntarilyInvalid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _breakWaiverEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The nullable flags are not checked; only the three required fields can trigger
            // missingField.
            if (_startTime == null) {
              missingField(reader, "startTime")
            }
            if (_endTime == null) {
              missingField(reader, "endTime")
            }
            if (_breakPolicyRuleUuid == null) {
              missingField(reader, "breakPolicyRuleUuid")
            }
            // The flags pass through as they were read, which may be null.
            return GroupedShiftsWithTotalsQuery.MissingTimeSegment(
                startTime = _startTime!!,
                endTime = _endTime!!,
                breakPolicyRuleUuid = _breakPolicyRuleUuid!!,
                voluntarilyInvalid = _voluntarilyInvalid,
                breakWaiverEligible = _breakWaiverEligible
            )
        }
    
        /**
         * Writes the five fields in RESPONSE_NAMES order. Null flags become JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.MissingTimeSegment) {
            writer.name("startTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.startTime)
            writer.name("endTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.endTime)
            writer.name("breakPolicyRuleUuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.breakPolicyRuleUuid)
            writer.name("voluntarilyInvalid")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.voluntarilyInvalid)
            writer.name("breakWaiverEligible")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.breakWaiverEligible)
        }
    
        /**
         * Indices 3 and 4 are the NullableBooleanAdapter fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "startTime",
          "endTime",
          "breakPolicyRuleUuid",
          "voluntarilyInvalid",
          "breakWaiverEligible"
        )
      }

    /**
     * Reads and writes one note attached to a Shift. isEditable and text are required and
     * authorName may be null.
     */
    object Note : Adapter<GroupedShiftsWithTotalsQuery.Note> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.Note {
            var _isEditable: Boolean? = null
            var _text: String? = null
            var _authorName: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isEditable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A missing or null author gives null rather than an error.
                    2 -> _authorName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Two checks. A note without text fails, and so does the whole shift that contains it.
            if (_isEditable == null) {
              missingField(reader, "isEditable")
            }
            if (_text == null) {
              missingField(reader, "text")
            }
            // authorName passes through as read; the other two fields are unwrapped.
            return GroupedShiftsWithTotalsQuery.Note(
                isEditable = _isEditable!!,
                text = _text!!,
                authorName = _authorName
            )
        }
    
        /**
         * Writes the three fields in RESPONSE_NAMES order, with a null author becoming JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.Note) {
            writer.name("isEditable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("authorName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorName)
        }
    
        /**
         * Index 2, "authorName", is the only name read with a null-tolerant adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "isEditable",
          "text",
          "authorName"
        )
      }

    /**
     * Reads and writes the project of a Shift. id and projectName are both required.
     */
    object Project : Adapter<GroupedShiftsWithTotalsQuery.Project> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.Project {
            var _id: String? = null
            var _projectName: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _projectName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // In Shift the project may be null, but a project object that is present must carry
            // both keys.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_projectName == null) {
              missingField(reader, "projectName")
            }
            // Both fields are checked above, so the !! unwraps cannot fail.
            return GroupedShiftsWithTotalsQuery.Project(
                id = _id!!,
                projectName = _projectName!!
            )
        }
    
        /**
         * Writes id and then projectName.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.Project) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("projectName")
            StringAdapter.toJson(writer, customScalarAdapters, value.projectName)
        }
    
        /**
         * Index 0 is id and index 1 is projectName.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "projectName"
        )
      }

    /**
     * Reads and writes the project of an UnlinkedScheduleShift. Its fields and rules match
     * Project, but it builds the separate Project1 model, so a change to one adapter does not
     * affect the other.
     */
    object Project1 : Adapter<GroupedShiftsWithTotalsQuery.Project1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.Project1 {
            var _id: String? = null
            var _projectName: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _projectName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Same two required checks as Project.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_projectName == null) {
              missingField(reader, "projectName")
            }
            // Builds Project1, not Project, even though the field list is the same.
            return GroupedShiftsWithTotalsQuery.Project1(
                id = _id!!,
                projectName = _projectName!!
            )
        }
    
        /**
         * Writes id and then projectName.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.Project1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("projectName")
            StringAdapter.toJson(writer, customScalarAdapters, value.projectName)
        }
    
        /**
         * Must stay in step with its own when branches, independently of Project.RESPONSE_NAMES.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "projectName"
        )
      }

    /**
     * Reads and writes one clocked shift, reached through GroupedShiftsWithTotal.shifts. Thirteen
     * fields of its own are read by name. Then the same object is parsed twice more, once into
     * GeofencingFragment and once into BreaksFragment, and both results are stored whole on the
     * model. Five own fields are required.
     */
    object Shift : Adapter<GroupedShiftsWithTotalsQuery.Shift> {
        /**
         * The steps run in a fixed order: the own fields are read in the loop, then each fragment
         * is read after a rewind, then the required own fields are checked. A missing own field is
         * therefore reported only after both fragments have parsed.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.Shift {
            // __typename is read like any other required string and kept on the model.
            var __typename: String? = null
            var _id: String? = null
            var _clockInDate: String? = null
            var _clockInTimestamp: DateTime? = null
            var _clockOutTimestamp: DateTime? = null
            var _clockInCreationReason: ClockingEventCreationReason? = null
            var _clockOutCreationReason: ClockingEventCreationReason? = null
            var _employeeJob: GroupedShiftsWithTotalsQuery.EmployeeJob? = null
            var _project: GroupedShiftsWithTotalsQuery.Project? = null
            var _task: GroupedShiftsWithTotalsQuery.Task? = null
            var _notes: List<GroupedShiftsWithTotalsQuery.Note>? = null
            var _hasTrackerEdits: Boolean? = null
            var _linkedScheduleShift: GroupedShiftsWithTotalsQuery.LinkedScheduleShift? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The clock-in date is optional and kept as the ISO8601Date string. The
                    // clock-in timestamp on the next line is required.
                    2 -> _clockInDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _clockInTimestamp = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    // The clock-out timestamp is wrapped in nullable(), so a JSON null gives a
                    // null DateTime.
                    4 -> _clockOutTimestamp = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    // Both creation reasons share the enum adapter for
                    // ClockingEventCreationReason, each wrapped in nullable().
                    5 -> _clockInCreationReason = ClockingEventCreationReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _clockOutCreationReason = ClockingEventCreationReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // employeeJob uses obj() with no nullable(), so it has to be an object. Its
                    // absence is caught by missingField below.
                    7 -> _employeeJob = EmployeeJob.obj().fromJson(reader, customScalarAdapters)
                    8 -> _project = Project.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> _task = Task.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The notes list as a whole may be null; each element present must be a Note
                    // object with its own required fields.
                    10 -> _notes = Note.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    11 -> _hasTrackerEdits = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The linked schedule shift is optional, but if present it needs all four of
                    // its fields.
                    12 -> _linkedScheduleShift = LinkedScheduleShift.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Each fragment adapter reads the same object again from its start.
            reader.rewind()
            // The fragment result is kept as one object on the Shift rather than being merged into
            // the shift's own fields. Keys that both the loop above and the fragment read are
            // parsed once for each.
            val geofencingFragment: GeofencingFragment = GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.fromJson(reader, customScalarAdapters)
            // The geofencing read has consumed the object again, so without this second rewind
            // BreaksFragment would start at the end and find no keys.
            reader.rewind()
            val breaksFragment: BreaksFragment = BreaksFragmentImpl_ResponseAdapter.BreaksFragment.fromJson(reader, customScalarAdapters)
            // Only the own fields are checked here. Keys that belong only to the fragments were
            // skipped by selectName in the loop and never set any of these locals.
            if (__typename == null) {
              missingField(reader, "__typename")
            }
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_clockInTimestamp == null) {
              missingField(reader, "clockInTimestamp")
            }
            if (_employeeJob == null) {
              missingField(reader, "employeeJob")
            }
            if (_hasTrackerEdits == null) {
              missingField(reader, "hasTrackerEdits")
            }
            // The own fields are unwrapped or passed through as read, and the two fragment objects
            // are attached as they are.
            return GroupedShiftsWithTotalsQuery.Shift(
                __typename = __typename!!,
                id = _id!!,
                clockInDate = _clockInDate,
                clockInTimestamp = _clockInTimestamp!!,
                clockOutTimestamp = _clockOutTimestamp,
                clockInCreationReason = _clockInCreationReason,
                clockOutCreationReason = _clockOutCreationReason,
                employeeJob = _employeeJob!!,
                project = _project,
                task = _task,
                notes = _notes,
                hasTrackerEdits = _hasTrackerEdits!!,
                linkedScheduleShift = _linkedScheduleShift,
                geofencingFragment = geofencingFragment,
                breaksFragment = breaksFragment
            )
        }
    
        /**
         * Writes the thirteen own fields first, then lets both fragment adapters write into the
         * same writer. Their fields therefore end up inside the same JSON object as the shift's
         * own fields, not under a separate key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.Shift) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("clockInDate")
            customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.clockInDate)
            writer.name("clockInTimestamp")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.clockInTimestamp)
            writer.name("clockOutTimestamp")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer, customScalarAdapters, value.clockOutTimestamp)
            writer.name("clockInCreationReason")
            ClockingEventCreationReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.clockInCreationReason)
            writer.name("clockOutCreationReason")
            ClockingEventCreationReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.clockOutCreationReason)
            writer.name("employeeJob")
            EmployeeJob.obj().toJson(writer, customScalarAdapters, value.employeeJob)
            writer.name("project")
            Project.obj().nullable().toJson(writer, customScalarAdapters, value.project)
            writer.name("task")
            Task.obj().nullable().toJson(writer, customScalarAdapters, value.task)
            writer.name("notes")
            Note.obj().list().nullable().toJson(writer, customScalarAdapters, value.notes)
            writer.name("hasTrackerEdits")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasTrackerEdits)
            writer.name("linkedScheduleShift")
            LinkedScheduleShift.obj().nullable().toJson(writer, customScalarAdapters, value.linkedScheduleShift)
            // No writer.name() comes before either fragment call, because each fragment adapter
            // writes its own names flat into the open shift object.
            GeofencingFragmentImpl_ResponseAdapter.GeofencingFragment.toJson(writer, customScalarAdapters, value.geofencingFragment)
            BreaksFragmentImpl_ResponseAdapter.BreaksFragment.toJson(writer, customScalarAdapters, value.breaksFragment)
        }
    
        /**
         * Only the thirteen own fields are listed. Keys that belong only to the fragments are
         * skipped during the loop and reach the fragment adapters only after the rewinds.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "id",
          "clockInDate",
          "clockInTimestamp",
          "clockOutTimestamp",
          "clockInCreationReason",
          "clockOutCreationReason",
          "employeeJob",
          "project",
          "task",
          "notes",
          "hasTrackerEdits",
          "linkedScheduleShift"
        )
      }

    /**
     * Reads and writes the skipped-rest-break acknowledgement in a BreakSummary. All five fields
     * are required.
     */
    object SkippedRestBreakAcknowledgement : Adapter<GroupedShiftsWithTotalsQuery.SkippedRestBreakAcknowledgement> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.SkippedRestBreakAcknowledgement {
            var _id: String? = null
            var _uuid: String? = null
            var _voluntarilySkipped: Boolean? = null
            var _trackerOriginalVersionId: Int? = null
            var _date: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    // voluntarilySkipped goes through the non-null BooleanAdapter, so it must be
                    // true or false.
                    2 -> _voluntarilySkipped = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _trackerOriginalVersionId = IntAdapter.fromJson(reader, customScalarAdapters)
                    // date is the String produced by the ISO8601Date adapter.
                    4 -> _date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Five checks for five fields. Any absent key fails this object and the BreakSummary
            // that contains it.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_uuid == null) {
              missingField(reader, "uuid")
            }
            if (_voluntarilySkipped == null) {
              missingField(reader, "voluntarilySkipped")
            }
            if (_trackerOriginalVersionId == null) {
              missingField(reader, "trackerOriginalVersionId")
            }
            if (_date == null) {
              missingField(reader, "date")
            }
            // Every field is required, so each argument is unwrapped.
            return GroupedShiftsWithTotalsQuery.SkippedRestBreakAcknowledgement(
                id = _id!!,
                uuid = _uuid!!,
                voluntarilySkipped = _voluntarilySkipped!!,
                trackerOriginalVersionId = _trackerOriginalVersionId!!,
                date = _date!!
            )
        }
    
        /**
         * Writes the five fields in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.SkippedRestBreakAcknowledgement) {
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
    
        /**
         * Index 3 is the Int version id and index 4 is the date string.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "uuid",
          "voluntarilySkipped",
          "trackerOriginalVersionId",
          "date"
        )
      }

    /**
     * Reads and writes the task of a Shift. id, active and template are all required; the task
     * itself is optional in Shift.
     */
    object Task : Adapter<GroupedShiftsWithTotalsQuery.Task> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.Task {
            var _id: String? = null
            var _active: Boolean? = null
            var _template: GroupedShiftsWithTotalsQuery.Template? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The template uses obj() without nullable(), so it must be an object. A
                    // template without id or name throws inside Template.fromJson.
                    2 -> _template = Template.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Three checks. A task present without its template fails the whole shift.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_active == null) {
              missingField(reader, "active")
            }
            if (_template == null) {
              missingField(reader, "template")
            }
            // All three fields are known to be present, so the !! unwraps cannot fail.
            return GroupedShiftsWithTotalsQuery.Task(
                id = _id!!,
                active = _active!!,
                template = _template!!
            )
        }
    
        /**
         * Writes id and active, then the template object wrapped in braces by obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.Task) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("template")
            Template.obj().toJson(writer, customScalarAdapters, value.template)
        }
    
        /**
         * Index 2, "template", is the only entry that leads to a nested adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "active",
          "template"
        )
      }

    /**
     * Reads and writes the template of a Task. id and name are both required.
     */
    object Template : Adapter<GroupedShiftsWithTotalsQuery.Template> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.Template {
            var _id: String? = null
            var _name: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both keys must be present for the Task that contains this template to parse.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_name == null) {
              missingField(reader, "name")
            }
            // Both fields are unwrapped after the checks above.
            return GroupedShiftsWithTotalsQuery.Template(
                id = _id!!,
                name = _name!!
            )
        }
    
        /**
         * Writes id and then name.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.Template) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    
        /**
         * Index 0 is id and index 1 is name.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "name"
        )
      }

    /**
     * Reads and writes the tracker object under Data. Its two lists are both optional, so this
     * adapter has no missingField checks, and {} gives a Tracker with two null lists.
     */
    object Tracker : Adapter<GroupedShiftsWithTotalsQuery.Tracker> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.Tracker {
            var _groupedShiftsWithTotals: List<GroupedShiftsWithTotalsQuery.GroupedShiftsWithTotal>? = null
            var _assignedBreakPolicies: List<GroupedShiftsWithTotalsQuery.AssignedBreakPolicy>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list as a whole may be null; each element present must be a full
                    // GroupedShiftsWithTotal object.
                    0 -> _groupedShiftsWithTotals = GroupedShiftsWithTotal.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // Assigned break policies follow the same pattern: a nullable list of required
                    // objects.
                    1 -> _assignedBreakPolicies = AssignedBreakPolicy.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both lists pass through as read, which may be null, empty, or filled.
            return GroupedShiftsWithTotalsQuery.Tracker(
                groupedShiftsWithTotals = _groupedShiftsWithTotals,
                assignedBreakPolicies = _assignedBreakPolicies
            )
        }
    
        /**
         * Writes both keys. A null list becomes JSON null through its nullable() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.Tracker) {
            writer.name("groupedShiftsWithTotals")
            GroupedShiftsWithTotal.obj().list().nullable().toJson(writer, customScalarAdapters, value.groupedShiftsWithTotals)
            writer.name("assignedBreakPolicies")
            AssignedBreakPolicy.obj().list().nullable().toJson(writer, customScalarAdapters, value.assignedBreakPolicies)
        }
    
        /**
         * Index 0 maps to the grouped entries and index 1 to the break policies.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "groupedShiftsWithTotals",
          "assignedBreakPolicies"
        )
      }

    /**
     * Reads and writes one element of GroupedShiftsWithTotal.unlinkedScheduleShifts. Six of its
     * ten fields are required: id, both times, externalShiftId, timezone and breaks. note, job,
     * jobTitle and project may be null.
     */
    object UnlinkedScheduleShift : Adapter<GroupedShiftsWithTotalsQuery.UnlinkedScheduleShift> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.UnlinkedScheduleShift {
            var _id: String? = null
            var _startTime: DateTime? = null
            var _endTime: DateTime? = null
            var _externalShiftId: String? = null
            var _timezone: String? = null
            var _note: String? = null
            var _job: GroupedShiftsWithTotalsQuery.Job? = null
            var _jobTitle: String? = null
            var _project: GroupedShiftsWithTotalsQuery.Project1? = null
            var _breaks: List<GroupedShiftsWithTotalsQuery.Break>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Both times go through the ISO8601DateTime adapter without nullable(), so
                    // each must be a timestamp.
                    1 -> _startTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _endTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    3 -> _externalShiftId = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _timezone = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Job and Project1 are read through obj().nullable(), so a JSON null or a
                    // missing key leaves each of them null.
                    6 -> _job = Job.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> _jobTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _project = Project1.obj().nullable().fromJson(reader, customScalarAdapters)
                    // breaks must be an array whose elements are Break objects. An empty array is
                    // accepted.
                    9 -> _breaks = Break.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Six required checks. The four nullable fields are never checked.
            if (_id == null) {
              missingField(reader, "id")
            }
            if (_startTime == null) {
              missingField(reader, "startTime")
            }
            if (_endTime == null) {
              missingField(reader, "endTime")
            }
            if (_externalShiftId == null) {
              missingField(reader, "externalShiftId")
            }
            if (_timezone == null) {
              missingField(reader, "timezone")
            }
            // An absent breaks key throws, even though each Break inside needs only
            // durationInMinutes.
            if (_breaks == null) {
              missingField(reader, "breaks")
            }
            // The required fields are unwrapped and the four optional ones pass through as read.
            return GroupedShiftsWithTotalsQuery.UnlinkedScheduleShift(
                id = _id!!,
                startTime = _startTime!!,
                endTime = _endTime!!,
                externalShiftId = _externalShiftId!!,
                timezone = _timezone!!,
                note = _note,
                job = _job,
                jobTitle = _jobTitle,
                project = _project,
                breaks = _breaks!!
            )
        }
    
        /**
         * Writes the ten fields in RESPONSE_NAMES order. Optional nulls become JSON null, and
         * breaks is written as an array of objects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.UnlinkedScheduleShift) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.startTime)
            writer.name("endTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.endTime)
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
    
        /**
         * Index 9, "breaks", must stay paired with the Break list branch in the when above.
         */
        val RESPONSE_NAMES: List<String> = listOf(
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
      }

    /**
     * Reads and writes one element of MissingBreak.waivedBreakSegments. The two times and the rule
     * uuid are all required.
     */
    object WaivedBreakSegment : Adapter<GroupedShiftsWithTotalsQuery.WaivedBreakSegment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GroupedShiftsWithTotalsQuery.WaivedBreakSegment {
            var _startTime: DateTime? = null
            var _endTime: DateTime? = null
            var _breakPolicyRuleUuid: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both times go through the ISO8601DateTime adapter without nullable(). The
                    // code does not check how the start and end compare.
                    0 -> _startTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    1 -> _endTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _breakPolicyRuleUuid = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Three checks. Unlike MissingTimeSegment, this type has no optional flags.
            if (_startTime == null) {
              missingField(reader, "startTime")
            }
            if (_endTime == null) {
              missingField(reader, "endTime")
            }
            if (_breakPolicyRuleUuid == null) {
              missingField(reader, "breakPolicyRuleUuid")
            }
            // Every field is required, so each argument is unwrapped.
            return GroupedShiftsWithTotalsQuery.WaivedBreakSegment(
                startTime = _startTime!!,
                endTime = _endTime!!,
                breakPolicyRuleUuid = _breakPolicyRuleUuid!!
            )
        }
    
        /**
         * Writes start, end and rule uuid in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GroupedShiftsWithTotalsQuery.WaivedBreakSegment) {
            writer.name("startTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.startTime)
            writer.name("endTime")
            customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.endTime)
            writer.name("breakPolicyRuleUuid")
            StringAdapter.toJson(writer, customScalarAdapters, value.breakPolicyRuleUuid)
        }
    
        /**
         * Index 2 is the rule uuid string; indices 0 and 1 are the DateTime fields.
         */
        val RESPONSE_NAMES: List<String> = listOf(
          "startTime",
          "endTime",
          "breakPolicyRuleUuid"
        )
      }
}
