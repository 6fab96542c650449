/*
 * Converts the JSON response of the KYC required-documents query into its Kotlin data classes and
 * back. Data reads the nullable consumerBankingCustomer object, whose adapter reads a nullable
 * list of required documents. Each document is decoded by RequiredDocumentsForUserVerification,
 * which uses enum adapters for its type and reason. Each adapter reads and writes only the fields
 * of one object, while the surrounding braces come from the obj() wrapper applied by its parent or
 * caller, so these adapters are used through obj() rather than called directly on an object value.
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
import com.telmedor.money.data.service.KYCRequiredDocumentsQuery
import com.telmedor.money.data.service.type.DocumentReasonType
import com.telmedor.money.data.service.type.DocumentType
import com.telmedor.money.data.service.type.adapter.DocumentReasonType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.DocumentType_ResponseAdapter

object KYCRequiredDocumentsQuery_ResponseAdapter {
  /**
   * Decodes the consumerBankingCustomer object; if the document list is absent or null, the list
   * stays null.
   */
  object ConsumerBankingCustomer : Adapter<KYCRequiredDocumentsQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KYCRequiredDocumentsQuery.ConsumerBankingCustomer {
      var _requiredDocumentsForUserVerification: List<KYCRequiredDocumentsQuery.RequiredDocumentsForUserVerification>? = null
      while (true) {
        // selectName gives the position of the next field name within RESPONSE_NAMES, so the case
        // numbers must follow that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles each element's braces, list() reads the JSON array and nullable()
          // accepts a JSON null; an empty array gives an empty list.
          0 -> _requiredDocumentsForUserVerification =
              RequiredDocumentsForUserVerification.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KYCRequiredDocumentsQuery.ConsumerBankingCustomer(
        
        _requiredDocumentsForUserVerification
      )
    }

    /**
     * Writes only the field name and its value; the obj() wrapper around this adapter opens and
     * closes the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KYCRequiredDocumentsQuery.ConsumerBankingCustomer
    ) {
      writer.name("requiredDocumentsForUserVerification")
      RequiredDocumentsForUserVerification.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.requiredDocumentsForUserVerification)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "requiredDocumentsForUserVerification"
    )
  }

  /**
   * Decodes one required document; id, documentType and reason must all be present.
   */
  object RequiredDocumentsForUserVerification : Adapter<KYCRequiredDocumentsQuery.RequiredDocumentsForUserVerification> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KYCRequiredDocumentsQuery.RequiredDocumentsForUserVerification {
      var _id: String? = null
      var _documentType: DocumentType? = null
      var _reason: DocumentReasonType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum string is decoded by the generated DocumentType adapter rather than by
          // StringAdapter.
          1 -> _documentType = DocumentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _reason = DocumentReasonType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field that never appeared is still null here, and missingField raises an error naming
      // it; for example, a document with id and documentType but no reason fails on "reason".
      return KYCRequiredDocumentsQuery.RequiredDocumentsForUserVerification(
         id = _id ?: missingField(reader, "id"),
  documentType = _documentType ?: missingField(reader, "documentType"),
  reason = _reason ?: missingField(reader, "reason")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KYCRequiredDocumentsQuery.RequiredDocumentsForUserVerification
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("documentType")
      DocumentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.documentType)
      writer.name("reason")
      DocumentReasonType_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "documentType",
      "reason"
    )
  }

  /**
   * Root adapter; a null or absent consumerBankingCustomer gives Data with a null customer rather
   * than an error.
   */
  object Data : Adapter<KYCRequiredDocumentsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        KYCRequiredDocumentsQuery.Data {
      var _consumerBankingCustomer: KYCRequiredDocumentsQuery.ConsumerBankingCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return KYCRequiredDocumentsQuery.Data(
        
        _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: KYCRequiredDocumentsQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer"
    )
  }
}
