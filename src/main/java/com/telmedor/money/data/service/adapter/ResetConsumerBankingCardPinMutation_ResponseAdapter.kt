/*
 * Converts the JSON response of the card PIN reset mutation into
 * ResetConsumerBankingCardPinMutation model objects, and writes those objects back to JSON, using
 * Apollo adapters. Data reads the resetConsumerBankingCardPin field. That field holds an optional
 * Card and an optional list of Error objects, and each is handed to its own nested adapter. Every
 * fromJson walks its object by matching names against RESPONSE_NAMES until selectName yields no
 * match. Error reads its own __typename, then rewinds the same object so the shared error fragment
 * adapter can read the rest. Required fields that are absent end the parse through missingField,
 * while nullable ones simply stay null.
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
import com.telmedor.money.data.service.ResetConsumerBankingCardPinMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter

object ResetConsumerBankingCardPinMutation_ResponseAdapter {
  /**
   * Reads only the card's id; an object without id makes missingField fail the parse, so a Card is
   * never built without one.
   */
  object Card: Adapter<ResetConsumerBankingCardPinMutation.Card> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetConsumerBankingCardPinMutation.Card {
      var id: String? = null
      while (true) {
        // selectName returns the position of the matched name in RESPONSE_NAMES, so each when
        // branch number must match that list's order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetConsumerBankingCardPinMutation.Card(
        id = id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetConsumerBankingCardPinMutation.Card) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The order of this list defines the indices fromJson matches on; a new field needs both a
     * name here and a matching branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")
  }

  object ResetConsumerBankingCardPin: Adapter<ResetConsumerBankingCardPinMutation.ResetConsumerBankingCardPin> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetConsumerBankingCardPinMutation.ResetConsumerBankingCardPin {
      var card: ResetConsumerBankingCardPinMutation.Card? = null
      var errors: List<ResetConsumerBankingCardPinMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Card and errors may each be null or absent and the result is still built, so callers
          // must check both.
          0 -> card = Card.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each error object, which is what allows Error.fromJson to rewind and
          // read it a second time.
          1 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetConsumerBankingCardPinMutation.ResetConsumerBankingCardPin(
        card = card,
        errors = errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetConsumerBankingCardPinMutation.ResetConsumerBankingCardPin) {
      // Both keys are always written, with JSON null for a missing value, in the same order as
      // RESPONSE_NAMES.
      writer.name("card")
      Card.obj().nullable().toJson(writer, customScalarAdapters, value.card)

      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }

    val RESPONSE_NAMES: List<String> = listOf("card", "errors")
  }

  object Error: Adapter<ResetConsumerBankingCardPinMutation.Error> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetConsumerBankingCardPinMutation.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object, so start it over
      reader.rewind()
      // The fragment adapter matches only its own field names, so __typename and the fragment's
      // fields come from two separate passes over one object.
      val consumerBankingErrorFields = ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)

      return ResetConsumerBankingCardPinMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetConsumerBankingCardPinMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same JSON object right after __typename, not into
      // a nested object.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Data: Adapter<ResetConsumerBankingCardPinMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetConsumerBankingCardPinMutation.Data {
      var resetConsumerBankingCardPin: ResetConsumerBankingCardPinMutation.ResetConsumerBankingCardPin? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent resetConsumerBankingCardPin yields Data holding null rather than a
          // parse failure.
          0 -> resetConsumerBankingCardPin = ResetConsumerBankingCardPin.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResetConsumerBankingCardPinMutation.Data(
        resetConsumerBankingCardPin = resetConsumerBankingCardPin
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetConsumerBankingCardPinMutation.Data) {
      writer.name("resetConsumerBankingCardPin")
      ResetConsumerBankingCardPin.obj().nullable().toJson(writer, customScalarAdapters, value.resetConsumerBankingCardPin)
    }

    val RESPONSE_NAMES: List<String> = listOf("resetConsumerBankingCardPin")
  }
}
