/*
 * Maps the time-off request mutation's JSON response to Kotlin models and back. Data reads
 * requestTimeOff, and RequestTimeOff splits it into an optional errors array (Error) and an
 * optional timeOffRequest (TimeOffRequest). TimeOffRequest then hands each dayDetails element to
 * DayDetail. Date and Decimal values are not parsed here but through adapters looked up in the
 * CustomScalarAdapters passed down every call, so that registry decides how those values are read
 * and written. Only Error.argument, Error.message and TimeOffRequest.id are required; everything
 * else may be missing or null.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RequestTimeOffMutation
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.TimeOffRequestStatus
import com.telmedor.money.data.service.type.adapter.TimeOffRequestStatus_ResponseAdapter

object RequestTimeOffMutation_ResponseAdapter {
  object RequestTimeOff : Adapter<RequestTimeOffMutation.RequestTimeOff> {
    /**
     * Indices 0 and 1 of this list select the errors and timeOffRequest branches below, so the
     * order must match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("errors", "timeOffRequest")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTimeOffMutation.RequestTimeOff {
      // Both start null and stay null if the key is absent, as neither is checked with
      // missingField; a response may carry errors, a request, both or neither.
      var errors: List<RequestTimeOffMutation.Error>? = null
      var timeOffRequest: RequestTimeOffMutation.TimeOffRequest? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here the array itself may be null, but each element is a required Error object, since
          // nullable() wraps the list rather than the element adapter.
          0 -> errors = Error.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> timeOffRequest = TimeOffRequest.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RequestTimeOffMutation.RequestTimeOff(
        errors = errors,
        timeOffRequest = timeOffRequest
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestTimeOffMutation.RequestTimeOff
    ) {
      writer.name("errors")
      // Both keys are always written, with explicit nulls when a value is absent.
      Error.obj().list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("timeOffRequest")
      TimeOffRequest.obj().nullable().toJson(writer, customScalarAdapters, value.timeOffRequest)
    }
  }

  object Error : Adapter<RequestTimeOffMutation.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("argument", "message")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTimeOffMutation.Error {
      var argument: String? = null
      var message: String? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> argument = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both keys are required: {"argument":"startDate"} with no message reaches missingField for
      // message and throws.
      return RequestTimeOffMutation.Error(
        argument = argument ?: missingField(reader, "argument"),
        message = message ?: missingField(reader, "message")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestTimeOffMutation.Error
    ) {
      writer.name("argument")
      StringAdapter.toJson(writer, customScalarAdapters, value.argument)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object TimeOffRequest : Adapter<RequestTimeOffMutation.TimeOffRequest> {
    /**
     * The six names map to indices 0 to 5 in the when below; status uses the enum adapter and
     * dayDetails the nested DayDetail adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "employeeNote", "startDate", "endDate",
        "status", "dayDetails")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTimeOffMutation.TimeOffRequest {
      // Only id is checked after the loop; the other five may be absent and are passed through as
      // null.
      var id: String? = null
      var employeeNote: String? = null
      var startDate: String? = null
      var endDate: String? = null
      var status: TimeOffRequestStatus? = null
      var dayDetails: List<RequestTimeOffMutation.DayDetail>? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> employeeNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Date values are read through whatever adapter the registry returns for the Date scalar
          // type, used here as a String; the lookup is made again on each read.
          2 -> startDate = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> endDate = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable()
              .fromJson(reader, customScalarAdapters)
          // The status enum goes through TimeOffRequestStatus_ResponseAdapter; nullable() lets a
          // JSON null become a null status.
          4 -> status = TimeOffRequestStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // Optional array; each element is an object read by DayDetail.
          5 -> dayDetails = DayDetail.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RequestTimeOffMutation.TimeOffRequest(
        id = id ?: missingField(reader, "id"),
        employeeNote = employeeNote,
        startDate = startDate,
        endDate = endDate,
        status = status,
        dayDetails = dayDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestTimeOffMutation.TimeOffRequest
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("employeeNote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employeeNote)
      writer.name("startDate")
      // Uses the same Date lookup as fromJson, so both directions depend on the registry passed
      // in.
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.endDate)
      writer.name("status")
      TimeOffRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("dayDetails")
      DayDetail.obj().list().nullable().toJson(writer, customScalarAdapters, value.dayDetails)
    }
  }

  object DayDetail : Adapter<RequestTimeOffMutation.DayDetail> {
    public val RESPONSE_NAMES: List<String> = listOf("date", "hours")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTimeOffMutation.DayDetail {
      // Both fields are optional, so a day object with neither key still yields a DayDetail
      // holding two nulls.
      var date: String? = null
      var hours: Double? = null

      loop@while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable()
              .fromJson(reader, customScalarAdapters)
          // hours comes from the adapter registered for the Decimal scalar, and the value it
          // produces is used as a Double here.
          1 -> hours = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No missingField checks here: whatever was read, including nothing, goes straight into the
      // model.
      return RequestTimeOffMutation.DayDetail(
        date = date,
        hours = hours
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestTimeOffMutation.DayDetail
    ) {
      writer.name("date")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable()
          .toJson(writer, customScalarAdapters, value.date)
      writer.name("hours")
      // Writes hours back through the Decimal adapter, with a JSON null when the value is null.
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable()
          .toJson(writer, customScalarAdapters, value.hours)
    }
  }

  object Data : Adapter<RequestTimeOffMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("requestTimeOff")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RequestTimeOffMutation.Data {
      var requestTimeOff: RequestTimeOffMutation.RequestTimeOff? = null

      // Breaks on any result other than index 0; an absent key leaves requestTimeOff null instead
      // of failing.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> requestTimeOff = RequestTimeOff.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RequestTimeOffMutation.Data(
        requestTimeOff = requestTimeOff
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RequestTimeOffMutation.Data
    ) {
      writer.name("requestTimeOff")
      // Writes the nested object, or a JSON null when there is no result.
      RequestTimeOff.obj().nullable().toJson(writer, customScalarAdapters, value.requestTimeOff)
    }
  }
}
