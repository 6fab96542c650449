/*
 * Converts between the JSON response of TransactionFiltersQuery and its Kotlin model objects, with
 * one adapter object per model type that reads and writes the same field names. Parsing starts at
 * Data and descends through ConsumerBankingCustomer, Account and TransactionFilters into lists of
 * Category and MonthYearValue. Each parent wraps its child adapter with obj(), so the child's
 * fromJson and toJson run inside a JSON object that has already been opened. Only
 * consumerBankingCustomer and account may be null; every other field is required, and fromJson
 * fails through missingField when one is absent.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
  "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
  "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER", "unused")

package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.TransactionFiltersQuery
import com.telmedor.money.data.service.type.FourDigitYear

object TransactionFiltersQuery_ResponseAdapter {
  object Account : Adapter<TransactionFiltersQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionFiltersQuery.Account {
      var _transactionFilters: TransactionFiltersQuery.TransactionFilters? = null
      while (true) {
        // selectName returns the position of the next name in RESPONSE_NAMES, so 0 means
        // transactionFilters. Any other result ends the loop, and every adapter below maps its
        // indices the same way.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _transactionFilters = TransactionFilters.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the local is still null and missingField fails here, because
      // unlike account this field has no nullable() wrapper.
      return TransactionFiltersQuery.Account(
        transactionFilters = _transactionFilters ?: missingField(reader, "transactionFilters")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionFiltersQuery.Account
    ) {
      writer.name("transactionFilters")
      TransactionFilters.obj().toJson(writer, customScalarAdapters, value.transactionFilters)
    }

    val RESPONSE_NAMES: List<String> = listOf("transactionFilters")
  }

  object ConsumerBankingCustomer : Adapter<TransactionFiltersQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionFiltersQuery.ConsumerBankingCustomer {
      var _account: TransactionFiltersQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null come through as null instead of failing, so
          // {"account":null} yields ConsumerBankingCustomer(account = null).
          0 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField check, so a response without an account key also yields account =
      // null.
      return TransactionFiltersQuery.ConsumerBankingCustomer(
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionFiltersQuery.ConsumerBankingCustomer
    ) {
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }

    /**
     * The position of each name is the index matched in fromJson, so reordering this list without
     * changing the when branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("account")
  }

  object Category : Adapter<TransactionFiltersQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionFiltersQuery.Category {
      var _name: String? = null
      var _displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: {"name":"x"} alone reaches missingField for displayName.
      return TransactionFiltersQuery.Category(
        name = _name ?: missingField(reader, "name"),
        displayName = _displayName ?: missingField(reader, "displayName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionFiltersQuery.Category
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "displayName")
  }

  object Data : Adapter<TransactionFiltersQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionFiltersQuery.Data {
      var _consumerBankingCustomer: TransactionFiltersQuery.ConsumerBankingCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Data is the root of the response tree, and a null or absent consumerBankingCustomer is
          // accepted here rather than rejected.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TransactionFiltersQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionFiltersQuery.Data
    ) {
      // toJson always writes the fields in this fixed order, whatever order they had in the parsed
      // input.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }

    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")
  }

  object MonthYearValue : Adapter<TransactionFiltersQuery.MonthYearValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionFiltersQuery.MonthYearValue {
      var _displayName: String? = null
      var _month: Int? = null
      var _year: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _month = IntAdapter.fromJson(reader, customScalarAdapters)
          // The year is not read as a plain Int but through whatever adapter customScalarAdapters
          // has registered for the FourDigitYear scalar, typed as Int.
          2 -> _year = customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"displayName":"d","month":3} with no year parses the first two fields and
      // then fails at year.
      return TransactionFiltersQuery.MonthYearValue(
        displayName = _displayName ?: missingField(reader, "displayName"),
        month = _month ?: missingField(reader, "month"),
        year = _year ?: missingField(reader, "year")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionFiltersQuery.MonthYearValue
    ) {
      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("month")
      IntAdapter.toJson(writer, customScalarAdapters, value.month)
      writer.name("year")
      // Writing goes through the same FourDigitYear adapter used in fromJson, so a value that was
      // read can be written back in the same form.
      customScalarAdapters.responseAdapterFor<Int>(FourDigitYear.type).toJson(writer, customScalarAdapters, value.year)
    }

    val RESPONSE_NAMES: List<String> = listOf("displayName", "month", "year")
  }

  object TransactionFilters : Adapter<TransactionFiltersQuery.TransactionFilters> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TransactionFiltersQuery.TransactionFilters {
      var _category: List<TransactionFiltersQuery.Category>? = null
      var _monthYearValues: List<TransactionFiltersQuery.MonthYearValue>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and passes each element through Category.obj(). An empty
          // array gives an empty list and is accepted, while a missing key fails below.
          0 -> _category = Category.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _monthYearValues = MonthYearValue.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TransactionFiltersQuery.TransactionFilters(
        category = _category ?: missingField(reader, "category"),
        monthYearValues = _monthYearValues ?: missingField(reader, "monthYearValues")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TransactionFiltersQuery.TransactionFilters
    ) {
      writer.name("category")
      Category.obj().list().toJson(writer, customScalarAdapters, value.category)
      writer.name("monthYearValues")
      MonthYearValue.obj().list().toJson(writer, customScalarAdapters, value.monthYearValues)
    }

    /**
     * The index order here must match the two when branches in fromJson: 0 is category and 1 is
     * monthYearValues.
     */
    val RESPONSE_NAMES: List<String> = listOf("category", "monthYearValues")
  }
}
