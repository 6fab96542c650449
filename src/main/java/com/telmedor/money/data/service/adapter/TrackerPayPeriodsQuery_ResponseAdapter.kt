/*
 * Maps the tracker pay-periods query response between JSON and its models. Data holds an optional
 * Tracker; Tracker holds an optional PayPeriods wrapper and an optional list of
 * ContractorWeekPeriod; PayPeriods holds an optional list of optional Node entries. Each fromJson
 * collects fields through a selectName loop into nullable locals and builds its model afterward.
 * Required fields (the two contractor dates and Node's __typename) throw through missingField when
 * absent. Node reads its object twice: once for __typename, then again after rewinding through the
 * PayPeriodFields fragment adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TrackerPayPeriodsQuery
import com.telmedor.money.data.service.fragment.PayPeriodFields
import com.telmedor.money.data.service.fragment.PayPeriodFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.Date

// Response adapter for operation: TrackerPayPeriodsQuery.
object TrackerPayPeriodsQuery_ResponseAdapter {
  /**
   * Reads one contractor week as a start date and an end date, both required. Each is parsed by
   * the adapter registered for the Date scalar, which produces the String the model stores.
   */
  object ContractorWeekPeriod : Adapter<TrackerPayPeriodsQuery.ContractorWeekPeriod> {
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerPayPeriodsQuery.ContractorWeekPeriod {
      var _startDate: String? = null
      var _endDate: String? = null
      // Keys may come in either order: index 0 is startDate and 1 is endDate, matching
      // RESPONSE_NAMES.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startDate = customScalarAdapters.responseAdapterFor<String>(Date.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _endDate = customScalarAdapters.responseAdapterFor<String>(Date.type)
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws if either date never appeared, so an object carrying only startDate
      // fails here rather than yielding a half-filled period.
      return TrackerPayPeriodsQuery.ContractorWeekPeriod(
          startDate = _startDate ?: missingField(reader, "startDate"),
          endDate = _endDate ?: missingField(reader, "endDate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackerPayPeriodsQuery.ContractorWeekPeriod
    ) {
      // Writes both dates back through the same Date adapter lookup, in the same order as
      // RESPONSE_NAMES.
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters,
          value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters,
          value.endDate)
    }
  }

  /**
   * A null or absent "tracker" yields Data with a null tracker instead of an error.
   */
  object Data : Adapter<TrackerPayPeriodsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tracker")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerPayPeriodsQuery.Data {
      var _tracker: TrackerPayPeriodsQuery.Tracker? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tracker = Tracker.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TrackerPayPeriodsQuery.Data(
          _tracker
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackerPayPeriodsQuery.Data
    ) {
      writer.name("tracker")
      Tracker.obj().nullable()
          .toJson(writer, customScalarAdapters, value.tracker)
    }
  }

  /**
   * PayPeriods reads Node with obj(true), which buffers the object so this method can rewind;
   * without that buffering, rewind could not replay the fields for the fragment.
   */
  object Node : Adapter<TrackerPayPeriodsQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerPayPeriodsQuery.Node {
      var __typename: String? = null
      // This first pass looks only for __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start
      reader.rewind()
      // The fragment adapter reads the fields it needs from the rewound start, so both passes see
      // the same object.
      val _fragments_payPeriodFields: PayPeriodFields = PayPeriodFieldsImpl_ResponseAdapter.PayPeriodFields
          .fromJson(reader, customScalarAdapters)
      // __typename is required: a node missing it throws through missingField, after the fragment
      // has already been read.
      return TrackerPayPeriodsQuery.Node(
          __typename = __typename ?: missingField(reader, "__typename"),
          payPeriodFields = _fragments_payPeriodFields)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackerPayPeriodsQuery.Node
    ) {
      // __typename is written first, and then the fragment adapter writes its own fields into the
      // same JSON object, so no nested object is opened for the fragment.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PayPeriodFieldsImpl_ResponseAdapter.PayPeriodFields.toJson(writer, customScalarAdapters,
          value.payPeriodFields)
    }
  }

  /**
   * Wraps the optional list of nodes. A null "nodes" field and a null entry inside the list are
   * both kept as null.
   */
  object PayPeriods : Adapter<TrackerPayPeriodsQuery.PayPeriods> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerPayPeriodsQuery.PayPeriods {
      var _nodes: List<TrackerPayPeriodsQuery.Node?>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: obj(true) buffers each node object, nullable()
          // allows a null entry, list() reads the array, and the outer nullable() allows the whole
          // array to be null. For example, [null, {...}] yields a two-element list whose first
          // item is null.
          0 -> _nodes =
              Node.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TrackerPayPeriodsQuery.PayPeriods(
          _nodes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackerPayPeriodsQuery.PayPeriods
    ) {
      writer.name("nodes")
      Node.obj(true).nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * payPeriods may be null. contractorWeekPeriods may also be null as a whole, but unlike nodes
   * its entries may not be null, because list() wraps obj() without nullable().
   */
  object Tracker : Adapter<TrackerPayPeriodsQuery.Tracker> {
    val RESPONSE_NAMES: List<String> = listOf("payPeriods", "contractorWeekPeriods")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerPayPeriodsQuery.Tracker {
      var _payPeriods: TrackerPayPeriodsQuery.PayPeriods? = null
      var _contractorWeekPeriods: List<TrackerPayPeriodsQuery.ContractorWeekPeriod>? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _payPeriods = PayPeriods.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          // ContractorWeekPeriod uses obj() without buffering because its fromJson never rewinds.
          1 -> _contractorWeekPeriods = ContractorWeekPeriod.obj().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TrackerPayPeriodsQuery.Tracker(
          _payPeriods,
          _contractorWeekPeriods
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrackerPayPeriodsQuery.Tracker
    ) {
      // Both keys are always emitted, in RESPONSE_NAMES order, with JSON null written for an
      // absent payPeriods or contractorWeekPeriods.
      writer.name("payPeriods")
      PayPeriods.obj().nullable()
              .toJson(writer, customScalarAdapters, value.payPeriods)
      writer.name("contractorWeekPeriods")
      ContractorWeekPeriod.obj().list().nullable()
              .toJson(writer, customScalarAdapters, value.contractorWeekPeriods)
    }
  }
}
