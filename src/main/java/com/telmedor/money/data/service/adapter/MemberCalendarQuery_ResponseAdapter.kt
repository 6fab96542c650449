/*
 * Converts the JSON response of the member calendar query into nested MemberCalendarQuery objects
 * and writes those objects back as JSON. Data delegates to Member and BankHoliday, Member to
 * EventCalendar, EventCalendar to Events, and Events to Node and PageInfo, so reading follows the
 * nesting of the response. Each fromJson collects fields into nullable locals in any order, then
 * builds its object, sending each required field that is still null to missingField. Date values
 * go through whatever adapters are registered for the Date and ISO8601Date scalars. Each toJson
 * writes its fields in RESPONSE_NAMES order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.MemberCalendarQuery
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.ISO8601Date

/**
 * The nested objects hold no mutable state, so one instance of each adapter is shared by every
 * parse.
 */
object MemberCalendarQuery_ResponseAdapter {
  object Data : Adapter<MemberCalendarQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberCalendarQuery.Data {
      // Locals start as null, so a field that never appears in the object stays null until the
      // final check.
      var _member: MemberCalendarQuery.Member? = null
      var _bankHolidays: List<MemberCalendarQuery.BankHoliday>? = null
      // The loop keeps reading field names until selectName returns an index that no branch
      // handles.
      loop@ while (true) {
        // Each branch number is a position in RESPONSE_NAMES, so reordering that list without
        // renumbering the branches would put values into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          // member may be a JSON null or may be missing from the response, and Data accepts either
          // as a null member.
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The list itself is required, and its elements are non-null BankHoliday objects.
          1 -> _bankHolidays = BankHoliday.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // bankHolidays must be present, but an empty list passes the check.
      return MemberCalendarQuery.Data(
        member = _member,
        bankHolidays = _bankHolidays ?: missingField(reader, "bankHolidays")
      )
    }

    /**
     * obj() opens and closes each nested JSON object, so these adapters write only field names and
     * values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberCalendarQuery.Data
    ) {
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
      writer.name("bankHolidays")
      BankHoliday.obj().list().toJson(writer, customScalarAdapters,
          value.bankHolidays)
    }

    /**
     * Names are matched by selectName against this list, and a branch's index is the field's
     * position here.
     */
    val RESPONSE_NAMES: List<String> = listOf("member", "bankHolidays")
  }

  /**
   * Member is reached only through obj(), which handles the braces of the surrounding JSON object.
   */
  object Member : Adapter<MemberCalendarQuery.Member> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberCalendarQuery.Member {
      var _eventCalendar: MemberCalendarQuery.EventCalendar? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eventCalendar = EventCalendar.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Unlike the member field in Data, eventCalendar is required, so a member object without it
      // goes to missingField.
      return MemberCalendarQuery.Member(
        eventCalendar = _eventCalendar ?: missingField(reader, "eventCalendar")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberCalendarQuery.Member
    ) {
      writer.name("eventCalendar")
      EventCalendar.obj().toJson(writer, customScalarAdapters, value.eventCalendar)
    }

    val RESPONSE_NAMES: List<String> = listOf("eventCalendar")
  }

  /**
   * id is read as a plain string, with no custom scalar adapter.
   */
  object EventCalendar : Adapter<MemberCalendarQuery.EventCalendar> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberCalendarQuery.EventCalendar {
      var _id: String? = null
      var _events: MemberCalendarQuery.Events? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _events = Events.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both id and events are required, so an empty calendar still needs an events object with
      // its nodes and pageInfo.
      return MemberCalendarQuery.EventCalendar(
        id = _id ?: missingField(reader, "id"),
        events = _events ?: missingField(reader, "events")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberCalendarQuery.EventCalendar
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("events")
      Events.obj().toJson(writer, customScalarAdapters, value.events)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "events")
  }

  /**
   * Pairs the list of event nodes with their page cursors.
   */
  object Events : Adapter<MemberCalendarQuery.Events> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberCalendarQuery.Events {
      var _nodes: List<MemberCalendarQuery.Node>? = null
      var _pageInfo: MemberCalendarQuery.PageInfo? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing nodes field goes to missingField, but an empty array is accepted.
          0 -> _nodes = Node.obj().list().fromJson(reader,
              customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MemberCalendarQuery.Events(
        nodes = _nodes ?: missingField(reader, "nodes"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberCalendarQuery.Events
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo")
  }

  /**
   * Only the two booleans are required, while either cursor may be null.
   */
  object PageInfo : Adapter<MemberCalendarQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberCalendarQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null
      // Example: for {"hasNextPage":true,"endCursor":null,"hasPreviousPage":false}, selectName
      // gives 1, 0 and 2; startCursor is never seen and stays null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The example gives PageInfo(endCursor = null, hasNextPage = true, hasPreviousPage = false,
      // startCursor = null). A JSON null cursor and a missing cursor give the same result.
      return MemberCalendarQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
        hasPreviousPage = _hasPreviousPage ?: missingField(reader, "hasPreviousPage"),
        startCursor = _startCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberCalendarQuery.PageInfo
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }

    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage",
        "startCursor")
  }

  /**
   * Five fields are required, and only endDate may be null.
   */
  object Node : Adapter<MemberCalendarQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberCalendarQuery.Node {
      var _id: String? = null
      var _startDate: String? = null
      var _endDate: String? = null
      var _eventType: String? = null
      var _title: String? = null
      var _description: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // startDate is parsed by the adapter registered for the Date scalar, and that adapter's
          // result is typed as String.
          1 -> _startDate =
              customScalarAdapters.responseAdapterFor<String>(Date.type).fromJson(reader,
              customScalarAdapters)
          // Only endDate is wrapped in nullable(), so a JSON null is accepted here but not for
          // startDate.
          2 -> _endDate =
              customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _eventType = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If description is missing, missingField is reached even when every other field is present.
      return MemberCalendarQuery.Node(
        id = _id ?: missingField(reader, "id"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate,
        eventType = _eventType ?: missingField(reader, "eventType"),
        title = _title ?: missingField(reader, "title"),
        description = _description ?: missingField(reader, "description")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberCalendarQuery.Node
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startDate")
      // The Date adapter is looked up again on each write, as it is on each read.
      customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters,
          value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer,
          customScalarAdapters, value.endDate)
      writer.name("eventType")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventType)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "startDate", "endDate", "eventType",
        "title", "description")
  }

  /**
   * Bank holiday dates use the ISO8601Date scalar, while event dates use Date, so each may be
   * given its own registered adapter.
   */
  object BankHoliday : Adapter<MemberCalendarQuery.BankHoliday> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MemberCalendarQuery.BankHoliday {
      var _name: String? = null
      var _actualDate: String? = null
      var _observedDate: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // actualDate and observedDate are both required and share the same scalar adapter.
          1 -> _actualDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)
          2 -> _observedDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // If any of the three fields is missing, the holiday is not built and missingField is
      // reached.
      return MemberCalendarQuery.BankHoliday(
        name = _name ?: missingField(reader, "name"),
        actualDate = _actualDate ?: missingField(reader, "actualDate"),
        observedDate = _observedDate ?: missingField(reader, "observedDate")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MemberCalendarQuery.BankHoliday
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("actualDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.actualDate)
      writer.name("observedDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.observedDate)
    }

    /**
     * These positions, 0 to 2, match the three branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "actualDate", "observedDate")
  }
}
