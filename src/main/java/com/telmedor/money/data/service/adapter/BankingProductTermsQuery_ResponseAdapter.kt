/*
 * Converts the JSON response of the banking product terms query to and from its Kotlin model
 * through four adapters. Data reads an optional savings object and a required program object;
 * Savings reads an optional list of documents, each decoded by BankDocument;
 * ConsumerBankingProgram reads two required strings. Each fromJson collects fields into nullable
 * holders and then fails in missingField for any required field left unset. Each toJson writes
 * keys in the same order as its RESPONSE_NAMES, and the enclosing braces come from the obj wrapper
 * the caller applies.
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
import com.telmedor.money.data.service.BankingProductTermsQuery

object BankingProductTermsQuery_ResponseAdapter {
  object Data : Adapter<BankingProductTermsQuery.Data> {
      /**
       * Index 0 maps to savings and 1 to consumerBankingProgram in the when branches below.
       */
      val RESPONSE_NAMES: List<String> = listOf("savings", "consumerBankingProgram")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): BankingProductTermsQuery.Data {
          var _savings: BankingProductTermsQuery.Savings? = null
          var _consumerBankingProgram: BankingProductTermsQuery.ConsumerBankingProgram? = null

          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Savings is optional, so JSON null or a missing key both leave it null.
                  0 -> _savings =
                      Savings.obj(false).nullable().fromJson(reader, customScalarAdapters)
                  1 -> _consumerBankingProgram =
                      ConsumerBankingProgram.obj(false).fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }

          // Savings passes through as-is, but a response with savings and no
          // consumerBankingProgram fails here rather than returning partial data.
          return BankingProductTermsQuery.Data(
              savings = _savings,
              consumerBankingProgram = _consumerBankingProgram
                  ?: missingField(reader, "consumerBankingProgram")
          )
      }

      override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: BankingProductTermsQuery.Data
          ) {
          writer.name("savings")
          // nullable() writes a JSON null when value.savings is null instead of calling the
          // Savings adapter.
          Savings.obj(false).nullable().toJson(writer, customScalarAdapters,
              value.savings)

          writer.name("consumerBankingProgram")
          ConsumerBankingProgram.obj(false).toJson(writer, customScalarAdapters,
              value.consumerBankingProgram)
      }
  }

  object Savings : Adapter<BankingProductTermsQuery.Savings> {
      val RESPONSE_NAMES: List<String> = listOf("bankDocuments")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): BankingProductTermsQuery.Savings {
          // A null list and an empty list are kept apart: null means the key was absent or null,
          // [] gives an empty list.
          var _bankDocuments: List<BankingProductTermsQuery.BankDocument>? = null

          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Elements are not wrapped in nullable(), so the list may be null but no
                  // document inside it may be.
                  0 -> _bankDocuments =
                      BankDocument.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }

          return BankingProductTermsQuery.Savings(bankDocuments = _bankDocuments)
      }

      override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: BankingProductTermsQuery.Savings
          ) {
          writer.name("bankDocuments")
          BankDocument.obj(false).list().nullable().toJson(writer,
              customScalarAdapters, value.bankDocuments)
      }
  }

  object BankDocument : Adapter<BankingProductTermsQuery.BankDocument> {
      /**
       * Index 0 is slug, 1 is title and 2 is downloadUrl, which the branches below rely on.
       */
      val RESPONSE_NAMES: List<String> = listOf("slug", "title", "downloadUrl")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): BankingProductTermsQuery.BankDocument {
          var _slug: String? = null
          var _title: String? = null
          var _downloadUrl: String? = null

          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _slug =
                      StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _title =
                      StringAdapter.fromJson(reader, customScalarAdapters)
                  2 -> _downloadUrl =
                      StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }

          // All three strings are required, so a document carrying only slug and title fails on
          // downloadUrl and the whole response is rejected.
          return BankingProductTermsQuery.BankDocument(
              slug = _slug ?: missingField(reader, "slug"),
              title = _title ?: missingField(reader, "title"),
              downloadUrl = _downloadUrl ?: missingField(reader, "downloadUrl")
          )
      }

      override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: BankingProductTermsQuery.BankDocument
          ) {
          writer.name("slug")
          StringAdapter.toJson(writer, customScalarAdapters, value.slug)

          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("downloadUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
      }
  }

  object ConsumerBankingProgram : Adapter<BankingProductTermsQuery.ConsumerBankingProgram> {
      /**
       * Index 0 is the label text and 1 the subtext; both must be present for fromJson to return.
       */
      val RESPONSE_NAMES: List<String> = listOf("ecbsvCheckboxLabelText",
          "ecbsvCheckboxSubtext")

      override fun fromJson(
          reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters
      ): BankingProductTermsQuery.ConsumerBankingProgram {
          var _ecbsvCheckboxLabelText: String? = null
          var _ecbsvCheckboxSubtext: String? = null

          loop@ while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _ecbsvCheckboxLabelText =
                      StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> _ecbsvCheckboxSubtext =
                      StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }

          // Either string missing ends in missingField, which never returns normally, so the
          // program object is built only when both keys were read.
          return BankingProductTermsQuery.ConsumerBankingProgram(
              ecbsvCheckboxLabelText = _ecbsvCheckboxLabelText
                  ?: missingField(reader, "ecbsvCheckboxLabelText"),
              ecbsvCheckboxSubtext = _ecbsvCheckboxSubtext
                  ?: missingField(reader, "ecbsvCheckboxSubtext")
          )
      }

      override fun toJson(
              writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters,
              value: BankingProductTermsQuery.ConsumerBankingProgram
          ) {
          // The label is written before the subtext, matching the order in RESPONSE_NAMES.
          writer.name("ecbsvCheckboxLabelText")
          StringAdapter.toJson(writer, customScalarAdapters, value.ecbsvCheckboxLabelText)

          writer.name("ecbsvCheckboxSubtext")
          StringAdapter.toJson(writer, customScalarAdapters, value.ecbsvCheckboxSubtext)
      }
  }
}
