/*
 * Converts the JSON response of the debit onboarding terms query to and from typed objects nested
 * as Data, savings and a list of bank documents. Each fromJson loops over reader.selectName to
 * collect the fields it knows and then builds its model; each toJson writes the same keys in a
 * fixed order. savings and bankDocuments may be null, but every document in the list must carry
 * slug, title and downloadUrl.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DebitOnboardingAcceptTermsQuery

object DebitOnboardingAcceptTermsQuery_ResponseAdapter {
  object Data : Adapter<DebitOnboardingAcceptTermsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingAcceptTermsQuery.Data {
      var _savings: DebitOnboardingAcceptTermsQuery.Savings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null savings gives Data with savings null.
          0 -> _savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitOnboardingAcceptTermsQuery.Data(
        savings = _savings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingAcceptTermsQuery.Data) {
      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
    }

    val RESPONSE_NAMES: List<String> = listOf("savings")
  }

  object Savings : Adapter<DebitOnboardingAcceptTermsQuery.Savings> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingAcceptTermsQuery.Savings {
      var _bankDocuments: List<DebitOnboardingAcceptTermsQuery.BankDocument>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array one element at a time through BankDocument.obj(); nullable()
          // covers the list as a whole, so the array may be null but its elements may not. For
          // example, [{...},{...}] gives a two-element list and null gives null.
          0 -> _bankDocuments = BankDocument.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitOnboardingAcceptTermsQuery.Savings(
        bankDocuments = _bankDocuments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingAcceptTermsQuery.Savings) {
      writer.name("bankDocuments")
      BankDocument.obj().list().nullable().toJson(writer, customScalarAdapters, value.bankDocuments)
    }

    val RESPONSE_NAMES: List<String> = listOf("bankDocuments")
  }

  object BankDocument : Adapter<DebitOnboardingAcceptTermsQuery.BankDocument> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitOnboardingAcceptTermsQuery.BankDocument {
      var _slug: String? = null
      var _title: String? = null
      var _downloadUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _downloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three strings are required; the first one missing stops parsing with an error naming
      // that field, so the later checks are not reached.
      if (_slug == null) {
        missingField(reader, "slug")
      }

      if (_title == null) {
        missingField(reader, "title")
      }

      if (_downloadUrl == null) {
        missingField(reader, "downloadUrl")
      }
      return DebitOnboardingAcceptTermsQuery.BankDocument(
        slug = _slug,
        title = _title,
        downloadUrl = _downloadUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitOnboardingAcceptTermsQuery.BankDocument) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("downloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
    }

    /**
     * Positions 0 to 2 match the when branches for slug, title and downloadUrl.
     */
    val RESPONSE_NAMES: List<String> = listOf("slug", "title", "downloadUrl")
  }
}
