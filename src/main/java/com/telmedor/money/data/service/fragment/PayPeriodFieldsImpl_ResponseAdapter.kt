/*
 * Converts PayPeriodFields and its nested ability entries between JSON and Kotlin objects for the
 * Apollo client. The outer adapter reads each named field into a local variable. It hands the date
 * fields to whatever adapter is registered for the ISO8601Date scalar. It hands the ability list
 * to the TrackerTimesheetAbility adapter below, wrapped as object, list and nullable. Writing goes
 * the other way and emits every field name in a fixed order. The two adapters share no state
 * beyond their constant name lists.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.HourlyPayPeriodStatus
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.TimesheetAbilityAction
import com.telmedor.money.data.service.type.TimesheetAbilityReason
import com.telmedor.money.data.service.type.adapter.HourlyPayPeriodStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TimeTrackingSurface_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TimesheetAbilityAction_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TimesheetAbilityReason_ResponseAdapter
import java.io.IOException

object PayPeriodFieldsImpl_ResponseAdapter {
  object PayPeriodFields : Adapter<com.telmedor.money.data.service.fragment.PayPeriodFields> {
    /**
     * The index of each entry is the number selectName returns, so the when branches in fromJson
     * must stay in the same order as this list.
     */
    val RESPONSE_NAMES: List<String> =
  listOf("startDate", "status", "endDate", "trackerTimesheetAbilities")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PayPeriodFields {
      var startDate: String? = null
      var status: HourlyPayPeriodStatus? = null
      var endDate: String? = null
      var trackerTimesheetAbilities: List<com.telmedor.money.data.service.fragment.PayPeriodFields.TrackerTimesheetAbility>? = null
      // Keys are accepted in any order, and a repeated key overwrites the earlier value. Any index
      // outside the list ends the read.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The adapter registered in customScalarAdapters for ISO8601Date decodes the date, and
          // the value stays a String. A JSON null leaves startDate null.
          0 -> startDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> status = HourlyPayPeriodStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> endDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          // The TrackerTimesheetAbility adapter parses each element, and obj() handles the nested
          // object. nullable() lets the whole list be null.
          3 -> trackerTimesheetAbilities =
              TrackerTimesheetAbility.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A field absent from the JSON keeps its initial null, so a missing outer field never raises
      // an error here.
      return com.telmedor.money.data.service.fragment.PayPeriodFields(
        startDate = startDate,
        status = status,
        endDate = endDate,
        trackerTimesheetAbilities = trackerTimesheetAbilities
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PayPeriodFields
    ) {
      // The nullable wrappers still write null values, so all four names are emitted for every
      // value.
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("status")
      HourlyPayPeriodStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("trackerTimesheetAbilities")
      TrackerTimesheetAbility.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.trackerTimesheetAbilities)
    }
  }

  object TrackerTimesheetAbility : Adapter<com.telmedor.money.data.service.fragment.PayPeriodFields.TrackerTimesheetAbility> {
    /**
     * As in the outer adapter, this order must match the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("action", "locked", "actionReason", "enabledSurfaces")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.telmedor.money.data.service.fragment.PayPeriodFields.TrackerTimesheetAbility {
      // action and locked are non-null in the model but start as null here, so their absence can
      // be detected after the loop.
      var action: TimesheetAbilityAction? = null
      var locked: Boolean? = null
      var actionReason: TimesheetAbilityReason? = null
      var enabledSurfaces: List<TimeTrackingSurface>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> action = TimesheetAbilityAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> locked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> actionReason = TimesheetAbilityReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Unlike the outer list, these elements are enum values read directly, with no obj()
          // wrapper. Only the list itself may be null.
          3 -> enabledSurfaces =
              TimeTrackingSurface_ResponseAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField is reached only when action or locked was never set. actionReason and
      // enabledSurfaces may stay null.
      return com.telmedor.money.data.service.fragment.PayPeriodFields.TrackerTimesheetAbility(
        action = action ?: missingField(reader, "action"),
        locked = locked ?: missingField(reader, "locked"),
        actionReason = actionReason,
        enabledSurfaces = enabledSurfaces
      )
    }

    @Throws(IOException::class)
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PayPeriodFields.TrackerTimesheetAbility
    ) {
      writer.name("action")
      TimesheetAbilityAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("locked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
      writer.name("actionReason")
      TimesheetAbilityReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.actionReason)
      writer.name("enabledSurfaces")
      TimeTrackingSurface_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.enabledSurfaces)
    }
  }
}
