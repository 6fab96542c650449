/*
 * Converts the JSON result of the time-off enrolled policy and request query to and from the model
 * classes nested in TimeOffEnrolledPolicyAndRequestQuery, with one adapter object per model type.
 * Data is the root: it hands employee and company to their adapters, and Employee delegates
 * further to the policy, request and holiday-pay adapters, down to AuditLogEntry, DayDetail and
 * PaidHoliday. Each reader matches keys against its own RESPONSE_NAMES, keeps values in locals,
 * checks required fields and then builds the model. Decimal, Date and ISO8601DateTime values go
 * through the CustomScalarAdapters passed down every call. No adapter opens or closes its own JSON
 * object; callers wrap them with obj().
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TimeOffEnrolledPolicyAndRequestQuery
import com.telmedor.money.data.service.type.Date
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.PaidHolidayIcon
import com.telmedor.money.data.service.type.PaidHolidayType
import com.telmedor.money.data.service.type.TimeOffRequestStatus
import com.telmedor.money.data.service.type.adapter.PaidHolidayIcon_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PaidHolidayType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.TimeOffRequestStatus_ResponseAdapter
import org.joda.time.DateTime

/**
 * Holds no state of its own; every decoded value lives in locals of a single fromJson call, and
 * the nested objects refer to each other only by name.
 */
object TimeOffEnrolledPolicyAndRequestQuery_ResponseAdapter {
  /**
   * Reads and writes one element of TimeOffEnrolledPolicy.auditLogEntries; all five fields are
   * optional, so no missingField check follows the read loop.
   */
  object AuditLogEntry: Adapter<TimeOffEnrolledPolicyAndRequestQuery.AuditLogEntry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeOffEnrolledPolicyAndRequestQuery.AuditLogEntry {
      // Every local starts null so that a key absent from the JSON leaves the matching model field
      // null.
      var _id: String? = null
      var _balanceHours: Double? = null
      var _balanceHoursChange: Double? = null
      var _description: String? = null
      var _effectiveTime: DateTime? = null

      // selectName reads the next key and returns its position in RESPONSE_NAMES, so the when
      // branches must keep the same order as that list; the else branch ends the loop once no
      // listed key is returned. A key repeated in the JSON is read again, and the later value
      // replaces the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // balanceHours is a Decimal custom scalar, so the adapter registered for Decimal.type
          // must produce Double; nullable() turns a JSON null into Kotlin null before that adapter
          // runs.
          1 -> _balanceHours = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _balanceHoursChange = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // effectiveTime uses the adapter registered for ISO8601DateTime, which must yield an
          // org.joda.time.DateTime. The lookup runs on every call and is not cached here.
          4 -> _effectiveTime = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Builds the model directly from the locals; any key that never appeared is passed as null.
      return TimeOffEnrolledPolicyAndRequestQuery.AuditLogEntry(
        id = _id,
        balanceHours = _balanceHours,
        balanceHoursChange = _balanceHoursChange,
        description = _description,
        effectiveTime = _effectiveTime
      )
    }

    /**
     * Writes the five fields as name/value pairs into an object the caller has already opened, in
     * RESPONSE_NAMES order. Null fields are written as JSON null, not left out, so every key
     * appears in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeOffEnrolledPolicyAndRequestQuery.AuditLogEntry
    ) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("balanceHours")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.balanceHours)
      writer.name("balanceHoursChange")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.balanceHoursChange)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("effectiveTime")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable().toJson(writer, customScalarAdapters, value.effectiveTime)
    }

    /**
     * The index of each name is the branch number in fromJson. For example, description is at
     * index 3, so selectName returns 3 and branch 3 reads it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "balanceHours", "balanceHoursChange", "description", "effectiveTime")
  }

  /**
   * Maps the company object, whose only field canEmployeesRequestTimeOff is optional. An empty
   * object yields a Company whose flag is null.
   */
  object Company: Adapter<TimeOffEnrolledPolicyAndRequestQuery.Company> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeOffEnrolledPolicyAndRequestQuery.Company {
      var _canEmployeesRequestTimeOff: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canEmployeesRequestTimeOff = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TimeOffEnrolledPolicyAndRequestQuery.Company(
        canEmployeesRequestTimeOff = _canEmployeesRequestTimeOff
      )
    }

