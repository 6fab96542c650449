/*
 * Reads and writes the JSON response of the encryption public key query through three nested
 * adapters. Data holds an optional consumerBankingCustomer, which holds a required
 * instantTransfer, which holds a required key string. Each fromJson loops on selectName against
 * its own RESPONSE_NAMES and hands the matched field to the adapter one level down. The loop ends
 * when selectName returns anything but 0. Each toJson writes the same field name and the same
 * nesting back out.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ExternalDebitCardEncryptionPublicKeyQuery

object ExternalDebitCardEncryptionPublicKeyQuery_ResponseAdapter {
  object Data : Adapter<ExternalDebitCardEncryptionPublicKeyQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExternalDebitCardEncryptionPublicKeyQuery.Data {
      // This stays null if the key is absent or its value is JSON null, and Data accepts null, so
      // this level makes no missingField check.
      var _consumerBankingCustomer: ExternalDebitCardEncryptionPublicKeyQuery.ConsumerBankingCustomer? = null
      while (true) {
        // Index 0 of RESPONSE_NAMES is the only handled name. A repeated key is assigned again, so
        // the last value read wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ExternalDebitCardEncryptionPublicKeyQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExternalDebitCardEncryptionPublicKeyQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }

    /**
     * These are the names selectName matches against. Each position must stay aligned with its
     * branch number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer"
    )
  }

  object ConsumerBankingCustomer :
      Adapter<ExternalDebitCardEncryptionPublicKeyQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExternalDebitCardEncryptionPublicKeyQuery.ConsumerBankingCustomer {
      var _instantTransfer: ExternalDebitCardEncryptionPublicKeyQuery.InstantTransfer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so the field is read as a non-null object.
          0 -> _instantTransfer = InstantTransfer.obj().fromJson(reader,
              customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // If the loop ended without reading instantTransfer, missingField reports it by name rather
      // than building an object with a null child.
      return ExternalDebitCardEncryptionPublicKeyQuery.ConsumerBankingCustomer(
        instantTransfer = _instantTransfer ?: missingField(reader, "instantTransfer")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExternalDebitCardEncryptionPublicKeyQuery.ConsumerBankingCustomer
    ) {
      writer.name("instantTransfer")
      InstantTransfer.obj().toJson(writer, customScalarAdapters, value.instantTransfer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "instantTransfer"
    )
  }

  object InstantTransfer : Adapter<ExternalDebitCardEncryptionPublicKeyQuery.InstantTransfer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExternalDebitCardEncryptionPublicKeyQuery.InstantTransfer {
      var _key: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // For example, {"key": "abc"} yields InstantTransfer(key = "abc"), while {} reaches
      // missingField for "key".
      return ExternalDebitCardEncryptionPublicKeyQuery.InstantTransfer(
        key = _key ?: missingField(reader, "key")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExternalDebitCardEncryptionPublicKeyQuery.InstantTransfer
    ) {
      writer.name("key")
      // The key is written as a plain JSON string, mirroring StringAdapter.fromJson on the read
      // side.
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "key"
    )
  }
}
