/*
 * Converts the JSON response of the bank-documents query into CashReserveBankDocumentsQuery model
 * objects and back, with one adapter object per nesting level. Data reads the customer field
 * through ConsumerBankingCustomer, which hands each element of the documents array to
 * BankDocument. Parsing therefore descends Data, then ConsumerBankingCustomer, then BankDocument,
 * and toJson walks the same chain. The objects hold no mutable state: each fromJson fills local
 * variables in a name-matching loop and then builds the model from them.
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
import com.telmedor.money.data.service.CashReserveBankDocumentsQuery

public object CashReserveBankDocumentsQuery_ResponseAdapter {
  public object Data : Adapter<CashReserveBankDocumentsQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * below must keep the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveBankDocumentsQuery.Data {
      var consumerBankingCustomer: CashReserveBankDocumentsQuery.ConsumerBankingCustomer? = null

      // Reads fields until selectName yields an index outside the listed ones; a key seen twice is
      // read again, and the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as a Kotlin null, so an explicit null and an
          // absent key both end as a null customer.
          0 -> consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveBankDocumentsQuery.Data(
        consumerBankingCustomer = consumerBankingCustomer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveBankDocumentsQuery.Data,
    ) {
      // Each field is written as a name followed immediately by its value; the enclosing object
      // braces are left to the caller.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }
  }

  public object ConsumerBankingCustomer : Adapter<CashReserveBankDocumentsQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("bankDocuments")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveBankDocumentsQuery.ConsumerBankingCustomer {
      var bankDocuments: List<CashReserveBankDocumentsQuery.BankDocument>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Composition order matters: obj() reads one document object, list() repeats it over the
          // array, and nullable() lets the whole array be null, though no single element may be.
          0 -> bankDocuments =
              BankDocument.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CashReserveBankDocumentsQuery.ConsumerBankingCustomer(
        bankDocuments = bankDocuments
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveBankDocumentsQuery.ConsumerBankingCustomer,
    ) {
      writer.name("bankDocuments")
      BankDocument.obj().list().nullable().toJson(writer, customScalarAdapters,
          value.bankDocuments)
    }
  }

  public object BankDocument : Adapter<CashReserveBankDocumentsQuery.BankDocument> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "downloadUrl", "slug")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveBankDocumentsQuery.BankDocument {
      var title: String? = null
      var downloadUrl: String? = null
      var slug: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> downloadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three strings are required: for {"title":"Fees","downloadUrl":"u","slug":"fees"} the
      // loop fills indices 0, 1 and 2, but a response without slug leaves it null and sends
      // construction into missingField instead of producing a document.
      return CashReserveBankDocumentsQuery.BankDocument(
        title = title ?: missingField(reader, "title"),
        downloadUrl = downloadUrl ?: missingField(reader, "downloadUrl"),
        slug = slug ?: missingField(reader, "slug")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveBankDocumentsQuery.BankDocument,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("downloadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.downloadUrl)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }
}
