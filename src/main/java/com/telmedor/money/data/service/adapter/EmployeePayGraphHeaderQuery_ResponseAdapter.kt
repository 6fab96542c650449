/*
 * Maps the pay graph header query response between JSON and Kotlin models, nesting the Data,
 * Employee, PayChart and Header adapters in that order. Each fromJson gathers known fields into
 * nullable locals until selectName stops matching, then builds the model. missingField stops
 * parsing when a required id, label or amount is absent. The amount is not parsed in this file: it
 * goes through the adapter that customScalarAdapters holds for the USDollars custom scalar, typed
 * as Double.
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
import com.telmedor.money.data.service.EmployeePayGraphHeaderQuery
import com.telmedor.money.data.service.type.USDollars

internal object EmployeePayGraphHeaderQuery_ResponseAdapter {

  object Data : Adapter<EmployeePayGraphHeaderQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "employee"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): EmployeePayGraphHeaderQuery.Data {
      var employee: EmployeePayGraphHeaderQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // employee is nullable, so JSON null or a missing key gives a Data with employee set to
          // null rather than an error.
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EmployeePayGraphHeaderQuery.Data(
        employee = employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeePayGraphHeaderQuery.Data,
    ) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Employee : Adapter<EmployeePayGraphHeaderQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "payChart"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): EmployeePayGraphHeaderQuery.Employee {
      var id: String? = null
      var payChart: EmployeePayGraphHeaderQuery.PayChart? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> payChart = PayChart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id":"e1","payChart":null} this yields Employee(id = "e1", payChart = null), while an
      // object without id fails at missingField.
      return EmployeePayGraphHeaderQuery.Employee(
        id = id ?: missingField(reader, "id"),
        payChart = payChart
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeePayGraphHeaderQuery.Employee,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("payChart")
      PayChart.obj().nullable().toJson(writer, customScalarAdapters, value.payChart)
    }
  }

  object Header : Adapter<EmployeePayGraphHeaderQuery.Header> {
    val RESPONSE_NAMES: List<String> = listOf(
      "label",
      "amount"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): EmployeePayGraphHeaderQuery.Header {
      // Both label and amount are required, and if either is missing, parsing stops through
      // missingField.
      var label: String? = null
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          // The amount is decoded by the adapter registered under USDollars.type in
          // customScalarAdapters, so reading it depends on that registration supplying a Double.
          1 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EmployeePayGraphHeaderQuery.Header(
        label = label ?: missingField(reader, "label"),
        amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeePayGraphHeaderQuery.Header,
    ) {
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("amount")
      // Uses the same registered USDollars adapter as fromJson, so the amount is written back
      // through the same conversion it was read with.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object PayChart : Adapter<EmployeePayGraphHeaderQuery.PayChart> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "header"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): EmployeePayGraphHeaderQuery.PayChart {
      var id: String? = null
      var header: EmployeePayGraphHeaderQuery.Header? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // header is optional, so a null or absent header yields a PayChart that carries only its
          // id.
          1 -> header = Header.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return EmployeePayGraphHeaderQuery.PayChart(
        id = id ?: missingField(reader, "id"),
        header = header
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, and the braces around them come from
     * the obj() wrapper that Employee applies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EmployeePayGraphHeaderQuery.PayChart,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("header")
      Header.obj().nullable().toJson(writer, customScalarAdapters, value.header)
    }
  }
}