    /**
     * Writes the flag through NullableBooleanAdapter, so a null flag becomes JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeOffEnrolledPolicyAndRequestQuery.Company
    ) {
      writer.name("canEmployeesRequestTimeOff")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canEmployeesRequestTimeOff)
    }

    val RESPONSE_NAMES: List<String> = listOf("canEmployeesRequestTimeOff")
  }

  /**
   * Root adapter for the query result. It reads the optional employee and company objects and
   * leaves their contents to the Employee and Company adapters.
   */
  object Data: Adapter<TimeOffEnrolledPolicyAndRequestQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeOffEnrolledPolicyAndRequestQuery.Data {
      var _employee: TimeOffEnrolledPolicyAndRequestQuery.Employee? = null
      var _company: TimeOffEnrolledPolicyAndRequestQuery.Company? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Employee.fromJson. nullable()
          // checks for a JSON null first, so a null employee yields null without calling Employee.
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _company = Company.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // With input {} both locals stay null, and Data(employee = null, company = null) is
      // returned; nothing is required at this level.
      return TimeOffEnrolledPolicyAndRequestQuery.Data(
        employee = _employee,
        company = _company
      )
    }

    /**
     * Writes employee and then company with the same obj().nullable() wrapping used for reading.
     * Nested objects get their braces, and null values become JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeOffEnrolledPolicyAndRequestQuery.Data
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("company")
      Company.obj().nullable().toJson(writer, customScalarAdapters, value.company)
    }

    val RESPONSE_NAMES: List<String> = listOf("employee", "company")
  }

  /**
   * Maps one element of TimeOffRequest.dayDetails, with all three fields optional.
   */
  object DayDetail: Adapter<TimeOffEnrolledPolicyAndRequestQuery.DayDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeOffEnrolledPolicyAndRequestQuery.DayDetail {
      var _date: String? = null
      var _hours: Double? = null
      var _description: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Date is typed as String here, so the adapter registered for Date.type must return
          // String. No parsing into a date type happens in this file.
          0 -> _date = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _hours = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TimeOffEnrolledPolicyAndRequestQuery.DayDetail(
        date = _date,
        hours = _hours,
        description = _description
      )
    }

    /**
     * Writes date, hours and description in the same order and with the same adapters that
     * fromJson reads them with.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeOffEnrolledPolicyAndRequestQuery.DayDetail
    ) {
      writer.name("date")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("hours")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.hours)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }

    val RESPONSE_NAMES: List<String> = listOf("date", "hours", "description")
  }

  /**
   * Reads the employee's enrolled policies, time-off requests and holiday pay policy, all
   * optional. The two lists may be null as a whole, but list() has no inner nullable(), so a null
   * element is not mapped to Kotlin null.
   */
  object Employee: Adapter<TimeOffEnrolledPolicyAndRequestQuery.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeOffEnrolledPolicyAndRequestQuery.Employee {
      var _timeOffEnrolledPolicies: List<TimeOffEnrolledPolicyAndRequestQuery.TimeOffEnrolledPolicy>? =
          null
      var _timeOffRequests: List<TimeOffEnrolledPolicyAndRequestQuery.TimeOffRequest>? = null
      var _holidayPayPolicy: TimeOffEnrolledPolicyAndRequestQuery.HolidayPayPolicy? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is outermost, so a null list is accepted. list() then walks the array, and
          // obj() opens each element object before TimeOffEnrolledPolicy.fromJson reads its keys.
          0 -> _timeOffEnrolledPolicies = TimeOffEnrolledPolicy.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _timeOffRequests = TimeOffRequest.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // holidayPayPolicy itself may be null, but once present its paidHolidays list is
          // required by HolidayPayPolicy.fromJson.
          2 -> _holidayPayPolicy = HolidayPayPolicy.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return TimeOffEnrolledPolicyAndRequestQuery.Employee(
        timeOffEnrolledPolicies = _timeOffEnrolledPolicies,
        timeOffRequests = _timeOffRequests,
        holidayPayPolicy = _holidayPayPolicy
      )
    }

