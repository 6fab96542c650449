/*
 * Converts the JSON response of the tracker info query into nested TrackerInfoQuery objects and
 * writes those objects back out as JSON. Data is the entry adapter; it hands each nested object to
 * the adapter object of the same shape, down through company settings, break policies, employee
 * and member trackers, timesheet abilities and addresses. Every fromJson collects field values in
 * local variables while the reader yields known keys, then checks required ones and builds the
 * immutable result. Every toJson writes all fields in a fixed order, nulls included, with the same
 * keys that fromJson reads.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TrackerInfoQuery
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.TimeTrackingSurface
import com.telmedor.money.data.service.type.TimesheetAbilityAction
import com.telmedor.money.data.service.type.TimesheetAbilityReason
import com.telmedor.money.data.service.type.adapter.TimeTrackingSurface_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TimesheetAbilityAction_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TimesheetAbilityReason_ResponseAdapter

/**
 * Groups one stateless Adapter object per response shape, so nested adapters can refer to each
 * other by name without creating instances.
 */
object TrackerInfoQuery_ResponseAdapter {
  /**
   * Root adapter for the query result; all three top-level branches are optional, so a response
   * with none of them still parses to a Data with three nulls.
   */
  object Data : Adapter<TrackerInfoQuery.Data> {
    /**
     * Unlike the nested adapters, this method is not wrapped in obj() here, so the caller must
     * have positioned the reader inside the root object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.Data {
      // Locals start as null and stay null if a key never appears; for these three fields that
      // simply means the branch was absent.
      var _company: TrackerInfoQuery.Company? = null
      var _employee: TrackerInfoQuery.Employee? = null
      var _member: TrackerInfoQuery.Member? = null
      // Reads keys until selectName returns something other than a listed index; any such result
      // ends the loop and the object is built from what was collected.
      loop@ while (true) {
        // The returned number is the key's position in RESPONSE_NAMES, so "employee" yields 1 and
        // is routed to the Employee adapter; a duplicate key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _member = Member.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No field is required at this level, so no missingField check is needed before building the
      // result.
      return TrackerInfoQuery.Data(
        _company,
        _employee,
        _member
      )
    }

    /**
     * Writes names and values only; the enclosing object must already be open in the writer. Every
     * key is written even when its value is null, as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.Data) {
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
    }

    /**
     * Order matters: each index in fromJson's when branches must match a position here, so moving
     * a name without renumbering the branches sends its value to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("company", "employee", "member")
  }

  /**
   * Adapter for the company branch; id, name and shiftLinkingAvailableForCompany are required,
   * while work locations and time tracking settings may be null.
   */
  object Company : Adapter<TrackerInfoQuery.Company> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.Company {
      var _id: String? = null
      var _name: String? = null
      // Kept as a nullable Boolean only while reading, so an absent key can be told apart from
      // false when the result is built.
      var _shiftLinkingAvailableForCompany: Boolean? = null
      var _approvedWorkLocations: List<TrackerInfoQuery.ApprovedWorkLocation>? = null
      var _timeTrackingSettings: TrackerInfoQuery.TimeTrackingSettings? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shiftLinkingAvailableForCompany = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() handles each element object, list() reads a JSON array of them and nullable()
          // accepts a null array; the elements themselves must be non-null.
          3 -> _approvedWorkLocations = ApprovedWorkLocation.obj().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _timeTrackingSettings = TimeTrackingSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws instead of returning a value, so if "id", "name" or
      // "shiftLinkingAvailableForCompany" never appeared, the whole parse fails at this point.
      return TrackerInfoQuery.Company(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        shiftLinkingAvailableForCompany = _shiftLinkingAvailableForCompany ?: missingField(reader, "shiftLinkingAvailableForCompany"),
        approvedWorkLocations = _approvedWorkLocations,
        timeTrackingSettings = _timeTrackingSettings
      )
    }

