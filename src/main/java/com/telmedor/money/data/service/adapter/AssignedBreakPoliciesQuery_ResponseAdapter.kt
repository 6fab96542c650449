/*
 * Maps the AssignedBreakPoliciesQuery response between JSON and its model through three nested
 * adapters: Data wraps an optional tracker, Tracker wraps an optional list of policies, and
 * AssignedBreakPolicy reads six scalar fields. The two date fields go through the adapter that
 * customScalarAdapters returns for ISO8601Date.type, typed as String. As with the other response
 * adapters, fromJson and toJson work inside an object opened by the obj() wrapper or the caller.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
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
import com.telmedor.money.data.service.AssignedBreakPoliciesQuery
import com.telmedor.money.data.service.type.ISO8601Date

object AssignedBreakPoliciesQuery_ResponseAdapter {

  object Data : Adapter<AssignedBreakPoliciesQuery.Data> {
    val RESPONSE_NAMES: List<String>  = listOf(
      "tracker"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignedBreakPoliciesQuery.Data {
      var _tracker: AssignedBreakPoliciesQuery.Tracker? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tracker = Tracker.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AssignedBreakPoliciesQuery.Data(
        tracker = _tracker
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssignedBreakPoliciesQuery.Data
    ) {
      writer.name("tracker")
      // A null tracker is written as an explicit JSON null.
      Tracker.obj().nullable().toJson(writer, customScalarAdapters, value.tracker)
    }
  }

  object Tracker : Adapter<AssignedBreakPoliciesQuery.Tracker> {
    val RESPONSE_NAMES: List<String>  = listOf(
      "assignedBreakPolicies"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignedBreakPoliciesQuery.Tracker {
      var _assignedBreakPolicies: List<AssignedBreakPoliciesQuery.AssignedBreakPolicy>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() lets the whole list be null, but the elements are not wrapped in
          // nullable, so each entry must be a policy object.
          0 -> _assignedBreakPolicies = AssignedBreakPolicy.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return AssignedBreakPoliciesQuery.Tracker(
        assignedBreakPolicies = _assignedBreakPolicies
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AssignedBreakPoliciesQuery.Tracker
    ) {
      writer.name("assignedBreakPolicies")
      AssignedBreakPolicy.obj().list().nullable().toJson(writer, customScalarAdapters, value.assignedBreakPolicies)
    }
  }

  object AssignedBreakPolicy : Adapter<AssignedBreakPoliciesQuery.AssignedBreakPolicy> {
    /**
     * Branch indexes in fromJson follow this order, so adding or reordering a name means
     * renumbering the when branches.
     */
    val RESPONSE_NAMES: List<String>  = listOf(
      "breakPolicyUuid",
      "effectiveEnd",
      "effectiveStart",
      "id",
      "trackerOriginalVersionId",
      "uuid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssignedBreakPoliciesQuery.AssignedBreakPolicy {
      var _breakPolicyUuid: String? = null
      var _effectiveEnd: String? = null
      var _effectiveStart: String? = null
      var _id: String? = null
      var _trackerOriginalVersionId: Int? = null
      var _uuid: String? = null
      // Example: {"effectiveStart":"s","id":"p","trackerOriginalVersionId":3,"uuid":"u"} fills
      // indexes 2 to 5; breakPolicyUuid and effectiveEnd are never seen, stay null, and the
      // constructor accepts that.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for id
          // and uuid.
          0 -> _breakPolicyUuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // effectiveEnd uses the ISO8601Date adapter wrapped in nullable, so a null value is
          // allowed; effectiveStart on the next line uses it unwrapped and is required.
          1 -> _effectiveEnd = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _effectiveStart = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _trackerOriginalVersionId = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // effectiveStart, id, trackerOriginalVersionId and uuid fall back to missingField, so any of
      // them being absent or null stops the parse; the two optional fields pass through as read.
      return AssignedBreakPoliciesQuery.AssignedBreakPolicy(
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
      value: AssignedBreakPoliciesQuery.AssignedBreakPolicy
    ) {
      // Writes every key, including null ones, in the same order as RESPONSE_NAMES; the date
      // fields look up the adapter from customScalarAdapters again on each write.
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
}
