/*
 * Converts the JSON response of the year-to-date pay summary query into nested Kotlin objects, and
 * writes them back to JSON. The adapters form a chain: Data reads employee through Employee, which
 * reads yearToDatePaySummary through YearToDatePaySummary, which reads each element of items
 * through Item. Each fromJson loops on selectName, stores the field that matches, and builds the
 * result when the loop ends. The obj() wrappers open and close the nested JSON objects, so these
 * bodies only handle the fields inside them. Date and dollar values go through custom scalar
 * adapters looked up in CustomScalarAdapters, so the same registry must be passed for reading and
 * writing.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.YearToDatePaySummaryQuery
import com.telmedor.money.data.service.type.EmployeePayDistributionType
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.EmployeePayDistributionType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "RemoveEmptyPrimaryConstructor", "unused", "USELESS_CAST")
internal object YearToDatePaySummaryQuery_ResponseAdapter {
  internal object Data : Adapter<YearToDatePaySummaryQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on that
     * position, so reordering the names means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YearToDatePaySummaryQuery.Data {
      var _employee: YearToDatePaySummaryQuery.Employee? = null

      // Each pass reads one field. The loop leaves on any index not handled below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null for employee produce a null value rather than fail.
          0 -> _employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No missingField check here, so an absent employee key also ends up as null.
      return YearToDatePaySummaryQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: YearToDatePaySummaryQuery.Data
    ) {
      // Only the name/value pair is written; the enclosing braces come from whatever called this
      // adapter.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  internal object Employee : Adapter<YearToDatePaySummaryQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("yearToDatePaySummary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YearToDatePaySummaryQuery.Employee {
      var _yearToDatePaySummary: YearToDatePaySummaryQuery.YearToDatePaySummary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with employee, nullable() lets a null or absent summary stay null.
          0 -> _yearToDatePaySummary = YearToDatePaySummary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return YearToDatePaySummaryQuery.Employee(
        yearToDatePaySummary = _yearToDatePaySummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: YearToDatePaySummaryQuery.Employee
    ) {
      writer.name("yearToDatePaySummary")
      YearToDatePaySummary.obj().nullable().toJson(writer, customScalarAdapters,
          value.yearToDatePaySummary)
    }
  }

  internal object YearToDatePaySummary : Adapter<YearToDatePaySummaryQuery.YearToDatePaySummary> {
    /**
     * Index 0 is startDate, 1 is endDate and 2 is items, matching the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("startDate", "endDate", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YearToDatePaySummaryQuery.YearToDatePaySummary {
      var _startDate: String? = null
      var _endDate: String? = null
      var _items: List<YearToDatePaySummaryQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Dates are kept as String, and the adapter registered for ISO8601Date in
          // customScalarAdapters does the reading; toJson uses the same lookup so a round trip
          // stays consistent.
          0 -> _startDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          1 -> _endDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Item to each element in order; an empty array
          // gives an empty list.
          2 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. missingField throws for any key that was absent, so one
      // incomplete summary fails the whole parse instead of getting default values.
      return YearToDatePaySummaryQuery.YearToDatePaySummary(
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate ?: missingField(reader, "endDate"),
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: YearToDatePaySummaryQuery.YearToDatePaySummary
    ) {
      writer.name("startDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer,
          customScalarAdapters, value.endDate)
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  internal object Item : Adapter<YearToDatePaySummaryQuery.Item> {
    /**
     * Index 0 is amount, 1 is percentage, 2 is label and 3 is distributionType.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "percentage", "label", "distributionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        YearToDatePaySummaryQuery.Item {
      var _amount: Double? = null
      var _percentage: Int? = null
      var _label: String? = null
      var _distributionType: EmployeePayDistributionType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The dollar amount is read as Double through the adapter registered for USDollars.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          // percentage is a whole number here, for example 25, not 0.25.
          1 -> _percentage = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum's own adapter turns the JSON string into an EmployeePayDistributionType
          // value.
          3 -> _distributionType = EmployeePayDistributionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All four fields are required, so an item missing any key throws through missingField.
      return YearToDatePaySummaryQuery.Item(
        amount = _amount ?: missingField(reader, "amount"),
        percentage = _percentage ?: missingField(reader, "percentage"),
        label = _label ?: missingField(reader, "label"),
        distributionType = _distributionType ?: missingField(reader, "distributionType")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: YearToDatePaySummaryQuery.Item
    ) {
      // Fields are always written in this fixed order, whatever order they were read in.
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer,
          customScalarAdapters, value.amount)
      writer.name("percentage")
      IntAdapter.toJson(writer, customScalarAdapters, value.percentage)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("distributionType")
      EmployeePayDistributionType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.distributionType)
    }
  }
}