    /**
     * Writes the three fields with the same wrapper chains used in fromJson, so a null list or
     * policy is written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeOffEnrolledPolicyAndRequestQuery.Employee
    ) {
      writer.name("timeOffEnrolledPolicies")
      TimeOffEnrolledPolicy.obj().list().nullable().toJson(writer, customScalarAdapters, value.timeOffEnrolledPolicies)
      writer.name("timeOffRequests")
      TimeOffRequest.obj().list().nullable().toJson(writer, customScalarAdapters, value.timeOffRequests)
      writer.name("holidayPayPolicy")
      HolidayPayPolicy.obj().nullable().toJson(writer, customScalarAdapters, value.holidayPayPolicy)
    }

    /**
     * Three names, indexes 0 to 2, matching the three fromJson branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("timeOffEnrolledPolicies", "timeOffRequests",
        "holidayPayPolicy")
  }

  /**
   * Wraps the required paidHolidays list. Unlike the other list fields in this file, neither the
   * list nor its elements accept null.
   */
  object HolidayPayPolicy: Adapter<TimeOffEnrolledPolicyAndRequestQuery.HolidayPayPolicy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeOffEnrolledPolicyAndRequestQuery.HolidayPayPolicy {
      var _paidHolidays: List<TimeOffEnrolledPolicyAndRequestQuery.PaidHoliday>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so a JSON null for paidHolidays is not turned into a
          // Kotlin null by this adapter.
          0 -> _paidHolidays = PaidHoliday.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A null local after the loop means the key never appeared. missingField throws and names
      // the field, so the !! below is reached only with a value.
      if (_paidHolidays == null) {
        missingField(reader, "paidHolidays")
      }
      return TimeOffEnrolledPolicyAndRequestQuery.HolidayPayPolicy(
        paidHolidays = _paidHolidays!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeOffEnrolledPolicyAndRequestQuery.HolidayPayPolicy
    ) {
      writer.name("paidHolidays")
      // The list is written without a null wrapper, and obj() puts each PaidHoliday inside its own
      // object.
      PaidHoliday.obj().list().toJson(writer, customScalarAdapters, value.paidHolidays)
    }

    val RESPONSE_NAMES: List<String> = listOf("paidHolidays")
  }

