/*
 * Converts the user tab bar status query's JSON response to and from its Kotlin data classes, with
 * one adapter object for each nested object. Data reads the root object and hands the employee and
 * scheduledModal objects to the Employee and ScheduledModal adapters. ScheduledModal then passes
 * the modal type to ScheduledModalType_ResponseAdapter. Each fromJson loops over keys with
 * selectName, keeps each value in a local variable, and then rejects the object if a required
 * field never arrived. Each toJson writes its fields in RESPONSE_NAMES order and leaves opening
 * and closing the object to the obj() wrapper that calls it.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.UserTabBarStatusQuery
import com.telmedor.money.data.service.type.ScheduledModalType
import com.telmedor.money.data.service.type.adapter.ScheduledModalType_ResponseAdapter

object UserTabBarStatusQuery_ResponseAdapter {

  object Data : Adapter<UserTabBarStatusQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTabBarStatusQuery.Data {
      // Locals start as null so that the checks after the loop can tell whether a key was absent;
      // employee is the only one allowed to stay null.
      var employee: UserTabBarStatusQuery.Employee? = null
      var hasMembersPerks: Boolean? = null
      var scheduledModal: UserTabBarStatusQuery.ScheduledModal? = null
      while (true) {
        // selectName maps the next key to its position in RESPONSE_NAMES, so 0, 1 and 2 pick
        // employee, hasMembersPerks and scheduledModal; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null here gives a null employee, and obj(false) reads
          // the nested object straight from the stream without buffering it.
          0 -> employee = Employee.obj(false).nullable().fromJson(reader, customScalarAdapters)
          1 -> hasMembersPerks = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> scheduledModal = ScheduledModal.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return normally, so a response that lacks hasMembersPerks or
      // scheduledModal fails here instead of building Data; an absent employee key just leaves
      // employee null.
      if (hasMembersPerks == null) {
        missingField(reader, "hasMembersPerks")
      }
      if (scheduledModal == null) {
        missingField(reader, "scheduledModal")
      }
      return UserTabBarStatusQuery.Data(
        employee = employee,
        hasMembersPerks = hasMembersPerks,
        scheduledModal = scheduledModal
      )
    }

    /**
     * Writes the same three keys with the same wrappers that fromJson uses to read them, so the
     * JSON it produces can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTabBarStatusQuery.Data) {
      writer.name("employee")
      Employee.obj(false).nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("hasMembersPerks")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMembersPerks)
      writer.name("scheduledModal")
      ScheduledModal.obj(false).toJson(writer, customScalarAdapters, value.scheduledModal)
    }

    /**
     * Positions in this list are the numbers matched by the when branches in fromJson; reordering
     * it without updating those branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String>   = listOf(
      "employee",
      "hasMembersPerks",
      "scheduledModal"
    )
  }

  object Employee : Adapter<UserTabBarStatusQuery.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTabBarStatusQuery.Employee {
      var isVerified: Boolean? = null
      var isMobileTimeTracker: Boolean? = null
      var hasMobileTimeOff: Boolean? = null
      var hasPayTab: Boolean? = null
      var hasWalletTab: Boolean? = null
      var benefitsNavEnabled: Boolean? = null
      var hasInternalBenefits: Boolean? = null
      var hasExpenseAppAccessCapability: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> isMobileTimeTracker = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasMobileTimeOff = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // hasPayTab and hasWalletTab use NullableBooleanAdapter and get no missingField check,
          // so they stay null whether the key is absent or its value is JSON null; an employee
          // object without hasWalletTab still parses.
          3 -> hasPayTab = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasWalletTab = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> benefitsNavEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasInternalBenefits = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> hasExpenseAppAccessCapability = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The six fields read with BooleanAdapter are required; for example, an employee object that
      // omits isVerified fails here even when every other key is present.
      if (isVerified == null) {
        missingField(reader, "isVerified")
      }
      if (isMobileTimeTracker == null) {
        missingField(reader, "isMobileTimeTracker")
      }
      if (hasMobileTimeOff == null) {
        missingField(reader, "hasMobileTimeOff")
      }
      if (benefitsNavEnabled == null) {
        missingField(reader, "benefitsNavEnabled")
      }
      if (hasInternalBenefits == null) {
        missingField(reader, "hasInternalBenefits")
      }
      if (hasExpenseAppAccessCapability == null) {
        missingField(reader, "hasExpenseAppAccessCapability")
      }
      return UserTabBarStatusQuery.Employee(
        isVerified = isVerified,
        isMobileTimeTracker = isMobileTimeTracker,
        hasMobileTimeOff = hasMobileTimeOff,
        hasPayTab = hasPayTab,
        hasWalletTab = hasWalletTab,
        benefitsNavEnabled = benefitsNavEnabled,
        hasInternalBenefits = hasInternalBenefits,
        hasExpenseAppAccessCapability = hasExpenseAppAccessCapability
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTabBarStatusQuery.Employee) {
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("isMobileTimeTracker")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMobileTimeTracker)
      writer.name("hasMobileTimeOff")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMobileTimeOff)
      writer.name("hasPayTab")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPayTab)
      writer.name("hasWalletTab")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasWalletTab)
      writer.name("benefitsNavEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.benefitsNavEnabled)
      writer.name("hasInternalBenefits")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasInternalBenefits)
      writer.name("hasExpenseAppAccessCapability")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasExpenseAppAccessCapability)
    }

    /**
     * Eight names, matched by position to the when branches 0 to 7 in fromJson.
     */
    val RESPONSE_NAMES: List<String>   = listOf(
      "isVerified",
      "isMobileTimeTracker",
      "hasMobileTimeOff",
      "hasPayTab",
      "hasWalletTab",
      "benefitsNavEnabled",
      "hasInternalBenefits",
      "hasExpenseAppAccessCapability"
    )
  }

  object ScheduledModal : Adapter<UserTabBarStatusQuery.ScheduledModal> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserTabBarStatusQuery.ScheduledModal {
      var type: ScheduledModalType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is read by ScheduledModalType_ResponseAdapter rather than by a built-in scalar
          // adapter, and it is required by the check below.
          0 -> type = ScheduledModalType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (type == null) {
        missingField(reader, "type")
      }
      return UserTabBarStatusQuery.ScheduledModal(
        type = type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserTabBarStatusQuery.ScheduledModal) {
      writer.name("type")
      ScheduledModalType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String>   = listOf(
      "type"
    )
  }
}