    /**
     * Field order here follows RESPONSE_NAMES, so a value written by this method can be read back
     * by fromJson with the same index mapping.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.Company) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shiftLinkingAvailableForCompany")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.shiftLinkingAvailableForCompany)
      writer.name("approvedWorkLocations")
      ApprovedWorkLocation.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.approvedWorkLocations)
      writer.name("timeTrackingSettings")
      TimeTrackingSettings.obj().nullable().toJson(writer, customScalarAdapters,
          value.timeTrackingSettings)
    }

    /**
     * Five names map to indexes 0 to 4; "timeTrackingSettings" is index 4 and selects the
     * TimeTrackingSettings branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "shiftLinkingAvailableForCompany", "approvedWorkLocations", "timeTrackingSettings")
  }

  /**
   * Adapter for one approved work location; location fields latitude and longitude are free-form,
   * but the address object must be present.
   */
  object ApprovedWorkLocation : Adapter<TrackerInfoQuery.ApprovedWorkLocation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.ApprovedWorkLocation {
      var _id: String? = null
      var _name: String? = null
      // rangeInSqft goes through the non-nullable IntAdapter and is checked by missingField below,
      // so a location without it fails to parse.
      var _rangeInSqft: Int? = null
      // Latitude and longitude are kept as whatever value NullableAnyAdapter decodes, with no
      // conversion to a number type, so users of the result must check and cast the value
      // themselves.
      var _latitude: Any? = null
      var _longitude: Any? = null
      var _address: TrackerInfoQuery.Address? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rangeInSqft = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _latitude = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longitude = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper here: the address object is required even though each field
          // inside it is optional.
          5 -> _address = Address.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Four checks run here, for id, name, rangeInSqft and address; latitude and longitude pass
      // through even when null.
      return TrackerInfoQuery.ApprovedWorkLocation(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        rangeInSqft = _rangeInSqft ?: missingField(reader, "rangeInSqft"),
        latitude = _latitude,
        longitude = _longitude,
        address = _address ?: missingField(reader, "address")
      )
    }

    /**
     * Writes latitude and longitude back with the same untyped adapter, so whatever JSON value was
     * read is written out again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.ApprovedWorkLocation) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("rangeInSqft")
      IntAdapter.toJson(writer, customScalarAdapters, value.rangeInSqft)
      writer.name("latitude")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("address")
      Address.obj().toJson(writer, customScalarAdapters, value.address)
    }

    /**
     * Index 5, "address", is the only nested object in this list; the other five names are
     * scalars.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "rangeInSqft", "latitude", "longitude", "address")
  }

  /**
   * Adapter for company time tracking settings; only id is required, and both nested parts may be
   * null.
   */
  object TimeTrackingSettings : Adapter<TrackerInfoQuery.TimeTrackingSettings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.TimeTrackingSettings {
      var _id: String? = null
      var _editAccessSetting: TrackerInfoQuery.EditAccessSetting? = null
      var _breakPolicies: List<TrackerInfoQuery.BreakPolicy>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent edit access setting leaves the local null and is passed through as
          // null, not replaced by a default.
          1 -> _editAccessSetting = EditAccessSetting.obj().nullable().fromJson(reader, customScalarAdapters)
          // Break policies are an optional array of required, non-null policy objects, each parsed
          // by BreakPolicy.
          2 -> _breakPolicies = BreakPolicy.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The id check is the only required-field check here; a missing id fails the parse even when
      // the policies are present.
      return TrackerInfoQuery.TimeTrackingSettings(
        id = _id ?: missingField(reader, "id"),
        editAccessSetting = _editAccessSetting,
        breakPolicies = _breakPolicies
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.TimeTrackingSettings) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("editAccessSetting")
      EditAccessSetting.obj().nullable().toJson(writer, customScalarAdapters,
          value.editAccessSetting)
      writer.name("breakPolicies")
      BreakPolicy.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.breakPolicies)
    }

