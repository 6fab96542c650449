/*
 * Converts the JSON response of the support-hours query into SupportHoopQuery model objects and
 * back. Data holds an optional supportInfo, SupportInfo holds a list of Hoop entries, and each
 * Hoop holds a list of WeeklyHour entries. Each level hands nested objects to the next adapter
 * through obj() and arrays through list(). Date-time fields are read and written through the
 * adapter registered in customScalarAdapters for ISO8601DateTime, which yields Joda DateTime
 * values, and the channel and team fields go to their own type adapters. fromJson gathers fields
 * in any JSON order and throws via missingField for absent required ones, while toJson writes
 * fields in RESPONSE_NAMES order.
 */
package com.telmedor.foundation.webview.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.foundation.webview.graphql.SupportHoopQuery
import com.telmedor.foundation.webview.graphql.type.ISO8601DateTime

import org.joda.time.DateTime

object SupportHoopQuery_ResponseAdapter {
  /**
   * @param supportInfo Information about the specific admin's support team.
   */
  public object Data : Adapter<SupportHoopQuery.Data> {
    /**
     * The index in this list is what selectName returns and what the when branch matches on.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "supportInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SupportHoopQuery.Data {
      // Optional: absence or JSON null both leave supportInfo null, with no missingField check.
      var supportInfo: SupportHoopQuery.SupportInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> supportInfo = SupportInfo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SupportHoopQuery.Data(
        supportInfo = supportInfo
      )
    }

    /**
     * Writes no braces itself, so the caller must have begun the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SupportHoopQuery.Data
    ) {
      writer.name("supportInfo")
      SupportInfo.obj().nullable().toJson(writer, customScalarAdapters,
          value.supportInfo)
    }
  }

  /**
   * @param phoneNumber The publicly available phone number to the support team.
   * @param prioritySupport Whether or not an Admin has access to Priority Support.
   * @param nextAvailableHoop DateTime instance representing the start time for the next available
   * hoop.
   * @param hoop A list of available Hoops the Admin can select.
   */
  public object SupportInfo : Adapter<SupportHoopQuery.SupportInfo> {
    /**
     * This order fixes the branch numbers 0 to 3 in fromJson and the write order in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "phoneNumber",
      "prioritySupport",
      "nextAvailableHoop",
      "hoop"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SupportHoopQuery.SupportInfo {
      var phoneNumber: String? = null
      var prioritySupport: Boolean? = null
      var nextAvailableHoop: DateTime? = null
      var hoop: List<SupportHoopQuery.Hoop>? = null
      // Loops until selectName returns an index outside 0 to 3, so the four keys can arrive in any
      // order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> prioritySupport = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the ISO8601DateTime adapter in customScalarAdapters, which must hold one
          // producing DateTime; nullable() passes a JSON null through as null.
          2 -> nextAvailableHoop =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          // An array of hoop objects, each read by Hoop through obj(); an empty array gives an
          // empty list, not a missing field.
          3 -> hoop = Hoop.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Three of the four fields are required; nextAvailableHoop may stay null, e.g. when the JSON
      // omits it or sends null.
      return SupportHoopQuery.SupportInfo(
        phoneNumber = phoneNumber ?: missingField(reader, "phoneNumber"),
        prioritySupport = prioritySupport ?: missingField(reader, "prioritySupport"),
        nextAvailableHoop = nextAvailableHoop,
        hoop = hoop ?: missingField(reader, "hoop")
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
      // Uses the same scalar lookup as fromJson, so writing also needs the DateTime adapter
      // registered.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.nextAvailableHoop)
      writer.name("hoop")
      Hoop.obj().list().toJson(writer, customScalarAdapters, value.hoop)
    }
  }

  /**
   * @param channel The channel a `hoop` is available in.
   * @param supportTeam The team available for a `hoop`.
   * @param isClosingSoon Whether or not the current `hoop` is closing soon.
   * @param weeklyHours Information about each weekday.
   */
  public object Hoop : Adapter<SupportHoopQuery.Hoop> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "channel",
      "supportTeam",
      "isClosingSoon",
      "weeklyHours"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SupportHoopQuery.Hoop {
      var channel: com.telmedor.foundation.webview.graphql.type.SupportChannels? = null
      var supportTeam: com.telmedor.foundation.webview.graphql.type.SupportTeamNames? = null
      var isClosingSoon: Boolean? = null
      var weeklyHours: List<SupportHoopQuery.WeeklyHour>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // channel and supportTeam are decoded by their type's own response adapter rather than a
          // built-in scalar adapter.
          0 -> channel = com.telmedor.foundation.webview.graphql.type.adapter.SupportChannels_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> supportTeam = com.telmedor.foundation.webview.graphql.type.adapter.SupportTeamNames_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts JSON null, so isClosingSoon, unlike the other Hoop
          // fields, is never passed to missingField.
          2 -> isClosingSoon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each weekly-hours element is an object read by WeeklyHour via obj(); the list itself
          // must be present.
          3 -> weeklyHours =
              WeeklyHour.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SupportHoopQuery.Hoop(
        channel = channel ?: missingField(reader, "channel"),
        supportTeam = supportTeam ?: missingField(reader, "supportTeam"),
        isClosingSoon = isClosingSoon,
        weeklyHours = weeklyHours ?: missingField(reader, "weeklyHours")
      )
    }

