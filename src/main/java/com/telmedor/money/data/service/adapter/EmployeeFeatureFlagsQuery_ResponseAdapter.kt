/*
 * Parses and writes the employee feature-flag query result through three nested adapters. Data
 * holds an optional employee, Employee holds a required featureFlags object, and FeatureFlags
 * holds the single required androidShowCashReserve flag. Each fromJson gathers its fields in a
 * loop and builds the model afterwards, so key order in the JSON does not matter. A null or
 * missing employee is accepted, but once an employee is present, both deeper fields must appear or
 * the parse fails.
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
import com.telmedor.money.data.service.EmployeeFeatureFlagsQuery

public object EmployeeFeatureFlagsQuery_ResponseAdapter {
  public object Data : Adapter<EmployeeFeatureFlagsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeFeatureFlagsQuery.Data {
      var _employee: EmployeeFeatureFlagsQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns "employee": null into a null employee rather than an error.
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmployeeFeatureFlagsQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeFeatureFlagsQuery.Data,
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  public object Employee : Adapter<EmployeeFeatureFlagsQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf("featureFlags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeFeatureFlagsQuery.Employee {
      var _featureFlags: EmployeeFeatureFlagsQuery.FeatureFlags? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Not wrapped in nullable(), so the object is required here, unlike employee.
          0 -> _featureFlags = FeatureFlags.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"featureFlags": {...}} passes, while {} leaves _featureFlags null and
      // missingField throws.
      return EmployeeFeatureFlagsQuery.Employee(
        featureFlags = _featureFlags ?: missingField(reader, "featureFlags")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeFeatureFlagsQuery.Employee,
    ) {
      writer.name("featureFlags")
      FeatureFlags.obj().toJson(writer, customScalarAdapters, value.featureFlags)
    }
  }

  public object FeatureFlags : Adapter<EmployeeFeatureFlagsQuery.FeatureFlags> {
    public val RESPONSE_NAMES: List<String> = listOf("androidShowCashReserve")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EmployeeFeatureFlagsQuery.FeatureFlags {
      var _androidShowCashReserve: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter, unlike the NullableBooleanAdapter used for success in the
          // savings-account response, reads a non-null Boolean.
          0 -> _androidShowCashReserve =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An employee whose featureFlags object lacks androidShowCashReserve fails here, and the
      // failure propagates up through Employee and Data.
      return EmployeeFeatureFlagsQuery.FeatureFlags(
        androidShowCashReserve = _androidShowCashReserve
            ?: missingField(reader, "androidShowCashReserve")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EmployeeFeatureFlagsQuery.FeatureFlags,
    ) {
      // The flag is written on every call, since it is not optional in the model.
      writer.name("androidShowCashReserve")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.androidShowCashReserve)
    }
  }
}