  /**
   * Maps one paid holiday whose six fields are all required. type and icon go through the
   * PaidHolidayType and PaidHolidayIcon enum adapters, and the two dates through the Date scalar
   * adapter.
   */
  object PaidHoliday: Adapter<TimeOffEnrolledPolicyAndRequestQuery.PaidHoliday> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeOffEnrolledPolicyAndRequestQuery.PaidHoliday {
      // The fields are required, but the locals are nullable so that an absent key can be detected
      // after the loop.
      var _id: String? = null
      var _name: String? = null
      var _type: PaidHolidayType? = null
      var _icon: PaidHolidayIcon? = null
      var _startDate: String? = null
      var _endDate: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = PaidHolidayType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _icon = PaidHolidayIcon_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // startDate and endDate use the Date adapter without nullable(), matching their non-null
          // model fields.
          4 -> _startDate = customScalarAdapters.responseAdapterFor<String>(Date.type).fromJson(reader,
              customScalarAdapters)
          5 -> _endDate = customScalarAdapters.responseAdapterFor<String>(Date.type).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The checks run in declaration order, so when several keys are missing the exception names
      // the first absent one. For example, an object holding only name and icon is reported as
      // missing id.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_name == null) {
        missingField(reader, "name")
      }
      if (_type == null) {
        missingField(reader, "type")
      }
      if (_icon == null) {
        missingField(reader, "icon")
      }
      if (_startDate == null) {
        missingField(reader, "startDate")
      }
      if (_endDate == null) {
        missingField(reader, "endDate")
      }
      // Every !! here is guarded by the missingField checks above, each of which throws on null.
      return TimeOffEnrolledPolicyAndRequestQuery.PaidHoliday(
        id = _id!!,
        name = _name!!,
        type = _type!!,
        icon = _icon!!,
        startDate = _startDate!!,
        endDate = _endDate!!
      )
    }

    /**
     * Writes all six fields with the same non-null adapters that read them; no null wrapper is
     * used because every property of value is non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeOffEnrolledPolicyAndRequestQuery.PaidHoliday
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      PaidHolidayType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("icon")
      PaidHolidayIcon_ResponseAdapter.toJson(writer, customScalarAdapters, value.icon)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters,
          value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).toJson(writer, customScalarAdapters,
          value.endDate)
    }

    /**
     * Six names, indexes 0 to 5; id is 0 and endDate is 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "icon", "startDate",
        "endDate")
  }

  /**
   * Maps one enrolled policy with eighteen fields, of which only id, label and
   * allowNegativeBalance are required. Hour amounts are Double through the Decimal adapter, dates
   * are String through the Date adapter, and auditLogEntries is a nullable list read by
   * AuditLogEntry.
   */
  object TimeOffEnrolledPolicy: Adapter<TimeOffEnrolledPolicyAndRequestQuery.TimeOffEnrolledPolicy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeOffEnrolledPolicyAndRequestQuery.TimeOffEnrolledPolicy {
      var _availableHours: Double? = null
      var _balanceHours: Double? = null
      var _description: String? = null
      var _id: String? = null
      var _label: String? = null
      var _maxHours: Double? = null
      var _allowNegativeBalance: Boolean? = null
      var _outOfWaitingPeriodDate: String? = null
      var _requestedHours: Double? = null
      var _unlimited: Boolean? = null
      var _usageWaitingPeriodDate: String? = null
      var _earningPolicyDescription: String? = null
      var _maximumAnnualAccrualDescription: String? = null
      var _carryoverLimitHours: Double? = null
      var _availableHoursTooltip: String? = null
      var _earningPolicyTooltip: String? = null
      var _maximumAnnualAccrualTooltip: String? = null
      // auditLogEntries stays null when the key is absent, which differs from the empty list
      // produced when the JSON holds [].
      var _auditLogEntries: List<TimeOffEnrolledPolicyAndRequestQuery.AuditLogEntry>? = null

      // RESPONSE_NAMES has eighteen entries, indexes 0 to 17. allowNegativeBalance sits at index
      // 6, so selectName returns 6 and branch 6 reads it. Inserting a name into the list shifts
      // every later index, so these branches must be renumbered to match.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableHours = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _balanceHours = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _maxHours = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter is used instead of NullableBooleanAdapter because the model field is
          // non-null; unlimited at branch 9 is the nullable counterpart.
          6 -> _allowNegativeBalance = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _outOfWaitingPeriodDate = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> _requestedHours = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> _unlimited = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _usageWaitingPeriodDate = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          11 -> _earningPolicyDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> _maximumAnnualAccrualDescription = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> _carryoverLimitHours = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          14 -> _availableHoursTooltip = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          15 -> _earningPolicyTooltip = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          16 -> _maximumAnnualAccrualTooltip = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj() wraps each entry, list() walks the array, and nullable() lets the whole list be
          // null.
          17 -> _auditLogEntries = AuditLogEntry.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only these three fields are checked; every other field may be absent and is left null. If
      // allowNegativeBalance is missing, missingField throws before the model is built.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_label == null) {
        missingField(reader, "label")
      }
      if (_allowNegativeBalance == null) {
        missingField(reader, "allowNegativeBalance")
      }
      return TimeOffEnrolledPolicyAndRequestQuery.TimeOffEnrolledPolicy(
        availableHours = _availableHours,
        balanceHours = _balanceHours,
        description = _description,
        id = _id!!,
        label = _label!!,
        maxHours = _maxHours,
        allowNegativeBalance = _allowNegativeBalance!!,
        outOfWaitingPeriodDate = _outOfWaitingPeriodDate,
        requestedHours = _requestedHours,
        unlimited = _unlimited,
        usageWaitingPeriodDate = _usageWaitingPeriodDate,
        earningPolicyDescription = _earningPolicyDescription,
        maximumAnnualAccrualDescription = _maximumAnnualAccrualDescription,
        carryoverLimitHours = _carryoverLimitHours,
        availableHoursTooltip = _availableHoursTooltip,
        earningPolicyTooltip = _earningPolicyTooltip,
        maximumAnnualAccrualTooltip = _maximumAnnualAccrualTooltip,
        auditLogEntries = _auditLogEntries
      )
    }

    /**
     * Writes all eighteen fields in RESPONSE_NAMES order, each with the adapter its fromJson
     * branch uses, so output read back by fromJson reaches the same branches.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeOffEnrolledPolicyAndRequestQuery.TimeOffEnrolledPolicy
    ) {
      writer.name("availableHours")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.availableHours)
      writer.name("balanceHours")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.balanceHours)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("maxHours")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.maxHours)
      writer.name("allowNegativeBalance")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowNegativeBalance)
      writer.name("outOfWaitingPeriodDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer,
          customScalarAdapters, value.outOfWaitingPeriodDate)
      writer.name("requestedHours")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.requestedHours)
      writer.name("unlimited")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.unlimited)
      writer.name("usageWaitingPeriodDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer,
          customScalarAdapters, value.usageWaitingPeriodDate)
      writer.name("earningPolicyDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.earningPolicyDescription)
      writer.name("maximumAnnualAccrualDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.maximumAnnualAccrualDescription)
      writer.name("carryoverLimitHours")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.carryoverLimitHours)
      writer.name("availableHoursTooltip")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.availableHoursTooltip)
      writer.name("earningPolicyTooltip")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.earningPolicyTooltip)
      writer.name("maximumAnnualAccrualTooltip")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.maximumAnnualAccrualTooltip)
      writer.name("auditLogEntries")
      AuditLogEntry.obj().list().nullable().toJson(writer, customScalarAdapters, value.auditLogEntries)
    }

    /**
     * This order defines the branch numbers in fromJson; toJson writes in the same order but does
     * not depend on it.
     */
    val RESPONSE_NAMES: List<String> = listOf("availableHours", "balanceHours",
        "description", "id", "label", "maxHours", "allowNegativeBalance", "outOfWaitingPeriodDate",
        "requestedHours", "unlimited", "usageWaitingPeriodDate", "earningPolicyDescription",
        "maximumAnnualAccrualDescription", "carryoverLimitHours", "availableHoursTooltip",
        "earningPolicyTooltip", "maximumAnnualAccrualTooltip", "auditLogEntries")
  }

  /**
   * Maps one time-off request. id, employerInitiated, partialDays and deletable are required and
   * the rest are optional. status goes through the TimeOffRequestStatus enum adapter, and
   * dayDetails is a nullable list of DayDetail objects.
   */
  object TimeOffRequest: Adapter<TimeOffEnrolledPolicyAndRequestQuery.TimeOffRequest> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TimeOffEnrolledPolicyAndRequestQuery.TimeOffRequest {
      var _id: String? = null
      var _employeePolicyLabel: String? = null
      var _employeeNote: String? = null
      var _employerNote: String? = null
      var _employerInitiated: Boolean? = null
      var _startDate: String? = null
      var _endDate: String? = null
      var _creationDate: String? = null
      var _status: TimeOffRequestStatus? = null
      var _dayDetails: List<TimeOffEnrolledPolicyAndRequestQuery.DayDetail>? = null
      var _partialDays: Boolean? = null
      var _hoursRequested: Double? = null
      var _approverPreferredFullName: String? = null
      var _deletable: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _employeePolicyLabel = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _employeeNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _employerNote = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // employerInitiated here, partialDays at branch 10 and deletable at branch 13 use the
          // non-null BooleanAdapter to match their required model fields.
          4 -> _employerInitiated = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _startDate = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _endDate = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> _creationDate = customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          // nullable() is applied to the enum adapter too, so a JSON null status becomes null
          // without reaching TimeOffRequestStatus_ResponseAdapter.
          8 -> _status = TimeOffRequestStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Each day detail is read as an object through obj(); the list as a whole may be null,
          // but its elements may not.
          9 -> _dayDetails = DayDetail.obj().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _partialDays = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _hoursRequested = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> _approverPreferredFullName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> _deletable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The four required checks run in declaration order. A request object containing only id and
      // deletable fails at employerInitiated, the first one absent.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_employerInitiated == null) {
        missingField(reader, "employerInitiated")
      }
      if (_partialDays == null) {
        missingField(reader, "partialDays")
      }
      if (_deletable == null) {
        missingField(reader, "deletable")
      }
      return TimeOffEnrolledPolicyAndRequestQuery.TimeOffRequest(
        id = _id!!,
        employeePolicyLabel = _employeePolicyLabel,
        employeeNote = _employeeNote,
        employerNote = _employerNote,
        employerInitiated = _employerInitiated!!,
        startDate = _startDate,
        endDate = _endDate,
        creationDate = _creationDate,
        status = _status,
        dayDetails = _dayDetails,
        partialDays = _partialDays!!,
        hoursRequested = _hoursRequested,
        approverPreferredFullName = _approverPreferredFullName,
        deletable = _deletable!!
      )
    }

    /**
     * Writes fourteen fields in RESPONSE_NAMES order. Optional fields that are null are written as
     * explicit JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TimeOffEnrolledPolicyAndRequestQuery.TimeOffRequest
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("employeePolicyLabel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employeePolicyLabel)
      writer.name("employeeNote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employeeNote)
      writer.name("employerNote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.employerNote)
      writer.name("employerInitiated")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.employerInitiated)
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer,
          customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer,
          customScalarAdapters, value.endDate)
      writer.name("creationDate")
      customScalarAdapters.responseAdapterFor<String>(Date.type).nullable().toJson(writer,
          customScalarAdapters, value.creationDate)
      writer.name("status")
      // The same nullable() wrapper used for reading lets a null status be written as JSON null.
      TimeOffRequestStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
      writer.name("dayDetails")
      DayDetail.obj().list().nullable().toJson(writer, customScalarAdapters, value.dayDetails)
      writer.name("partialDays")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.partialDays)
      writer.name("hoursRequested")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).nullable().toJson(writer, customScalarAdapters, value.hoursRequested)
      writer.name("approverPreferredFullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.approverPreferredFullName)
      writer.name("deletable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deletable)
    }

    /**
     * Fourteen names, indexes 0 to 13, matching the fromJson branches one to one; deletable is the
     * last at index 13.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "employeePolicyLabel", "employeeNote",
        "employerNote", "employerInitiated", "startDate", "endDate", "creationDate", "status",
        "dayDetails", "partialDays", "hoursRequested", "approverPreferredFullName", "deletable")
  }
}