    /**
     * Positions 0 to 2 must stay aligned with the when branches in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "editAccessSetting", "breakPolicies")
  }

  /**
   * Adapter for the edit access setting, which has a single required Boolean.
   */
  object EditAccessSetting : Adapter<TrackerInfoQuery.EditAccessSetting> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.EditAccessSetting {
      var _requireEditNote: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _requireEditNote = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An object present but empty, such as {}, still fails here because requireEditNote stays
      // null and missingField throws.
      return TrackerInfoQuery.EditAccessSetting(
        requireEditNote = _requireEditNote ?: missingField(reader, "requireEditNote")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.EditAccessSetting) {
      writer.name("requireEditNote")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requireEditNote)
    }

    val RESPONSE_NAMES: List<String> = listOf("requireEditNote")
  }

  /**
   * Adapter for one break policy; dates go through registered scalar adapters, and the list of
   * rules is required.
   */
  object BreakPolicy : Adapter<TrackerInfoQuery.BreakPolicy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.BreakPolicy {
      var _id: String? = null
      var _uuid: String? = null
      var _effectiveStart: String? = null
      var _effectiveEnd: String? = null
      var _hasBreakPremiums: Boolean? = null
      var _jurisdiction: String? = null
      var _breakPolicyRules: List<TrackerInfoQuery.BreakPolicyRule>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          // Looks up the adapter registered for the ISO8601Date scalar and reads its value as a
          // String; the lookup runs on every call, not once per adapter.
          2 -> _effectiveStart = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          // Same scalar as effectiveStart, but wrapped in nullable(), so an open-ended policy with
          // a null end date is accepted.
          3 -> _effectiveEnd = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _hasBreakPremiums = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _jurisdiction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() without nullable(): a JSON null for this array is not accepted, and an absent
          // key is caught by missingField below.
          6 -> _breakPolicyRules = BreakPolicyRule.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Five of the seven fields are required; effectiveEnd and jurisdiction may be null.
      return TrackerInfoQuery.BreakPolicy(
        id = _id ?: missingField(reader, "id"),
        uuid = _uuid ?: missingField(reader, "uuid"),
        effectiveStart = _effectiveStart ?: missingField(reader, "effectiveStart"),
        effectiveEnd = _effectiveEnd,
        hasBreakPremiums = _hasBreakPremiums ?: missingField(reader, "hasBreakPremiums"),
        jurisdiction = _jurisdiction,
        breakPolicyRules = _breakPolicyRules ?: missingField(reader, "breakPolicyRules")
      )
    }

    /**
     * Must use the same ISO8601Date scalar adapters as fromJson, so the date strings keep the form
     * the registered adapter expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.BreakPolicy) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("effectiveStart")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.effectiveStart)
      writer.name("effectiveEnd")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.effectiveEnd)
      writer.name("hasBreakPremiums")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasBreakPremiums)
      writer.name("jurisdiction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.jurisdiction)
      writer.name("breakPolicyRules")
      BreakPolicyRule.obj().list().toJson(writer, customScalarAdapters,
          value.breakPolicyRules)
    }

    /**
     * Seven names; "effectiveStart" and "effectiveEnd" at indexes 2 and 3 are the only ones
     * decoded through custom scalar adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "uuid", "effectiveStart", "effectiveEnd", "hasBreakPremiums", "jurisdiction", "breakPolicyRules")
  }

  /**
   * Adapter for one break rule inside a policy; identity, pay flag, name and duration are
   * required, while the early clock-in and auto-break settings are optional.
   */
  object BreakPolicyRule : Adapter<TrackerInfoQuery.BreakPolicyRule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.BreakPolicyRule {
      var _id: String? = null
      var _isPaid: Boolean? = null
      var _name: String? = null
      var _uuid: String? = null
      var _breakDurationInMinutes: Int? = null
      var _earlyBreakClockInBufferInMins: Int? = null
      var _preventEarlyBreakClockIn: Boolean? = null
      var _autoBreaksEnabled: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isPaid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _breakDurationInMinutes = IntAdapter.fromJson(reader, customScalarAdapters)
          // Uses nullable adapters, so a rule without an early clock-in buffer keeps null rather
          // than becoming 0.
          5 -> _earlyBreakClockInBufferInMins = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _preventEarlyBreakClockIn = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _autoBreaksEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Checks id, isPaid, name, uuid and breakDurationInMinutes in that order; the first one
      // missing throws, and later checks do not run.
      return TrackerInfoQuery.BreakPolicyRule(
        id = _id ?: missingField(reader, "id"),
        isPaid = _isPaid ?: missingField(reader, "isPaid"),
        name = _name ?: missingField(reader, "name"),
        uuid = _uuid ?: missingField(reader, "uuid"),
        breakDurationInMinutes = _breakDurationInMinutes ?: missingField(reader, "breakDurationInMinutes"),
        earlyBreakClockInBufferInMins = _earlyBreakClockInBufferInMins,
        preventEarlyBreakClockIn = _preventEarlyBreakClockIn,
        autoBreaksEnabled = _autoBreaksEnabled
      )
    }

    /**
     * Optional fields are written as JSON null when unset, so the output always has all eight
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.BreakPolicyRule) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isPaid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("breakDurationInMinutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.breakDurationInMinutes)
      writer.name("earlyBreakClockInBufferInMins")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.earlyBreakClockInBufferInMins)
      writer.name("preventEarlyBreakClockIn")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.preventEarlyBreakClockIn)
      writer.name("autoBreaksEnabled")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.autoBreaksEnabled)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "isPaid", "name", "uuid", "breakDurationInMinutes", "earlyBreakClockInBufferInMins", "preventEarlyBreakClockIn", "autoBreaksEnabled")
  }

  /**
   * Adapter for the employee branch; only hasMobileTimeOff is required, and tracker and pay
   * schedule may be null.
   */
  object Employee : Adapter<TrackerInfoQuery.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.Employee {
      var _tracker: TrackerInfoQuery.Tracker? = null
      var _preferredFirstName: String? = null
      var _hasMobileTimeOff: Boolean? = null
      var _paySchedule: TrackerInfoQuery.PaySchedule? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tracker = Tracker.obj().nullable().fromJson(reader, customScalarAdapters)
          // preferredFirstName is nullable here but required under Member, so the two branches
          // treat the same key differently.
          1 -> _preferredFirstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasMobileTimeOff = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _paySchedule = PaySchedule.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If hasMobileTimeOff is absent, missingField throws even when every other field was read.
      return TrackerInfoQuery.Employee(
        tracker = _tracker,
        preferredFirstName = _preferredFirstName,
        hasMobileTimeOff = _hasMobileTimeOff ?: missingField(reader, "hasMobileTimeOff"),
        paySchedule = _paySchedule
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.Employee) {
      writer.name("tracker")
      Tracker.obj().nullable().toJson(writer, customScalarAdapters, value.tracker)
      writer.name("preferredFirstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
      writer.name("hasMobileTimeOff")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMobileTimeOff)
      writer.name("paySchedule")
      PaySchedule.obj().nullable().toJson(writer, customScalarAdapters,
          value.paySchedule)
    }

    val RESPONSE_NAMES: List<String> = listOf("tracker", "preferredFirstName",
        "hasMobileTimeOff", "paySchedule")
  }

  /**
   * Adapter for the employee's tracker, whose settings use the Settings shape; the member branch
   * uses the separate Tracker1 shape.
   */
  object Tracker : Adapter<TrackerInfoQuery.Tracker> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.Tracker {
      var _id: String? = null
      var _uuid: String? = null
      var _settings: TrackerInfoQuery.Settings? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _settings = Settings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and uuid are required; settings stays null when absent.
      return TrackerInfoQuery.Tracker(
        id = _id ?: missingField(reader, "id"),
        uuid = _uuid ?: missingField(reader, "uuid"),
        settings = _settings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.Tracker) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("settings")
      Settings.obj().nullable().toJson(writer, customScalarAdapters,
          value.settings)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "uuid", "settings")
  }

  /**
   * Adapter for tracker settings under an employee; every field is optional, so an empty object
   * parses to three nulls.
   */
  object Settings : Adapter<TrackerInfoQuery.Settings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.Settings {
      var _geofencingEnabledByTracker: Boolean? = null
      var _geofencingRequiredForTracker: Boolean? = null
      var _timezone: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _geofencingEnabledByTracker = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _geofencingRequiredForTracker = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // timezone is stored as whatever value NullableAnyAdapter decodes, with no parsing into
          // a time zone type.
          2 -> _timezone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No missingField checks: this object never fails for a missing key.
      return TrackerInfoQuery.Settings(
        geofencingEnabledByTracker = _geofencingEnabledByTracker,
        geofencingRequiredForTracker = _geofencingRequiredForTracker,
        timezone = _timezone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.Settings) {
      writer.name("geofencingEnabledByTracker")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.geofencingEnabledByTracker)
      writer.name("geofencingRequiredForTracker")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.geofencingRequiredForTracker)
      writer.name("timezone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }

    val RESPONSE_NAMES: List<String> = listOf("geofencingEnabledByTracker", "geofencingRequiredForTracker", "timezone")
  }

  /**
   * Adapter for the pay schedule, which carries only a required id.
   */
  object PaySchedule : Adapter<TrackerInfoQuery.PaySchedule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.PaySchedule {
      var _id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TrackerInfoQuery.PaySchedule(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.PaySchedule) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  /**
   * Adapter for the member branch, holding a member tracker of the Tracker1 shape and a required
   * first name.
   */
  object Member : Adapter<TrackerInfoQuery.Member> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.Member {
      var _tracker: TrackerInfoQuery.Tracker1? = null
      var _preferredFirstName: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tracker = Tracker1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Non-nullable adapter, unlike the employee branch, so this key must carry a string
          // value.
          1 -> _preferredFirstName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The tracker may be null, but a missing preferredFirstName makes missingField throw and
      // fails the whole parse.
      return TrackerInfoQuery.Member(
        tracker = _tracker,
        preferredFirstName = _preferredFirstName ?: missingField(reader, "preferredFirstName")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.Member) {
      writer.name("tracker")
      Tracker1.obj().nullable().toJson(writer, customScalarAdapters,
          value.tracker)
      writer.name("preferredFirstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFirstName)
    }

    val RESPONSE_NAMES: List<String> = listOf("tracker", "preferredFirstName")
  }

  /**
   * Tracker shape for members; compared with Tracker it adds the list of timesheet abilities in a
   * date range and uses Settings1.
   */
  object Tracker1 : Adapter<TrackerInfoQuery.Tracker1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.Tracker1 {
      var _id: String? = null
      var _uuid: String? = null
      var _settings: TrackerInfoQuery.Settings1? = null
      var _timesheetAbilitiesInDateRange: List<TrackerInfoQuery.TimesheetAbilitiesInDateRange>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _settings = Settings1.obj().nullable().fromJson(reader, customScalarAdapters)
          // An optional array of non-null ability entries, each read by
          // TimesheetAbilitiesInDateRange.
          3 -> _timesheetAbilitiesInDateRange = TimesheetAbilitiesInDateRange.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id and uuid are required as in Tracker; settings and the ability list may be null.
      return TrackerInfoQuery.Tracker1(
        id = _id ?: missingField(reader, "id"),
        uuid = _uuid ?: missingField(reader, "uuid"),
        settings = _settings,
        timesheetAbilitiesInDateRange = _timesheetAbilitiesInDateRange
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.Tracker1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
      writer.name("settings")
      Settings1.obj().nullable().toJson(writer, customScalarAdapters,
          value.settings)
      writer.name("timesheetAbilitiesInDateRange")
      TimesheetAbilitiesInDateRange.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.timesheetAbilitiesInDateRange)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "uuid", "settings",
        "timesheetAbilitiesInDateRange")
  }

  /**
   * Adapter for one timesheet ability entry; enum fields go through their own response adapters,
   * and days go through the Date scalar adapter.
   */
  object TimesheetAbilitiesInDateRange : Adapter<TrackerInfoQuery.TimesheetAbilitiesInDateRange> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.TimesheetAbilitiesInDateRange {
      var _action: TimesheetAbilityAction? = null
      var _locked: Boolean? = null
      var _actionReason: TimesheetAbilityReason? = null
      var _enabledSurfaces: List<TimeTrackingSurface>? = null
      var _days: List<String>? = null
      var _partial: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The action enum is required, so it is read without nullable() and checked below.
          0 -> _action = TimesheetAbilityAction_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _locked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The reason enum may be null, which the nullable() wrapper allows.
          2 -> _actionReason = TimesheetAbilityReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Enabled surfaces are an optional array of enum values; the array may be null, but its
          // elements may not.
          3 -> _enabledSurfaces = TimeTrackingSurface_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // Each day is decoded by the adapter registered for the Date scalar and kept as a
          // String; the array itself is required.
          4 -> _days = customScalarAdapters.responseAdapterFor<String>(Date.type).list().fromJson(reader, customScalarAdapters)
          5 -> _partial = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Four required fields are checked here: action, locked, days and partial; actionReason and
      // enabledSurfaces may be null.
      return TrackerInfoQuery.TimesheetAbilitiesInDateRange(
        action = _action ?: missingField(reader, "action"),
        locked = _locked ?: missingField(reader, "locked"),
        actionReason = _actionReason,
        enabledSurfaces = _enabledSurfaces,
        days = _days ?: missingField(reader, "days"),
        partial = _partial ?: missingField(reader, "partial")
      )
    }

    /**
     * Writes the enums back with the same adapters that read them, so reading and writing use the
     * same mapping between JSON values and enum constants.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.TimesheetAbilitiesInDateRange) {
      writer.name("action")
      TimesheetAbilityAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.action)
      writer.name("locked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.locked)
      writer.name("actionReason")
      TimesheetAbilityReason_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.actionReason)
      writer.name("enabledSurfaces")
      TimeTrackingSurface_ResponseAdapter.list().nullable()
          .toJson(writer, customScalarAdapters, value.enabledSurfaces)
      writer.name("days")
      customScalarAdapters.responseAdapterFor<String>(Date.type).list().toJson(writer,
          customScalarAdapters, value.days)
      writer.name("partial")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.partial)
    }

    val RESPONSE_NAMES: List<String> = listOf("action", "locked", "actionReason",
        "enabledSurfaces", "days", "partial")
  }

  /**
   * Settings for member trackers, with the same three optional fields as Settings but a distinct
   * type; a change to one does not reach the other.
   */
  object Settings1 : Adapter<TrackerInfoQuery.Settings1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.Settings1 {
      var _geofencingEnabledByTracker: Boolean? = null
      var _geofencingRequiredForTracker: Boolean? = null
      var _timezone: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _geofencingEnabledByTracker = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _geofencingRequiredForTracker = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _timezone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TrackerInfoQuery.Settings1(
        geofencingEnabledByTracker = _geofencingEnabledByTracker,
        geofencingRequiredForTracker = _geofencingRequiredForTracker,
        timezone = _timezone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.Settings1) {
      writer.name("geofencingEnabledByTracker")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.geofencingEnabledByTracker)
      writer.name("geofencingRequiredForTracker")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.geofencingRequiredForTracker)
      writer.name("timezone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.timezone)
    }

    val RESPONSE_NAMES: List<String> = listOf("geofencingEnabledByTracker", "geofencingRequiredForTracker", "timezone")
  }

  /**
   * Adapter for a work location's address; every field is nullable.
   */
  object Address : Adapter<TrackerInfoQuery.Address> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrackerInfoQuery.Address {
      var _street1: String? = null
      var _street2: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: String? = null
      // Each key is optional and nullable, so a partial address such as only city and state parses
      // with the other three fields null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _street1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _street2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No missingField checks: an empty address object yields an Address with all five fields
      // null.
      return TrackerInfoQuery.Address(
        street1 = _street1,
        street2 = _street2,
        city = _city,
        state = _state,
        zip = _zip
      )
    }

    /**
     * All five keys are always written, with JSON null for unset parts.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackerInfoQuery.Address) {
      writer.name("street1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }

    /**
     * Indexes 0 to 4 must stay aligned with the when branches in fromJson above.
     */
    val RESPONSE_NAMES: List<String> = listOf("street1", "street2", "city", "state", "zip")
  }
}