    /**
     * Enum values are written back through the same adapters that read them, and
     * NullableBooleanAdapter writes a null isClosingSoon as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SupportHoopQuery.Hoop
    ) {
      writer.name("channel")
      com.telmedor.foundation.webview.graphql.type.adapter.SupportChannels_ResponseAdapter.toJson(writer, customScalarAdapters, value.channel)
      writer.name("supportTeam")
      com.telmedor.foundation.webview.graphql.type.adapter.SupportTeamNames_ResponseAdapter.toJson(writer, customScalarAdapters, value.supportTeam)
      writer.name("isClosingSoon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isClosingSoon)
      writer.name("weeklyHours")
      WeeklyHour.obj().list().toJson(writer, customScalarAdapters,
          value.weeklyHours)
    }
  }

  /**
   * @param weekdayIndex Index of the weekday.
   * @param openAt `DateTime` instance of when the current `hoop` opens.
   * @param closeAt `DateTime` instance of when the current `hoop` closes.
   * @param isClosed Whether or not the current `hoop` is not open.
   * @param isHoliday Whether or not the current `hoop` is not open because it's a holiday.
   */
  public object WeeklyHour : Adapter<SupportHoopQuery.WeeklyHour> {
    /**
     * Branch numbers 0 to 4 in fromJson follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "weekdayIndex",
      "openAt",
      "closeAt",
      "isClosed",
      "isHoliday"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SupportHoopQuery.WeeklyHour {
      // All five start null and all are required, so any one absent key makes the constructor call
      // throw via missingField.
      var weekdayIndex: Int? = null
      var openAt: DateTime? = null
      var closeAt: DateTime? = null
      var isClosed: Boolean? = null
      var isHoliday: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // weekdayIndex is taken as given; no range is checked here.
          0 -> weekdayIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          // openAt and closeAt use the scalar adapter without nullable(), unlike
          // nextAvailableHoop, so the adapter receives any JSON null directly.
          1 ->
              openAt =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          2 ->
              closeAt =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          // isClosed and isHoliday use the non-null BooleanAdapter, so both must be present as
          // true or false.
          3 -> isClosed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isHoliday = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SupportHoopQuery.WeeklyHour(
        weekdayIndex = weekdayIndex ?: missingField(reader, "weekdayIndex"),
        openAt = openAt ?: missingField(reader, "openAt"),
        closeAt = closeAt ?: missingField(reader, "closeAt"),
        isClosed = isClosed ?: missingField(reader, "isClosed"),
        isHoliday = isHoliday ?: missingField(reader, "isHoliday")
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order, reusing the registered ISO8601DateTime adapter
     * for both timestamps.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SupportHoopQuery.WeeklyHour
    ) {
      writer.name("weekdayIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.weekdayIndex)
      writer.name("openAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters,
          value.openAt)
      writer.name("closeAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters,
          value.closeAt)
      writer.name("isClosed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isClosed)
      writer.name("isHoliday")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isHoliday)
    }
  }
}
