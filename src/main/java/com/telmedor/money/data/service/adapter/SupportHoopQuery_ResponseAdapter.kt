/*
 * Converts the JSON response of SupportHoopQuery into nested Kotlin classes and back, with one
 * adapter object per level: Data holds an optional supportInfo, SupportInfo holds a list of Hoop
 * entries, and each Hoop holds a list of WeeklyHour entries. Reading goes down through obj() and
 * list() wrappers, which open each JSON object or array before the nested adapter's fromJson reads
 * its fields. Timestamps are converted by the DateTime adapter registered in customScalarAdapters
 * for ISO8601DateTime, so every date field relies on that registration.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.SupportHoopQuery
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.SupportChannels
import com.telmedor.money.data.service.type.SupportTeamNames
import com.telmedor.money.data.service.type.adapter.SupportChannels_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.SupportTeamNames_ResponseAdapter
import org.joda.time.DateTime

object SupportHoopQuery_ResponseAdapter {
  /**
   * Response data of [SupportHoopQuery].
   */
  public object Data : Adapter<SupportHoopQuery.Data> {
    /**
     * These are the field names that selectName matches against, and a name's position here is the
     * index the when branches in fromJson handle, so reordering this list would send values to the
     * wrong branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("supportInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SupportHoopQuery.Data {
      var _supportInfo: SupportHoopQuery.SupportInfo? = null
      // Fields are read until selectName gives any result other than 0. supportInfo stays null
      // whether the field is absent or JSON null, because nullable() maps null to null and no
      // missingField check follows.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _supportInfo = SupportInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SupportHoopQuery.Data(
        supportInfo = _supportInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SupportHoopQuery.Data
    ) {
      // Only the fields are written here, and the enclosing braces come from the caller, the same
      // way obj() supplies them for the nested levels.
      writer.name("supportInfo")
      SupportInfo.obj().nullable().toJson(writer, customScalarAdapters, value.supportInfo)
    }
  }

  public object SupportInfo : Adapter<SupportHoopQuery.SupportInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("phoneNumber", "prioritySupport",
        "nextAvailableHoop", "hoop")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SupportHoopQuery.SupportInfo {
      // Each field starts as null, so a value that is still null after the loop means the field
      // never arrived. Each required field then goes through missingField, which throws with the
      // field name instead of building a partial object.
      var _phoneNumber: String? = null
      var _prioritySupport: Boolean? = null
      var _nextAvailableHoop: DateTime? = null
      var _hoop: List<SupportHoopQuery.Hoop>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _prioritySupport = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Only nextAvailableHoop takes nullable(), so it is the one SupportInfo field that may
          // be absent or JSON null, and the DateTime conversion itself is done by the adapter
          // registered for ISO8601DateTime.
          2 -> _nextAvailableHoop = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // list() expects a JSON array and obj() opens each element before Hoop.fromJson reads
          // it, so for example [{...},{...}] becomes a two-element List of Hoop.
          3 -> _hoop = Hoop.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SupportHoopQuery.SupportInfo(
        phoneNumber = _phoneNumber ?: missingField(reader, "phoneNumber"),
        prioritySupport = _prioritySupport ?: missingField(reader, "prioritySupport"),
        nextAvailableHoop = _nextAvailableHoop,
        hoop = _hoop ?: missingField(reader, "hoop")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SupportHoopQuery.SupportInfo
    ) {
      writer.name("phoneNumber")
      StringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("prioritySupport")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.prioritySupport)
      writer.name("nextAvailableHoop")
      // This uses the same nullable() wrapper as reading does, so a null nextAvailableHoop is
      // written as JSON null and reads back as null.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer, customScalarAdapters, value.nextAvailableHoop)
      writer.name("hoop")
      Hoop.obj().list().toJson(writer, customScalarAdapters, value.hoop)
    }
  }

  public object Hoop : Adapter<SupportHoopQuery.Hoop> {
    public val RESPONSE_NAMES: List<String> = listOf("channel", "supportTeam", "isClosingSoon",
        "weeklyHours")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SupportHoopQuery.Hoop {
      var _channel: SupportChannels? = null
      var _supportTeam: SupportTeamNames? = null
      var _isClosingSoon: Boolean? = null
      var _weeklyHours: List<SupportHoopQuery.WeeklyHour>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // channel and supportTeam are decoded by the SupportChannels and SupportTeamNames
          // adapters instead of being kept as raw strings.
          0 -> _channel = SupportChannels_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _supportTeam = SupportTeamNames_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isClosingSoon = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // weeklyHours is required, so a missing array ends in missingField, while an empty array
          // [] gives an empty list and passes the check.
          3 -> _weeklyHours = WeeklyHour.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SupportHoopQuery.Hoop(
        channel = _channel ?: missingField(reader, "channel"),
        supportTeam = _supportTeam ?: missingField(reader, "supportTeam"),
        isClosingSoon = _isClosingSoon ?: missingField(reader, "isClosingSoon"),
        weeklyHours = _weeklyHours ?: missingField(reader, "weeklyHours")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SupportHoopQuery.Hoop
    ) {
      writer.name("channel")
      SupportChannels_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
      writer.name("supportTeam")
      SupportTeamNames_ResponseAdapter.toJson(writer, customScalarAdapters, value.supportTeam)
      writer.name("isClosingSoon")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isClosingSoon)
      writer.name("weeklyHours")
      WeeklyHour.obj().list().toJson(writer, customScalarAdapters, value.weeklyHours)
    }
  }

  public object WeeklyHour : Adapter<SupportHoopQuery.WeeklyHour> {
    /**
     * None of these five fields takes nullable(), and each goes through missingField after the
     * loop, so every WeeklyHour needs all five present.
     */
    public val RESPONSE_NAMES: List<String> = listOf("weekdayIndex", "openAt", "closeAt",
        "isClosed", "isHoliday")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SupportHoopQuery.WeeklyHour {
      var _weekdayIndex: Int? = null
      var _openAt: DateTime? = null
      var _closeAt: DateTime? = null
      var _isClosed: Boolean? = null
      var _isHoliday: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // weekdayIndex is read as a plain Int, and the code puts no range on it.
          0 -> _weekdayIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          // openAt and closeAt use the registered ISO8601DateTime adapter without nullable(),
          // unlike nextAvailableHoop in SupportInfo.
          1 -> _openAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _closeAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _isClosed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isHoliday = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SupportHoopQuery.WeeklyHour(
        weekdayIndex = _weekdayIndex ?: missingField(reader, "weekdayIndex"),
        openAt = _openAt ?: missingField(reader, "openAt"),
        closeAt = _closeAt ?: missingField(reader, "closeAt"),
        isClosed = _isClosed ?: missingField(reader, "isClosed"),
        isHoliday = _isHoliday ?: missingField(reader, "isHoliday")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SupportHoopQuery.WeeklyHour
    ) {
      writer.name("weekdayIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.weekdayIndex)
      writer.name("openAt")
      // Dates are written back through the same registered adapter, so the JSON string format is
      // whatever that adapter produces.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.openAt)
      writer.name("closeAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.closeAt)
      writer.name("isClosed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isClosed)
      writer.name("isHoliday")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isHoliday)
    }
  }
}
