/*
 * Converts the JSON response of the update-legal-sex mutation into UpdateEmployeeLegalSexMutation
 * objects and back. Data reads the root field and passes it to UpdateEmployeeLegalSex, which may
 * hold an updated Employee and a list of errors. Employee reads a required id and an optional enum
 * value. Error reads __typename, then rewinds so the shared user-error fragment adapter can reread
 * the same object. Writing follows the same nesting and order.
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
import com.telmedor.money.data.service.UpdateEmployeeLegalSexMutation
import com.telmedor.money.data.service.fragment.UserErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.EmployeeLegalSex
import com.telmedor.money.data.service.type.adapter.EmployeeLegalSex_ResponseAdapter

object UpdateEmployeeLegalSexMutation_ResponseAdapter {
  object Data : Adapter<UpdateEmployeeLegalSexMutation.Data> {
    /**
     * The position in this list is what selectName returns, so it must match the when branches in
     * fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "updateEmployeeLegalSex"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeLegalSexMutation.Data {
      var updateEmployeeLegalSex: UpdateEmployeeLegalSexMutation.UpdateEmployeeLegalSex? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for the root field gives a null payload rather than an error.
          0 -> updateEmployeeLegalSex = UpdateEmployeeLegalSex.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmployeeLegalSexMutation.Data(updateEmployeeLegalSex)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmployeeLegalSexMutation.Data) {
      writer.name("updateEmployeeLegalSex")
      UpdateEmployeeLegalSex.obj().nullable().toJson(writer, customScalarAdapters, value.updateEmployeeLegalSex)
    }
  }

  object UpdateEmployeeLegalSex : Adapter<UpdateEmployeeLegalSexMutation.UpdateEmployeeLegalSex> {
    /**
     * selectName returns 0 for employee and 1 for errors, whatever order the two appear in within
     * the JSON.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "employee",
            "errors"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeLegalSexMutation.UpdateEmployeeLegalSex {
      var employee: UpdateEmployeeLegalSexMutation.Employee? = null
      var errors: List<UpdateEmployeeLegalSexMutation.Error>? = null
      // Both fields are optional: either may be absent and then stays null. For example,
      // {"errors": null} yields a payload with employee and errors both null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each error object so Error.fromJson can rewind within it. The list
          // may be null, but its entries may not.
          1 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateEmployeeLegalSexMutation.UpdateEmployeeLegalSex(employee, errors)
    }

    /**
     * employee is written before errors. Each is a name followed by its object, list or JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmployeeLegalSexMutation.UpdateEmployeeLegalSex) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Employee : Adapter<UpdateEmployeeLegalSexMutation.Employee> {
    val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "legalSex"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeLegalSexMutation.Employee {
      var id: String? = null
      var legalSex: EmployeeLegalSex? = null
      // For {"id":"e1","legalSex":null}, the loop sets id to "e1" and leaves legalSex null, giving
      // Employee("e1", null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null is accepted here.
          1 -> legalSex = EmployeeLegalSex_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: if it never appeared, missingField throws instead of building the object.
      return UpdateEmployeeLegalSexMutation.Employee(
        id = id ?: missingField(reader, "id"),
        legalSex = legalSex
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmployeeLegalSexMutation.Employee) {
      writer.name("id")
      // id is written with the non-null StringAdapter; only legalSex below may be written as JSON
      // null.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("legalSex")
      EmployeeLegalSex_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.legalSex)
    }
  }

  object Error : Adapter<UpdateEmployeeLegalSexMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateEmployeeLegalSexMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter can read
      // all of its fields, including those passed over above. This depends on the caller passing
      // obj(true).
      reader.rewind()
      val userErrorFields = UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.fromJson(reader, customScalarAdapters)
      // A missing __typename makes missingField throw, even after the fragment fields have been
      // read.
      return UpdateEmployeeLegalSexMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        userErrorFields = userErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateEmployeeLegalSexMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object after __typename, not under a nested
      // name.
      UserErrorFieldsImpl_ResponseAdapter.UserErrorFields.toJson(writer, customScalarAdapters, value.userErrorFields)
    }
  }
}
