/*
 * Converts the JSON response of NEMOv2ConfigQuery to and from its model. Data holds an optional
 * employee section and an optional savings section, each carrying one required Boolean. Data reads
 * both keys in whatever order the response lists them and hands each object to its own adapter;
 * toJson writes employee, then savings. A section that is null or absent leaves its field null,
 * but a section that is present without its flag fails the parse.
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
import com.telmedor.money.data.service.NEMOv2ConfigQuery

public object NEMOv2ConfigQuery_ResponseAdapter {
  public object Employee : Adapter<NEMOv2ConfigQuery.Employee> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "isMobileTimeTracker",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NEMOv2ConfigQuery.Employee {
      // Starts as null so that an absent key can be told apart from a false value.
      var isMobileTimeTracker: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isMobileTimeTracker = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A false value passes through the elvis operator unchanged; only a missing key reaches
      // missingField.
      return NEMOv2ConfigQuery.Employee(
        isMobileTimeTracker = isMobileTimeTracker ?: missingField(reader, "isMobileTimeTracker")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NEMOv2ConfigQuery.Employee,
    ) {
      writer.name("isMobileTimeTracker")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMobileTimeTracker)
    }
  }

  public object Savings : Adapter<NEMOv2ConfigQuery.Savings> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "companyCashReserveEnabled",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NEMOv2ConfigQuery.Savings {
      var companyCashReserveEnabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> companyCashReserveEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {companyCashReserveEnabled: true} gives Savings(true), while {} fails and
      // names companyCashReserveEnabled.
      return NEMOv2ConfigQuery.Savings(
        companyCashReserveEnabled = companyCashReserveEnabled
            ?: missingField(reader, "companyCashReserveEnabled")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NEMOv2ConfigQuery.Savings,
    ) {
      writer.name("companyCashReserveEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.companyCashReserveEnabled)
    }
  }

  public object Data : Adapter<NEMOv2ConfigQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "employee",
      "savings",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NEMOv2ConfigQuery.Data {
      var employee: NEMOv2ConfigQuery.Employee? = null
      var savings: NEMOv2ConfigQuery.Savings? = null
      // Keys are matched by index, so employee and savings may arrive in either order; a key
      // listed twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> employee =
              Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> savings =
              Savings.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check here: both sections are allowed to be missing and then end
      // up null.
      return NEMOv2ConfigQuery.Data(
        employee = employee,
        savings = savings
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: NEMOv2ConfigQuery.Data,
    ) {
      // Keys are written in RESPONSE_NAMES order, with JSON null for any section that is null.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters,
          value.savings)
    }
  }
}
