/*
 * Converts the JSON response of the monthly statements query to and from its Kotlin model, nesting
 * three Apollo adapters: the root Data holds an optional customer, whose adapter holds an optional
 * list of statements, each read by the Statement adapter. Each fromJson fills local holders in a
 * loop driven by the reader's name matching, then builds the model. The customer and the list may
 * come back null, but every statement must carry all four string fields. Each toJson writes the
 * same keys in the same order as its RESPONSE_NAMES.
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
import com.telmedor.money.data.service.BankingCustomerMonthlyStatementsQuery

object BankingCustomerMonthlyStatementsQuery_ResponseAdapter {
  /**
   * Reads and writes the top-level response object, delegating the whole customer object to the
   * ConsumerBankingCustomer adapter.
   */
  object Data : Adapter<BankingCustomerMonthlyStatementsQuery.Data> {
      val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): BankingCustomerMonthlyStatementsQuery.Data {
          // Starts as null, so a response without the key gives a null customer, the same result
          // as an explicit JSON null.
          var _consumerBankingCustomer: BankingCustomerMonthlyStatementsQuery.ConsumerBankingCustomer? = null

          loop@ while (true) {
              // The index returned for the next key picks the branch; any result outside the list
              // ends the loop.
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _consumerBankingCustomer =
                      ConsumerBankingCustomer.obj(false).nullable().fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }
              return BankingCustomerMonthlyStatementsQuery.Data(consumerBankingCustomer = _consumerBankingCustomer)
          }

      override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: BankingCustomerMonthlyStatementsQuery.Data
          ) {
          // Only the name and value pairs are written here; the enclosing braces come from the obj
          // wrapper applied by whoever calls this adapter.
          writer.name("consumerBankingCustomer")
          ConsumerBankingCustomer.obj(false).nullable().toJson(writer,
              customScalarAdapters, value.consumerBankingCustomer)
      }
  }

  object ConsumerBankingCustomer : Adapter<BankingCustomerMonthlyStatementsQuery.ConsumerBankingCustomer> {
      val RESPONSE_NAMES: List<String> = listOf("statements")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): BankingCustomerMonthlyStatementsQuery.ConsumerBankingCustomer {
          // Example: {"statements": null} or a missing key gives statements = null, while
          // {"statements": []} gives an empty list.
          var _statements: List<BankingCustomerMonthlyStatementsQuery.Statement>? = null

          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // list() without an inner nullable() means the list itself may be null but its
                  // elements may not.
                  0 -> _statements =
                      Statement.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }
              return BankingCustomerMonthlyStatementsQuery.ConsumerBankingCustomer(statements = _statements)
          }

      override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: BankingCustomerMonthlyStatementsQuery.ConsumerBankingCustomer
          ) {
          writer.name("statements")
          Statement.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.statements)
      }
  }

  object Statement : Adapter<BankingCustomerMonthlyStatementsQuery.Statement> {
      /**
       * Index 0 is title, 1 is downloadUrl, 2 is year and 3 is month; the when branches below
       * depend on this order.
       */
      val RESPONSE_NAMES: List<String> = listOf("title", "downloadUrl", "year", "month")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): BankingCustomerMonthlyStatementsQuery.Statement {
          var _title: String? = null
          var _downloadUrl: String? = null
          // Year and month are kept as strings, not numbers, because both are read with
          // StringAdapter.
          var _year: String? = null
          var _month: String? = null

          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _title =
                      StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _downloadUrl =
                      StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _year = StringAdapter.fromJson(reader, customScalarAdapters)
                  3 -> _month = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }

          // Every field is required: an object that has title, downloadUrl and year but no month
          // reaches missingField for month, which never returns normally, so no Statement is
          // built.
          return BankingCustomerMonthlyStatementsQuery.Statement(
              title = _title ?: missingField(reader, "title"),
              downloadUrl = _downloadUrl ?: missingField(reader, "downloadUrl"),
              year = _year ?: missingField(reader, "year"),
              month = _month ?: missingField(reader, "month")
          )
      }

      override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: BankingCustomerMonthlyStatementsQuery.Statement
          ) {
          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("downloadUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)

          writer.name("year")
          StringAdapter.toJson(writer, customScalarAdapters, value.year)

          writer.name("month")
          StringAdapter.toJson(writer, customScalarAdapters, value.month)
      }
  }
}
