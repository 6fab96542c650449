/*
 * Converts the transaction filter dates fragment between JSON and its Kotlin data classes, with
 * one adapter object per class. Reading goes top down: the outer adapter hands the nested object
 * to TransactionFilters, which reads an array of MonthYearValue objects. Each reader gathers
 * fields by name in any order and throws through missingField if a required field never appears.
 * Writing walks the same path and emits the fields in a fixed order.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
  "ObjectPropertyName",
  "RedundantVisibilityModifier",
  "USELESS_CAST",
)

package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.FourDigitYear

internal object TransactionFilterDatesImpl_ResponseAdapter {
  object TransactionFilterDates : Adapter<com.telmedor.money.data.service.fragment.TransactionFilterDates> {
    /**
     * A field's index in this list is the number selectName returns for it, so the when branches
     * below must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("transactionFilters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.TransactionFilterDates {
      // Stays null until the field is read, so null after the loop means the response lacked the
      // field.
      var _transactionFilters: com.telmedor.money.data.service.fragment.TransactionFilterDates.TransactionFilters? = null
      loop@ while (true) {
        // Fields are matched by name, not by position, and any result other than 0 ends the loop;
        // a repeated field overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the nested JSON object's braces are consumed
          // around its fields.
          0 -> _transactionFilters = TransactionFilters.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, so a response without transactionFilters fails here instead of
      // producing a null.
      return com.telmedor.money.data.service.fragment.TransactionFilterDates(
        transactionFilters = _transactionFilters ?: missingField(reader, "transactionFilters")
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.TransactionFilterDates,
    ) {
      // Writes only this object's name and value pairs; its enclosing braces come from the caller,
      // such as an obj() wrapper.
      writer.name("transactionFilters")
      TransactionFilters.obj().toJson(writer, customScalarAdapters, value.transactionFilters)
    }
  }

  object TransactionFilters : Adapter<com.telmedor.money.data.service.fragment.TransactionFilterDates.TransactionFilters> {
    val RESPONSE_NAMES: List<String> = listOf("monthYearValues")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.TransactionFilterDates.TransactionFilters {
      var _monthYearValues: List<com.telmedor.money.data.service.fragment.TransactionFilterDates.MonthYearValue>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array element by element with the MonthYearValue adapter; an empty
          // array gives an empty list, which passes the missing check below.
          0 -> _monthYearValues = MonthYearValue.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.telmedor.money.data.service.fragment.TransactionFilterDates.TransactionFilters(
        monthYearValues = _monthYearValues ?: missingField(reader, "monthYearValues")
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.TransactionFilterDates.TransactionFilters,
    ) {
      writer.name("monthYearValues")
      MonthYearValue.obj().list().toJson(writer, customScalarAdapters, value.monthYearValues)
    }
  }

  object MonthYearValue : Adapter<com.telmedor.money.data.service.fragment.TransactionFilterDates.MonthYearValue> {
    /**
     * Positions give the indexes 0, 1 and 2 tested below; a year field that arrives first still
     * returns 2 and lands in _year.
     */
    val RESPONSE_NAMES: List<String> = listOf("displayName", "month", "year")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.TransactionFilterDates.MonthYearValue {
      var _displayName: String? = null
      var _month: Int? = null
      var _year: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _month = IntAdapter.fromJson(reader, customScalarAdapters)
          // year is the FourDigitYear custom scalar, held as Int; its adapter is looked up in
          // customScalarAdapters on every call, so the registered adapter decides how the JSON
          // value maps to the Int.
          2 -> _year = customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All three fields are required; they are checked in the order displayName, month, year, so
      // the first missing one is the one reported.
      return com.telmedor.money.data.service.fragment.TransactionFilterDates.MonthYearValue(
        displayName = _displayName ?: missingField(reader, "displayName"),
        month = _month ?: missingField(reader, "month"),
        year = _year ?: missingField(reader, "year")
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.TransactionFilterDates.MonthYearValue,
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      // Uses the same custom scalar lookup as reading, so a written year goes through the same
      // registered adapter.
      customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).toJson(writer, customScalarAdapters, value.year)
    }
  }
}
