/*
 * Reads and writes the tax filing availability query response, where Data holds an optional
 * employee object and Employee holds three eligibility flags. Data passes the employee object to
 * Employee through an unbuffered obj wrapper, and Employee fills each flag as its key arrives. No
 * field at either level is required, so there is no missingField check and absent keys leave
 * nulls.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TaxFilingAvailabilityQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "CanBeVal", "UNCHECKED_CAST",
    "DEPRECATION")
public object TaxFilingAvailabilityQuery_ResponseAdapter {
  public object Data : Adapter<TaxFilingAvailabilityQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxFilingAvailabilityQuery.Data {
      var _employee: TaxFilingAvailabilityQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the employee object straight from the stream without buffering, which
          // works because Employee never rewinds. nullable() turns a JSON null into a null
          // employee.
          0 -> _employee = Employee.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TaxFilingAvailabilityQuery.Data(
        employee = _employee
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxFilingAvailabilityQuery.Data,
    ) {
      writer.name("employee")
      Employee.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  public object Employee : Adapter<TaxFilingAvailabilityQuery.Employee> {
    /**
     * selectName returns 0, 1 or 2 according to this list, and each index chooses one flag below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("isEligibleForAprilFiling", "isEligibleForTurboTax", "canPromoteW2Filing")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxFilingAvailabilityQuery.Employee {
      var _isEligibleForAprilFiling: Boolean? = null
      var _isEligibleForTurboTax: Boolean? = null
      var _canPromoteW2Filing: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three flags go through NullableBooleanAdapter, so true, false and JSON null are
          // all accepted.
          0 -> _isEligibleForAprilFiling = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _isEligibleForTurboTax = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _canPromoteW2Filing = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A flag whose key never appeared stays null, the same as an explicit null. For example, an
      // employee object containing only isEligibleForTurboTax set to true gives an Employee with
      // null, true and null.
      return TaxFilingAvailabilityQuery.Employee(
        isEligibleForAprilFiling = _isEligibleForAprilFiling,
        isEligibleForTurboTax = _isEligibleForTurboTax,
        canPromoteW2Filing = _canPromoteW2Filing
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TaxFilingAvailabilityQuery.Employee,
    ) {
      // All three names are written even when their values are null, so the output has all three
      // keys.
      writer.name("isEligibleForAprilFiling")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isEligibleForAprilFiling)
      writer.name("isEligibleForTurboTax")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isEligibleForTurboTax)
      writer.name("canPromoteW2Filing")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.canPromoteW2Filing)
    }
  }
}
