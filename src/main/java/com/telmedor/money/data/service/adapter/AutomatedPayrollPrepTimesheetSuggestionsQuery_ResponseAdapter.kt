/*
 * Converts the JSON response of the timesheet suggestions query into nested query values and back,
 * with one adapter object for each level of nesting. Data reads member, Member reads
 * automatedPayrollPrep, and that reads a list of TimesheetSuggestion, each of which holds a list
 * of Suggestion with one SuggestionFields object each. Nested levels are handed to the next
 * adapter through the obj(), nullable() and list() wrappers. Every fromJson starts its locals at
 * null, fills them by the index selectName returns, then builds the result, calling missingField
 * for required fields still null. Every toJson writes the same names in RESPONSE_NAMES order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.AutomatedPayrollPrepTimesheetSuggestionsQuery
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetResultStatus
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionBasis
import com.telmedor.money.data.service.type.AutomatedPayrollPrepTimesheetSuggestionCategory
import com.telmedor.money.data.service.type.adapter.AutomatedPayrollPrepTimesheetResultStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.AutomatedPayrollPrepTimesheetSuggestionBasis_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.AutomatedPayrollPrepTimesheetSuggestionCategory_ResponseAdapter

public object AutomatedPayrollPrepTimesheetSuggestionsQuery_ResponseAdapter {
  /**
   * Adapter for the top-level response object, whose only field, member, may be absent or null
   * without error.
   */
  public object Data : Adapter<AutomatedPayrollPrepTimesheetSuggestionsQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * depend on this order; reordering the list without the branches would route values into the
     * wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutomatedPayrollPrepTimesheetSuggestionsQuery.Data {
      var _member: AutomatedPayrollPrepTimesheetSuggestionsQuery.Member? = null

      // Fields may arrive in any order; if a name repeats, the later value overwrites the earlier
      // one, and the loop ends once selectName returns no listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null become a Kotlin null, and otherwise obj() hands the object
          // to Member.fromJson.
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Both an absent key and an explicit null give member = null here, since no missingField
      // check is made.
      return AutomatedPayrollPrepTimesheetSuggestionsQuery.Data(
        member = _member,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutomatedPayrollPrepTimesheetSuggestionsQuery.Data,
    ) {
      // The key is always written, and nullable() emits a JSON null when value.member is null.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters, value.member)
    }
  }

  /**
   * Reads the member object, whose single automatedPayrollPrep field is optional in the same way
   * as member in Data.
   */
  public object Member : Adapter<AutomatedPayrollPrepTimesheetSuggestionsQuery.Member> {
    public val RESPONSE_NAMES: List<String> = listOf("automatedPayrollPrep")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutomatedPayrollPrepTimesheetSuggestionsQuery.Member {
      var _automatedPayrollPrep:
          AutomatedPayrollPrepTimesheetSuggestionsQuery.AutomatedPayrollPrep? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent automatedPayrollPrep leaves the local null and is passed through
          // unchanged.
          0 -> _automatedPayrollPrep = AutomatedPayrollPrep.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AutomatedPayrollPrepTimesheetSuggestionsQuery.Member(
        automatedPayrollPrep = _automatedPayrollPrep,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutomatedPayrollPrepTimesheetSuggestionsQuery.Member,
    ) {
      writer.name("automatedPayrollPrep")
      AutomatedPayrollPrep.obj().nullable().toJson(writer, customScalarAdapters,
          value.automatedPayrollPrep)
    }
  }

  /**
   * Reads the payroll prep object, whose timesheetSuggestions list is required.
   */
  public object AutomatedPayrollPrep : Adapter<AutomatedPayrollPrepTimesheetSuggestionsQuery.AutomatedPayrollPrep> {
    public val RESPONSE_NAMES: List<String> = listOf("timesheetSuggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutomatedPayrollPrepTimesheetSuggestionsQuery.AutomatedPayrollPrep {
      var _timesheetSuggestions:
          List<AutomatedPayrollPrepTimesheetSuggestionsQuery.TimesheetSuggestion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array element by element with TimesheetSuggestion; an empty
          // array yields an empty list, which passes the check below because only null fails it.
          0 -> _timesheetSuggestions = TimesheetSuggestion.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, missingField raises an error naming timesheetSuggestions
      // instead of building the object.
      return AutomatedPayrollPrepTimesheetSuggestionsQuery.AutomatedPayrollPrep(
        timesheetSuggestions = _timesheetSuggestions ?: missingField(reader, "timesheetSuggestions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutomatedPayrollPrepTimesheetSuggestionsQuery.AutomatedPayrollPrep,
    ) {
      writer.name("timesheetSuggestions")
      TimesheetSuggestion.obj().list().toJson(writer, customScalarAdapters,
          value.timesheetSuggestions)
    }
  }

  /**
   * Reads one member's result: memberUuid as a string, status through the status enum adapter, and
   * a list of suggestions, all three required.
   */
  public object TimesheetSuggestion : Adapter<AutomatedPayrollPrepTimesheetSuggestionsQuery.TimesheetSuggestion> {
    public val RESPONSE_NAMES: List<String> = listOf("memberUuid", "status", "suggestions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutomatedPayrollPrepTimesheetSuggestionsQuery.TimesheetSuggestion {
      var _memberUuid: String? = null
      var _status: AutomatedPayrollPrepTimesheetResultStatus? = null
      var _suggestions: List<AutomatedPayrollPrepTimesheetSuggestionsQuery.Suggestion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _memberUuid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status =
              AutomatedPayrollPrepTimesheetResultStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Each array element is parsed by Suggestion.fromJson in turn, so a failure in any one
          // suggestion fails this whole entry.
          2 -> _suggestions = Suggestion.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The checks run in argument order and the first failure stops construction; for example, an
      // object holding only suggestions reports memberUuid as missing, not status.
      return AutomatedPayrollPrepTimesheetSuggestionsQuery.TimesheetSuggestion(
        memberUuid = _memberUuid ?: missingField(reader, "memberUuid"),
        status = _status ?: missingField(reader, "status"),
        suggestions = _suggestions ?: missingField(reader, "suggestions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutomatedPayrollPrepTimesheetSuggestionsQuery.TimesheetSuggestion,
    ) {
      writer.name("memberUuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.memberUuid)

      writer.name("status")
      // The status is written through the same enum adapter that reads it, so both directions
      // share one mapping.
      AutomatedPayrollPrepTimesheetResultStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)

      writer.name("suggestions")
      Suggestion.obj().list().toJson(writer, customScalarAdapters,
          value.suggestions)
    }
  }

  /**
   * Reads one suggestion: description and summarizedReason are optional strings, while id,
   * category, suggestionBasis and suggestionFields are required.
   */
  public object Suggestion : Adapter<AutomatedPayrollPrepTimesheetSuggestionsQuery.Suggestion> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "category",
      "description",
      "summarizedReason",
      "suggestionBasis",
      "suggestionFields"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutomatedPayrollPrepTimesheetSuggestionsQuery.Suggestion {
      var _id: kotlin.String? = null
      var _category: AutomatedPayrollPrepTimesheetSuggestionCategory? = null
      var _description: kotlin.String? = null
      var _summarizedReason: kotlin.String? = null
      var _suggestionBasis: AutomatedPayrollPrepTimesheetSuggestionBasis? = null
      var _suggestionFields: AutomatedPayrollPrepTimesheetSuggestionsQuery.SuggestionFields? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _category =
              AutomatedPayrollPrepTimesheetSuggestionCategory_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so a missing and a null description both
          // end as null.
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _summarizedReason = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _suggestionBasis =
              AutomatedPayrollPrepTimesheetSuggestionBasis_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Unlike member and automatedPayrollPrep, this object has no nullable() wrapper, and a
          // missing key is caught by missingField below.
          5 -> _suggestionFields = SuggestionFields.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only the four required fields use missingField; the two nullable strings are passed
      // through as read.
      return AutomatedPayrollPrepTimesheetSuggestionsQuery.Suggestion(
        id = _id ?: missingField(reader, "id"),
        category = _category ?: missingField(reader, "category"),
        description = _description,
        summarizedReason = _summarizedReason,
        suggestionBasis = _suggestionBasis ?: missingField(reader,
            "suggestionBasis"),
        suggestionFields = _suggestionFields ?: missingField(reader,
            "suggestionFields")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutomatedPayrollPrepTimesheetSuggestionsQuery.Suggestion,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("category")
      AutomatedPayrollPrepTimesheetSuggestionCategory_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.category)

      writer.name("description")
      // The optional strings are written as JSON null when they hold no value, so the key is
      // always present.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("summarizedReason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.summarizedReason)

      writer.name("suggestionBasis")
      AutomatedPayrollPrepTimesheetSuggestionBasis_ResponseAdapter.toJson(writer,
          customScalarAdapters, value.suggestionBasis)

      writer.name("suggestionFields")
      SuggestionFields.obj().toJson(writer, customScalarAdapters, value.suggestionFields)
    }
  }

  /**
   * Reads the fields a suggestion proposes: an optional shiftId and timezone, two required
   * timestamp strings, and required trackerId and jobId held as untyped values.
   */
  public object SuggestionFields : Adapter<AutomatedPayrollPrepTimesheetSuggestionsQuery.SuggestionFields> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "shiftId",
      "trackerId",
      "clockInTimestamp",
      "clockOutTimestamp",
      "jobId",
      "timezone"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AutomatedPayrollPrepTimesheetSuggestionsQuery.SuggestionFields {
      var _shiftId: kotlin.String? = null
      var _trackerId: kotlin.Any? = null
      var _clockInTimestamp: kotlin.String? = null
      var _clockOutTimestamp: kotlin.String? = null
      var _jobId: kotlin.Any? = null
      var _timezone: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shiftId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps whatever JSON value is present as a Kotlin Any, so trackerId is not
          // restricted to a string or a number.
          1 -> _trackerId = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Timestamps are kept as the raw strings from the response, with no date parsing in this
          // adapter.
          2 -> _clockInTimestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _clockOutTimestamp = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _jobId = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _timezone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a fields object without jobId fails here even if every other key is present,
      // while one without shiftId and timezone succeeds with both null.
      return AutomatedPayrollPrepTimesheetSuggestionsQuery.SuggestionFields(
        shiftId = _shiftId,
        trackerId = _trackerId ?: missingField(reader, "trackerId"),
        clockInTimestamp = _clockInTimestamp ?: missingField(reader,
            "clockInTimestamp"),
        clockOutTimestamp = _clockOutTimestamp ?: missingField(reader,
            "clockOutTimestamp"),
        jobId = _jobId ?: missingField(reader, "jobId"),
        timezone = _timezone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AutomatedPayrollPrepTimesheetSuggestionsQuery.SuggestionFields,
    ) {
      writer.name("shiftId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shiftId)

      writer.name("trackerId")
      // AnyAdapter writes trackerId back in the JSON form it holds, so a value read from a number
      // is written as a number.
      AnyAdapter.toJson(writer, customScalarAdapters, value.trackerId)

      writer.name("clockInTimestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.clockInTimestamp)

      writer.name("clockOutTimestamp")
      StringAdapter.toJson(writer, customScalarAdapters, value.clockOutTimestamp)

      writer.name("jobId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.jobId)

      writer.name("timezone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }
  }
}
