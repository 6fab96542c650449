/*
 * Converts JSON responses of the employee pay query into nested Kotlin result types and back, with
 * one adapter object per level: Data holds Employee, then PayChart, Bars, its list of Edge, each
 * Node, and PageInfo. Each fromJson collects fields in whatever order they arrive into local
 * nullable variables, then calls missingField for any required field that never appeared. Each
 * toJson writes fields in a fixed order. Nested objects go through obj(), which opens and closes
 * the JSON object around the inner adapter, so these adapters handle only field names and values.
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
import com.telmedor.money.data.service.EmployeePayGraphQuery
import com.telmedor.money.data.service.fragment.PageInfoFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.Month
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.Month_ResponseAdapter

object EmployeePayGraphQuery_ResponseAdapter {
  /**
   * employee is wrapped in nullable(), so a JSON null or a missing employee key gives Data with a
   * null employee instead of an error.
   */
  object Data : Adapter<EmployeePayGraphQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("employee")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayGraphQuery.Data {
      var employee : EmployeePayGraphQuery.Employee? = null
      // selectName returns the index of the next known key in RESPONSE_NAMES, so 0 here means
      // "employee"; any other result ends the loop and the object counts as fully read.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmployeePayGraphQuery.Data(employee)
    }
    /**
     * Writes only the key and its value, not the enclosing braces, matching fromJson, which also
     * never begins or ends the object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EmployeePayGraphQuery.Data) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Employee : Adapter<EmployeePayGraphQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("id", "payChart")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayGraphQuery.Employee {
      var id : String? = null
      var payChart : EmployeePayGraphQuery.PayChart? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> payChart = PayChart.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns, which is why the constructor below can take id as non-null, so
      // a response lacking id stops parsing here; payChart has no such check and may stay null.
      if (id == null) {
        missingField(reader, "id")
      }
      return EmployeePayGraphQuery.Employee(id, payChart)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EmployeePayGraphQuery.Employee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("payChart")
      PayChart.obj().nullable().toJson(writer, customScalarAdapters, value.payChart)
    }
  }

  object PayChart : Adapter<EmployeePayGraphQuery.PayChart> {
    val RESPONSE_NAMES: List<String> = listOf("id", "bars")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayGraphQuery.PayChart {
      var id : String? = null
      var bars : EmployeePayGraphQuery.Bars? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike payChart, bars has no nullable() wrapper, so it is required: a missing key is
          // caught below, and a JSON null is not accepted as an object.
          1 -> bars = Bars.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      if (bars == null) {
        missingField(reader, "bars")
      }
      return EmployeePayGraphQuery.PayChart(id, bars)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EmployeePayGraphQuery.PayChart) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("bars")
      Bars.obj().toJson(writer, customScalarAdapters, value.bars)
    }
  }

  object Bars : Adapter<EmployeePayGraphQuery.Bars> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayGraphQuery.Bars {
      var edges : List<EmployeePayGraphQuery.Edge?>? = null
      var pageInfo : EmployeePayGraphQuery.PageInfo? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two nullable layers. The edges key may be null or absent, leaving edges null
          // with no error, and each array entry may be null, e.g. [{"node":…}, null] gives a
          // two-item list whose second item is null.
          0 -> edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers this object so that PageInfo.fromJson can rewind and read it a
          // second time for the fragment fields.
          1 -> pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (pageInfo == null) {
        missingField(reader, "pageInfo")
      }
      return EmployeePayGraphQuery.Bars(edges, pageInfo)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EmployeePayGraphQuery.Bars) {
      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<EmployeePayGraphQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayGraphQuery.Edge {
      var node : EmployeePayGraphQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EmployeePayGraphQuery.Edge(node)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EmployeePayGraphQuery.Edge) {
      writer.name("node")
      Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<EmployeePayGraphQuery.Node> {
    /**
     * Positions in this list must match the when branches in fromJson; reordering it without
     * renumbering the branches would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "month", "year", "amount",
        "filterUsedOnBarClick", "filtersHighlightedOnFilterClick")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayGraphQuery.Node {
      var id : String? = null
      var month : Month? = null
      var year : Int? = null
      var amount : Double? = null
      var filterUsedOnBarClick : String? = null
      var filtersHighlightedOnFilterClick : List<String>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> month = Month_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // year and amount are custom scalars, so their converters are looked up in
          // customScalarAdapters by schema type rather than being fixed adapters.
          2 -> year = customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).fromJson(reader, customScalarAdapters)
          3 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          4 -> filterUsedOnBarClick = StringAdapter.fromJson(reader, customScalarAdapters)
          // This is a non-null list of non-null strings, so a JSON null for the list or for any
          // item fails here, unlike the nullable edges list in Bars.
          5 -> filtersHighlightedOnFilterClick = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six Node fields are required; the first unset one stops parsing, so the checks after
      // it are not reached.
      if (id == null) {
        missingField(reader, "id")
      }
      if (month == null) {
        missingField(reader, "month")
      }
      if (year == null) {
        missingField(reader, "year")
      }
      if (amount == null) {
        missingField(reader, "amount")
      }
      if (filterUsedOnBarClick == null) {
        missingField(reader, "filterUsedOnBarClick")
      }
      if (filtersHighlightedOnFilterClick == null) {
        missingField(reader, "filtersHighlightedOnFilterClick")
      }
      return EmployeePayGraphQuery.Node(id, month, year, amount, filterUsedOnBarClick,
          filtersHighlightedOnFilterClick)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EmployeePayGraphQuery.Node) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("month")
      Month_ResponseAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      // Serialization looks up the same registered converters as fromJson, so the written form of
      // year and amount follows those adapters.
      customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).toJson(writer, customScalarAdapters, value.year)
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
      writer.name("filterUsedOnBarClick")
      StringAdapter.toJson(writer, customScalarAdapters, value.filterUsedOnBarClick)
      writer.name("filtersHighlightedOnFilterClick")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.filtersHighlightedOnFilterClick)
    }
  }

  object PageInfo : Adapter<EmployeePayGraphQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmployeePayGraphQuery.PageInfo {
      var __typename : String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // The rewind relies on the buffered obj(true) reader set up in Bars; the fragment adapter
      // then starts again from the object's first key, including __typename.
      val pageInfoFields = PageInfoFieldsImpl_ResponseAdapter.PageInfoFields.fromJson(reader, customScalarAdapters)
      // This check runs after the fragment read, so a missing __typename is reported only if the
      // fragment fields parsed without error.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return EmployeePayGraphQuery.PageInfo(__typename, pageInfoFields)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        EmployeePayGraphQuery.PageInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written right after __typename into the same JSON object, not
      // under a key of their own, mirroring how fromJson reads both from one object.
      PageInfoFieldsImpl_ResponseAdapter.PageInfoFields.toJson(writer, customScalarAdapters, value.pageInfoFields)
    }
  }
}
