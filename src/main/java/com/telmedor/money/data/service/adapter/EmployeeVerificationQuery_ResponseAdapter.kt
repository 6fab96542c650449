/*
 * Converts the JSON response of EmployeeVerificationQuery to and from its Kotlin types. Data reads
 * the top-level employee key and passes the nested object to Employee, which fills isVerified and
 * uuid. Serialising walks the same path, with Data writing the key and Employee writing both
 * fields in a fixed order. Each fromJson loops on selectName, mapping the returned position in its
 * RESPONSE_NAMES list to a when branch, so each list and its branches must stay in step.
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
import com.telmedor.money.data.service.EmployeeVerificationQuery

public object EmployeeVerificationQuery_ResponseAdapter {
  public object Data : Adapter<EmployeeVerificationQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("employee")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeVerificationQuery.Data {
      var _employee: EmployeeVerificationQuery.Employee? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for employee, or no employee key at all, leaves _employee null, and Data
          // is built with it as is.
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return EmployeeVerificationQuery.Data(
        employee = _employee
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeVerificationQuery.Data
    ) {
      // The name is always written, and the nullable wrapper then writes null when value.employee
      // is null, so the key never disappears from the output.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  public object Employee : Adapter<EmployeeVerificationQuery.Employee> {
    /**
     * Here isVerified is index 0 and uuid is index 1; changing this order means changing branches
     * 0 and 1 below to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isVerified", "uuid")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeVerificationQuery.Employee {
      var _is_verified: Boolean? = null
      var _uuid: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _uuid = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Neither field may be missing: an object holding isVerified but no uuid stops at
      // missingField with an error naming uuid, so no Employee with a blank value is built.
      return EmployeeVerificationQuery.Employee(
        isVerified = _is_verified ?: missingField(reader, "isVerified")
      ,
        uuid = _uuid ?: missingField(reader, "uuid")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeVerificationQuery.Employee
    ) {
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("uuid")
      StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }
  }
}
