/*
 * Converts the JSON response of RoleOnboarderQuery to and from its Kotlin model. Data holds two
 * independent, nullable branches: member, which carries a required requiresOnboardingReview flag,
 * and employee, which leads through an optional userRoleOnboarder to a required onboardingStatus.
 * Every fromJson gathers the known keys in a selectName loop before building its model. Every
 * toJson writes the keys in the same order as its RESPONSE_NAMES.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RoleOnboarderQuery
import com.telmedor.money.data.service.type.OnboardingStatusType

object RoleOnboarderQuery_ResponseAdapter {
  object Data : Adapter<RoleOnboarderQuery.Data> {
    /**
     * member is index 0 and employee is index 1, matching the when branches. Either one may be
     * absent or null in the response, and the other is still read.
     */
    val RESPONSE_NAMES: List<String> = listOf("member", "employee")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RoleOnboarderQuery.Data {
      var _member: RoleOnboarderQuery.Member? = null
      var _employee: RoleOnboarderQuery.Employee? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = Member.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RoleOnboarderQuery.Data(
        member = _member,
        employee = _employee
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RoleOnboarderQuery.Data
    ) {
      // Both keys are written every time, so a value with a null member still produces "member":
      // null before the employee entry.
      writer.name("member")
      Member.obj().nullable().toJson(writer, customScalarAdapters,
          value.member)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  object Member : Adapter<RoleOnboarderQuery.Member> {
    val RESPONSE_NAMES: List<String> = listOf("requiresOnboardingReview")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RoleOnboarderQuery.Member {
      var _requiresOnboardingReview: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key leaves the variable null. A decoded false is kept as false, because only
          // null reaches missingField below.
          0 -> _requiresOnboardingReview = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The flag is required, so a Member is returned only after requiresOnboardingReview has been
      // read; otherwise missingField is called with that key name.
      return RoleOnboarderQuery.Member(
        requiresOnboardingReview = _requiresOnboardingReview ?: missingField(reader, "requiresOnboardingReview")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RoleOnboarderQuery.Member
    ) {
      writer.name("requiresOnboardingReview")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresOnboardingReview)
    }
  }

  object Employee : Adapter<RoleOnboarderQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("userRoleOnboarder")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RoleOnboarderQuery.Employee {
      var _userRoleOnboarder: RoleOnboarderQuery.UserRoleOnboarder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // userRoleOnboarder is optional: if it is absent or null, it stays null and Employee is
          // still built.
          0 -> _userRoleOnboarder = UserRoleOnboarder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RoleOnboarderQuery.Employee(
        userRoleOnboarder = _userRoleOnboarder
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RoleOnboarderQuery.Employee
    ) {
      writer.name("userRoleOnboarder")
      UserRoleOnboarder.obj().nullable().toJson(writer, customScalarAdapters, value.userRoleOnboarder)
    }
  }

  object UserRoleOnboarder : Adapter<RoleOnboarderQuery.UserRoleOnboarder> {
    val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): RoleOnboarderQuery.UserRoleOnboarder {
      var _onboardingStatus: OnboardingStatusType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter is referenced by its full package name and applied without
          // nullable(), so the value is decoded directly into OnboardingStatusType.
          0 -> _onboardingStatus =
              com.telmedor.money.data.service.type.adapter.OnboardingStatusType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // onboardingStatus is required; without it, missingField is reached instead of a
      // UserRoleOnboarder being built.
      return RoleOnboarderQuery.UserRoleOnboarder(
        onboardingStatus = _onboardingStatus ?: missingField(reader, "onboardingStatus")
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: RoleOnboarderQuery.UserRoleOnboarder
    ) {
      writer.name("onboardingStatus")
      // Writes the status through the same enum adapter that fromJson uses, so reading and writing
      // share one mapping.
      com.telmedor.money.data.service.type.adapter.OnboardingStatusType_ResponseAdapter.toJson(writer, customScalarAdapters, value.onboardingStatus)
    }
  }
}
