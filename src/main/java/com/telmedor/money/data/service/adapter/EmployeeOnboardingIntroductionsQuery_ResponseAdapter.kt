/*
 * Converts the JSON response of the employee onboarding introductions query into its Kotlin models
 * and back, with one adapter object per nested model. Reading starts at Data, which hands the
 * employee object to Employee, then to UserRoleOnboarder, which reads a list of ChapterStatus
 * entries and an optional Extras object. Each fromJson collects fields by name into nullable
 * locals and stops when selectName gives anything but a known index. It then builds the model, and
 * missingField stops parsing when a required field is still null. Extras is read from a buffered
 * object, so the same fields can be read a second time for the fragment.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EmployeeOnboardingIntroductionsQuery
import com.telmedor.money.data.service.fragment.OnboardingExtrasFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.adapter.ChapterStatusType_ResponseAdapter

internal object EmployeeOnboardingIntroductionsQuery_ResponseAdapter {

  /**
   * Reads one element of the chapterStatuses array, where status is required, so an object without
   * it fails instead of producing a model with a null status.
   */
  object ChapterStatus : Adapter<EmployeeOnboardingIntroductionsQuery.ChapterStatus> {
    val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): EmployeeOnboardingIntroductionsQuery.ChapterStatus {
      var status: ChapterStatusType? = null
      while (true) {
        // selectName gives the index of a matched name within RESPONSE_NAMES, where index 0 is
        // status, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = ChapterStatusType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing, so a null status never reaches the constructor, and parsing
      // stops with an error that names the field.
      return EmployeeOnboardingIntroductionsQuery.ChapterStatus(
        status = status ?: missingField(reader, "status")
      )
    }

    /**
     * Writes only the field name and its value, because the surrounding braces come from the obj()
     * wrapper that UserRoleOnboarder applies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeeOnboardingIntroductionsQuery.ChapterStatus,
    ) {
      writer.name("status")
      ChapterStatusType_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  object Data : Adapter<EmployeeOnboardingIntroductionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "employee"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): EmployeeOnboardingIntroductionsQuery.Data {
      var employee: EmployeeOnboardingIntroductionsQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // employee may be JSON null, so nullable() turns it into a null property instead of
          // failing, and obj() opens and closes the nested object around Employee.fromJson.
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing employee key also leaves null here, so Data is built even from an empty object.
      return EmployeeOnboardingIntroductionsQuery.Data(
        employee = employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeeOnboardingIntroductionsQuery.Data,
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Employee : Adapter<EmployeeOnboardingIntroductionsQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf(
      "userRoleOnboarder"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): EmployeeOnboardingIntroductionsQuery.Employee {
      var userRoleOnboarder: EmployeeOnboardingIntroductionsQuery.UserRoleOnboarder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userRoleOnboarder = UserRoleOnboarder.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EmployeeOnboardingIntroductionsQuery.Employee(
        userRoleOnboarder = userRoleOnboarder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeeOnboardingIntroductionsQuery.Employee,
    ) {
      writer.name("userRoleOnboarder")
      UserRoleOnboarder.obj().nullable().toJson(writer, customScalarAdapters, value.userRoleOnboarder)
    }
  }

  object Extras : Adapter<EmployeeOnboardingIntroductionsQuery.Extras> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): EmployeeOnboardingIntroductionsQuery.Extras {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is the only name this loop matches, and every fragment field is picked up
          // later by the second pass.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the fragment fields from the start of the same object
      reader.rewind()
      // rewind works here because UserRoleOnboarder reads Extras through obj(true), which buffers
      // the object. The fragment adapter then scans the whole object again for its own names, so
      // __typename and the fragment fields can come in any order.
      val onboardingExtrasFields = OnboardingExtrasFieldsImpl_ResponseAdapter.OnboardingExtrasFields.fromJson(reader, customScalarAdapters)

      return EmployeeOnboardingIntroductionsQuery.Extras(
        __typename = __typename ?: missingField(reader, "__typename"),
        onboardingExtrasFields = onboardingExtrasFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeeOnboardingIntroductionsQuery.Extras,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no key
      // of their own, matching how fromJson reads both from one object.
      OnboardingExtrasFieldsImpl_ResponseAdapter.OnboardingExtrasFields.toJson(writer, customScalarAdapters, value.onboardingExtrasFields)
    }
  }

  object UserRoleOnboarder : Adapter<EmployeeOnboardingIntroductionsQuery.UserRoleOnboarder> {
    val RESPONSE_NAMES: List<String> = listOf(
      "chapterStatuses",
      "extras"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): EmployeeOnboardingIntroductionsQuery.UserRoleOnboarder {
      // chapterStatuses is required. A JSON array of two objects becomes a two-element list, an
      // empty array becomes an empty list, and a missing key fails at missingField below.
      var chapterStatuses: List<EmployeeOnboardingIntroductionsQuery.ChapterStatus>? = null
      var extras: EmployeeOnboardingIntroductionsQuery.Extras? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> chapterStatuses = ChapterStatus.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the extras object so Extras.fromJson can rewind and read it twice,
          // while nullable() lets extras be JSON null.
          1 -> extras = Extras.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EmployeeOnboardingIntroductionsQuery.UserRoleOnboarder(
        chapterStatuses = chapterStatuses ?: missingField(reader, "chapterStatuses"),
        extras = extras
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeeOnboardingIntroductionsQuery.UserRoleOnboarder,
    ) {
      // Fields are written in RESPONSE_NAMES order, and the enclosing object braces come from the
      // caller's obj() wrapper.
      writer.name("chapterStatuses")
      ChapterStatus.obj().list().toJson(writer, customScalarAdapters, value.chapterStatuses)
      writer.name("extras")
      Extras.obj(true).nullable().toJson(writer, customScalarAdapters, value.extras)
    }
  }
}
