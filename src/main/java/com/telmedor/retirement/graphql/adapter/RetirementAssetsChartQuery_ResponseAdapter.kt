/*
 * Converts the JSON response of RetirementAssetsChartQuery into nested Kotlin objects and back,
 * with one adapter object per level of nesting from the employee down to individual balance
 * amounts. Each fromJson reads keys in whatever order they arrive, maps them to fields by their
 * index in RESPONSE_NAMES, and hands each nested object to the next adapter through obj(), list()
 * and nullable() wrappers. The upper levels accept a missing or null child, while
 * HistoricalBalance, Value and CostBasis require every field. Date and Decimal scalars are
 * converted by whatever adapters customScalarAdapters has registered for those types.
 */
package com.telmedor.retirement.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.retirement.graphql.RetirementAssetsChartQuery
import com.telmedor.retirement.graphql.type.Decimal
import com.telmedor.retirement.graphql.type.ISO8601Date

object RetirementAssetsChartQuery_ResponseAdapter {
  object Data : Adapter<RetirementAssetsChartQuery.Data> {
    /**
     * The when branches in fromJson depend on the position of each name in this list, so
     * reordering it without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "employee"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetirementAssetsChartQuery.Data {
      var employee: RetirementAssetsChartQuery.Employee? = null
      // The loop keeps reading until selectName returns an index that has no branch; if the
      // employee key never appears, employee stays null and no error is raised.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object with the Employee adapter, and nullable() lets a JSON
          // null through as a Kotlin null.
          0 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetirementAssetsChartQuery.Data(
        employee = employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementAssetsChartQuery.Data
    ) {
      // The key is written even when employee is null, so the output always contains it, as an
      // explicit null when needed.
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object Employee : Adapter<RetirementAssetsChartQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf(
      "retirementInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetirementAssetsChartQuery.Employee {
      var retirementInfo: RetirementAssetsChartQuery.RetirementInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // As with employee, a missing or null retirementInfo is allowed and simply stays null.
          0 -> retirementInfo = RetirementInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetirementAssetsChartQuery.Employee(
        retirementInfo = retirementInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementAssetsChartQuery.Employee
    ) {
      writer.name("retirementInfo")
      RetirementInfo.obj().nullable().toJson(writer, customScalarAdapters, value.retirementInfo)
    }
  }

  object RetirementInfo : Adapter<RetirementAssetsChartQuery.RetirementInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "balanceSummary"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetirementAssetsChartQuery.RetirementInfo {
      var balanceSummary: RetirementAssetsChartQuery.BalanceSummary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null balanceSummary is allowed and leaves the field null.
          0 -> balanceSummary = BalanceSummary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetirementAssetsChartQuery.RetirementInfo(
        balanceSummary = balanceSummary
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementAssetsChartQuery.RetirementInfo
    ) {
      writer.name("balanceSummary")
      BalanceSummary.obj().nullable().toJson(writer, customScalarAdapters, value.balanceSummary)
    }
  }

  object BalanceSummary : Adapter<RetirementAssetsChartQuery.BalanceSummary> {
    val RESPONSE_NAMES: List<String> = listOf(
      "historicalBalances"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetirementAssetsChartQuery.BalanceSummary {
      var historicalBalances: List<RetirementAssetsChartQuery.HistoricalBalance>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the whole list, so the list itself may be null, but each element goes
          // through obj() without nullable(), so the elements are not nullable.
          0 -> historicalBalances = HistoricalBalance.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetirementAssetsChartQuery.BalanceSummary(
        historicalBalances = historicalBalances
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementAssetsChartQuery.BalanceSummary
    ) {
      writer.name("historicalBalances")
      // The wrappers match those used in fromJson, so a null list is written back as a JSON null.
      HistoricalBalance.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.historicalBalances)
    }
  }

  object HistoricalBalance : Adapter<RetirementAssetsChartQuery.HistoricalBalance> {
    /**
     * Unlike the levels above, all three names here map to required fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "date",
      "value",
      "costBasis"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetirementAssetsChartQuery.HistoricalBalance {
      var date: String? = null
      var value: RetirementAssetsChartQuery.Value? = null
      var costBasis: RetirementAssetsChartQuery.CostBasis? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The date stays a String; the adapter registered for ISO8601Date decides how the raw
          // JSON value becomes that String.
          0 -> date = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          // value and costBasis use obj() without nullable(), unlike the parent levels.
          1 -> value = Value.obj().fromJson(reader, customScalarAdapters)
          2 -> costBasis = CostBasis.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so it throws. For example, an entry with only date and value
      // present leaves costBasis null, and the throw names "costBasis". Key order does not matter:
      // costBasis arriving first simply gives index 2 before index 0.
      return RetirementAssetsChartQuery.HistoricalBalance(
        date = date ?: missingField(reader, "date"),
        value = value ?: missingField(reader, "value"),
        costBasis = costBasis ?: missingField(reader, "costBasis")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementAssetsChartQuery.HistoricalBalance
    ) {
      writer.name("date")
      // The same registered ISO8601Date adapter is used here and in fromJson, so a date is read
      // and written in the same form.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.date)
      writer.name("value")
      Value.obj().toJson(writer, customScalarAdapters, value.value)
      writer.name("costBasis")
      CostBasis.obj().toJson(writer, customScalarAdapters, value.costBasis)
    }
  }

  object Value : Adapter<RetirementAssetsChartQuery.Value> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetirementAssetsChartQuery.Value {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Decimal scalar is read as a Double through the adapter registered for
          // Decimal.type.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // amount is required, so a Value object without it fails through missingField.
      return RetirementAssetsChartQuery.Value(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementAssetsChartQuery.Value
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }

  /**
   * Has the same shape and rules as Value, but builds the separate CostBasis type.
   */
  object CostBasis : Adapter<RetirementAssetsChartQuery.CostBasis> {
    val RESPONSE_NAMES: List<String> = listOf(
      "amount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetirementAssetsChartQuery.CostBasis {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The Decimal adapter is read in the same way as in Value.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(Decimal.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RetirementAssetsChartQuery.CostBasis(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RetirementAssetsChartQuery.CostBasis
    ) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(Decimal.type).toJson(writer, customScalarAdapters,
          value.amount)
    }
  }
}
