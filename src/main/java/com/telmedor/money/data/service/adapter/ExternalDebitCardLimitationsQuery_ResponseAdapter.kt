/*
 * Reads and writes the JSON response of the debit card limitations query, walking Data, then
 * ConsumerBankingCustomer, then InstantTransfer. Only the outer consumerBankingCustomer may be
 * absent or null. instantTransfer and canAddNewDebitCard are required, and a missing one stops
 * parsing through missingField. Each fromJson keeps a local variable for its single field, fills
 * it while selectName returns 0, and builds the result after the loop. toJson writes the same
 * shape in the same order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ExternalDebitCardLimitationsQuery

object ExternalDebitCardLimitationsQuery_ResponseAdapter {
  object Data : Adapter<ExternalDebitCardLimitationsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExternalDebitCardLimitationsQuery.Data {
      // A null result here is valid output. {"consumerBankingCustomer": null} gives
      // Data(consumerBankingCustomer = null).
      var _consumerBankingCustomer: ExternalDebitCardLimitationsQuery.ConsumerBankingCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through without calling ConsumerBankingCustomer.fromJson.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ExternalDebitCardLimitationsQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExternalDebitCardLimitationsQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }

    /**
     * Position 0 is the field handled by the 0 branch in fromJson, so the order matters if more
     * names are added.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer"
    )
  }

  object ConsumerBankingCustomer :
      Adapter<ExternalDebitCardLimitationsQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExternalDebitCardLimitationsQuery.ConsumerBankingCustomer {
      var _instantTransfer: ExternalDebitCardLimitationsQuery.InstantTransfer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested object is read in full by InstantTransfer.fromJson before the loop asks
          // selectName for the next name.
          0 -> _instantTransfer = InstantTransfer.obj().fromJson(reader,
              customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // An absent instantTransfer fails here, naming the field, instead of producing a half-built
      // customer.
      return ExternalDebitCardLimitationsQuery.ConsumerBankingCustomer(
        instantTransfer = _instantTransfer ?: missingField(reader, "instantTransfer")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExternalDebitCardLimitationsQuery.ConsumerBankingCustomer
    ) {
      writer.name("instantTransfer")
      InstantTransfer.obj().toJson(writer, customScalarAdapters, value.instantTransfer)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "instantTransfer"
    )
  }

  object InstantTransfer : Adapter<ExternalDebitCardLimitationsQuery.InstantTransfer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ExternalDebitCardLimitationsQuery.InstantTransfer {
      // The value is kept as a nullable Boolean so that "not seen" differs from false. A JSON
      // false is a valid value and does not trigger missingField.
      var _canAddNewDebitCard: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _canAddNewDebitCard = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            break
          }
        }
      }
      // For example, {"canAddNewDebitCard": true} yields InstantTransfer(true), while {} ends in
      // missingField for "canAddNewDebitCard".
      return ExternalDebitCardLimitationsQuery.InstantTransfer(
        canAddNewDebitCard = _canAddNewDebitCard ?: missingField(reader, "canAddNewDebitCard")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ExternalDebitCardLimitationsQuery.InstantTransfer
    ) {
      writer.name("canAddNewDebitCard")
      // This is written as a JSON boolean, matching BooleanAdapter.fromJson when the output is
      // read back.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canAddNewDebitCard)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "canAddNewDebitCard"
    )
  }
}
