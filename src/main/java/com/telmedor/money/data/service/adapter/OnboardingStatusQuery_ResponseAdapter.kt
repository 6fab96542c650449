/*
 * Converts the onboarding status query's JSON response to and from typed objects along the path
 * employee, userRoleOnboarder, onboardingStatus. Each level has its own adapter object. Its
 * fromJson reads names with selectName and hands the nested object to the next level's adapter,
 * and its toJson writes the same names back. The two outer levels accept null or absent objects,
 * while the innermost status is required and is read through an enum-type adapter.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.OnboardingStatusQuery
import com.telmedor.money.data.service.type.OnboardingStatusType
import com.telmedor.money.data.service.type.adapter.OnboardingStatusType_ResponseAdapter

public object OnboardingStatusQuery_ResponseAdapter {
  public object Data : Adapter<OnboardingStatusQuery.Data> {
    /**
     * With only one name here, an index of 0 from selectName means employee, and any other result
     * ends the read loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingStatusQuery.Data {
      var employee: OnboardingStatusQuery.Employee? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent or null employee gives Data(employee = null) without an error.
      return OnboardingStatusQuery.Data(
        employee = employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingStatusQuery.Data,
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  public object Employee : Adapter<OnboardingStatusQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("userRoleOnboarder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingStatusQuery.Employee {
      var userRoleOnboarder: OnboardingStatusQuery.UserRoleOnboarder? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested object's braces, and nullable() passes a JSON null through, so
          // an employee with no onboarder object still parses.
          0 -> userRoleOnboarder = UserRoleOnboarder.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return OnboardingStatusQuery.Employee(
        userRoleOnboarder = userRoleOnboarder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingStatusQuery.Employee,
    ) {
      writer.name("userRoleOnboarder")
      UserRoleOnboarder.obj().nullable().toJson(writer, customScalarAdapters,
          value.userRoleOnboarder)
    }
  }

  public object UserRoleOnboarder : Adapter<OnboardingStatusQuery.UserRoleOnboarder> {
    public val RESPONSE_NAMES: List<String> = listOf("onboardingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        OnboardingStatusQuery.UserRoleOnboarder {
      var onboardingStatus: OnboardingStatusType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> onboardingStatus = OnboardingStatusType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // onboardingStatus is the only required field on this path, and an absent key throws through
      // missingField.
      return OnboardingStatusQuery.UserRoleOnboarder(
        onboardingStatus = onboardingStatus ?: missingField(reader, "onboardingStatus")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OnboardingStatusQuery.UserRoleOnboarder,
    ) {
      writer.name("onboardingStatus")
      // The type adapter decides how the enum value is written, just as it decides how it is
      // parsed in fromJson.
      OnboardingStatusType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.onboardingStatus)
    }
  }
}
