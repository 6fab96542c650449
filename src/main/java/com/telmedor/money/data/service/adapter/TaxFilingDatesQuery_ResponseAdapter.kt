/*
 * Turns the JSON response of the tax filing dates query into typed objects and back, through three
 * nested adapters: Data reads the employee object, Employee reads its taxFilingDates object, and
 * TaxFilingDates reads three date strings. Each fromJson walks the keys of one JSON object, keeps
 * matching values in local variables and builds the model when the loop ends. Each toJson writes
 * the same keys in a fixed order. The employee and taxFilingDates objects may be null, but all
 * three dates are required.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TaxFilingDatesQuery
import com.telmedor.money.data.service.type.ISO8601Date

object TaxFilingDatesQuery_ResponseAdapter {

  object Data : Adapter<TaxFilingDatesQuery.Data> {
    /**
     * Employee starts out null, so a response without the employee key gives a Data holding null
     * rather than an error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxFilingDatesQuery.Data {
      var _employee: TaxFilingDatesQuery.Employee? = null
      while (true) {
        // selectName gives the position of a recognised key in RESPONSE_NAMES; any other result
        // breaks the loop, and the object is built from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the Employee fields between the object's braces, and nullable() turns a
          // JSON null into a Kotlin null.
          0 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TaxFilingDatesQuery.Data(_employee)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaxFilingDatesQuery.Data) {
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }

    /**
     * The order of this list fixes the indexes matched in fromJson, so index 0 means employee; the
     * nested adapters follow the same rule.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "employee",
    )
  }

  object Employee : Adapter<TaxFilingDatesQuery.Employee> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxFilingDatesQuery.Employee {
      var _taxFilingDates: TaxFilingDatesQuery.TaxFilingDates? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _taxFilingDates = TaxFilingDates.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TaxFilingDatesQuery.Employee(_taxFilingDates)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaxFilingDatesQuery.Employee) {
      writer.name("taxFilingDates")
      TaxFilingDates.obj().nullable().toJson(writer, customScalarAdapters, value.taxFilingDates)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "taxFilingDates",
    )
  }

  object TaxFilingDates : Adapter<TaxFilingDatesQuery.TaxFilingDates> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TaxFilingDatesQuery.TaxFilingDates {
      var _taxFilingPrepDate: String? = null
      var _taxFilingStartDate: String? = null
      var _taxFilingDeadlineDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each date goes through the adapter registered for the ISO8601Date scalar, and the
          // value stays a String in the model.
          0 -> _taxFilingPrepDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          1 -> _taxFilingStartDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          2 -> _taxFilingDeadlineDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A date that never appeared is still null here, so missingField throws with that field's
      // name. For example, a response with only taxFilingPrepDate and taxFilingStartDate fails on
      // taxFilingDeadlineDate.
      return TaxFilingDatesQuery.TaxFilingDates(
        taxFilingPrepDate = _taxFilingPrepDate ?: missingField(reader, "taxFilingPrepDate"),
        taxFilingStartDate = _taxFilingStartDate ?: missingField(reader, "taxFilingStartDate"),
        taxFilingDeadlineDate = _taxFilingDeadlineDate ?: missingField(reader, "taxFilingDeadlineDate")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TaxFilingDatesQuery.TaxFilingDates) {
      writer.name("taxFilingPrepDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.taxFilingPrepDate)
      writer.name("taxFilingStartDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.taxFilingStartDate)
      writer.name("taxFilingDeadlineDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters, value.taxFilingDeadlineDate)
    }

    /**
     * Indexes 0, 1 and 2 here must line up with the when branches in fromJson, or dates would be
     * stored in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "taxFilingPrepDate",
      "taxFilingStartDate",
      "taxFilingDeadlineDate",
    )
  }
}
