/*
 * Converts the JSON response of EmployeeQuery to and from its Kotlin types. Data reads the
 * top-level employee key and hands the nested object to Employee, which fills id and
 * isPaidByCheck. Writing takes the same path: Data names the key and Employee emits the two
 * fields. Each reader loops on selectName, whose returned index picks an entry of its
 * RESPONSE_NAMES list, so each list's order must match its when branches.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.EmployeeQuery

public object EmployeeQuery_ResponseAdapter {
  public object Data : Adapter<EmployeeQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("employee")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeQuery.Data {
      var _employee: EmployeeQuery.Employee? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable wrapper lets a JSON null leave employee as null instead of failing, and
          // an absent key also leaves it null.
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return EmployeeQuery.Data(
        employee = _employee
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeQuery.Data
    ) {
      // The key is written even when employee is null, so the output holds an explicit null rather
      // than omitting the field.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  public object Employee : Adapter<EmployeeQuery.Employee> {
    /**
     * Index 0 is id and index 1 is isPaidByCheck, so reordering this list without swapping
     * branches 0 and 1 below would read each value into the wrong variable.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "isPaidByCheck")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeQuery.Employee {
      var _id: String? = null
      var _is_paid_by_check: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _is_paid_by_check = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required: if either key never appeared, missingField ends parsing with an
      // error naming it, so a response carrying only id yields no Employee.
      return EmployeeQuery.Employee(
        id = _id ?: missingField(reader, "id")
      ,
        isPaidByCheck = _is_paid_by_check ?: missingField(reader, "isPaidByCheck")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeQuery.Employee
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isPaidByCheck")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPaidByCheck)
    }
  }
}
