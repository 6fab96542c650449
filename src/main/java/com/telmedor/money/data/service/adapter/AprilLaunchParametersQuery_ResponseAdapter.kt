/*
 * Converts the JSON response of AprilLaunchParametersQuery to and from its Kotlin model, with one
 * adapter object per level: Data holds employee, Employee holds taxOptimization, TaxOptimization
 * holds aprilUser, and AprilUser holds three strings. Each parent reaches its child through
 * obj().nullable(), so a child object that is absent or null becomes a null property rather than
 * an error. None of the fromJson or toJson methods opens or closes a JSON object itself; the obj()
 * wrapper or the caller does that around them.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.AprilLaunchParametersQuery

object AprilLaunchParametersQuery_ResponseAdapter {

  object Data : Adapter<AprilLaunchParametersQuery.Data> {
    /**
     * Order matters here: selectName returns the position of a name in this list, and the when
     * branches in fromJson are keyed by that position.
     */
    val RESPONSE_NAMES: List<String>  = listOf(
      "employee"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AprilLaunchParametersQuery.Data {
      var _employee: AprilLaunchParametersQuery.Employee? = null
      // Reads fields until selectName gives a result that matches no branch, and the else branch
      // then leaves the loop. Example: {"employee": null} gives 0, nullable reads the null,
      // _employee stays null, and Data(employee = null) is returned.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return AprilLaunchParametersQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AprilLaunchParametersQuery.Data
    ) {
      // The key is written even when employee is null, because the nullable wrapper writes a JSON
      // null rather than skipping the field.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  object Employee : Adapter<AprilLaunchParametersQuery.Employee> {
    val RESPONSE_NAMES: List<String>  = listOf(
      "id",
      "taxOptimization"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AprilLaunchParametersQuery.Employee {
      var _id: String? = null
      var _taxOptimization: AprilLaunchParametersQuery.TaxOptimization? = null
      // For {"id":"e1","taxOptimization":null}, index 0 sets _id to "e1", index 1 sets
      // _taxOptimization to null, and then the loop ends.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _taxOptimization = TaxOptimization.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id is required: if it never arrived or was null, missingField stops the parse instead of
      // building an Employee, while a missing taxOptimization just stays null.
      return AprilLaunchParametersQuery.Employee(
        id = _id ?: missingField(reader, "id"),
        taxOptimization = _taxOptimization
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AprilLaunchParametersQuery.Employee
    ) {
      // Fields are written in the order id, taxOptimization, matching RESPONSE_NAMES, and the
      // caller supplies the enclosing object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("taxOptimization")
      TaxOptimization.obj().nullable().toJson(writer, customScalarAdapters,
          value.taxOptimization)
    }
  }

  object TaxOptimization : Adapter<AprilLaunchParametersQuery.TaxOptimization> {
    val RESPONSE_NAMES: List<String>  = listOf(
      "id",
      "aprilUser"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AprilLaunchParametersQuery.TaxOptimization {
      var _id: String? = null
      var _aprilUser: AprilLaunchParametersQuery.AprilUser? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _aprilUser = AprilUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Same rule as Employee: id must be present, while aprilUser may be absent or null.
      return AprilLaunchParametersQuery.TaxOptimization(
        id = _id ?: missingField(reader, "id"),
        aprilUser = _aprilUser
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AprilLaunchParametersQuery.TaxOptimization
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("aprilUser")
      AprilUser.obj().nullable().toJson(writer, customScalarAdapters,
          value.aprilUser)
    }
  }

  object AprilUser : Adapter<AprilLaunchParametersQuery.AprilUser> {
    val RESPONSE_NAMES: List<String>  = listOf(
      "id",
      "userId",
      "referralId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AprilLaunchParametersQuery.AprilUser {
      var _id: String? = null
      var _userId: String? = null
      var _referralId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _referralId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three strings are required, so if any one of id, userId or referralId is absent or
      // null, the parse ends at missingField.
      return AprilLaunchParametersQuery.AprilUser(
        id = _id ?: missingField(reader, "id"),
        userId = _userId ?: missingField(reader, "userId"),
        referralId = _referralId ?: missingField(reader, "referralId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AprilLaunchParametersQuery.AprilUser
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("referralId")
      StringAdapter.toJson(writer, customScalarAdapters, value.referralId)
    }
  }
}
