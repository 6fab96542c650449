/*
 * Converts the JSON response of the card-activation mutation into nested Kotlin result objects and
 * back. Data hands the "activateConsumerBankingCard" object to ActivateConsumerBankingCard, which
 * passes "card" to Card and each "errors" entry to Error. Each level matches keys by name, so
 * their order in the JSON does not matter. Error entries are wrapped with obj(true) so that
 * Error.fromJson can rewind and let the shared error-fragment adapter read the same object a
 * second time. The toJson methods walk the same tree and write the fields in a fixed order.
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
import com.telmedor.money.data.service.ActivateConsumerBankingCardMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.adapter.DebitCardStatusType_ResponseAdapter

// Response adapters for ActivateConsumerBankingCardMutation GraphQL operation.
object ActivateConsumerBankingCardMutation_ResponseAdapter {
  /**
   * Top-level adapter whose result may be null: {"activateConsumerBankingCard": null} yields Data
   * with a null activateConsumerBankingCard rather than an error.
   */
  @Suppress("UNUSED_PARAMETER")
  object Data: Adapter<ActivateConsumerBankingCardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("activateConsumerBankingCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateConsumerBankingCardMutation.Data {
      var _activateConsumerBankingCard: ActivateConsumerBankingCardMutation.ActivateConsumerBankingCard?  = null
      // The else branch is the only exit, taken once selectName returns no listed index; a
      // repeated key overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested JSON object, and nullable() accepts a JSON null
          // for the whole result.
          0 -> _activateConsumerBankingCard = ActivateConsumerBankingCard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ActivateConsumerBankingCardMutation.Data(
        activateConsumerBankingCard = _activateConsumerBankingCard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateConsumerBankingCardMutation.Data) {
      // Only the key and value are written here; the enclosing braces come from the obj() wrapper
      // of the caller.
      writer.name("activateConsumerBankingCard")
      ActivateConsumerBankingCard.obj().nullable().toJson(writer, customScalarAdapters, value.activateConsumerBankingCard)
    }
  }

  @Suppress("UNUSED_PARAMETER")
  object ActivateConsumerBankingCard: Adapter<ActivateConsumerBankingCardMutation.ActivateConsumerBankingCard> {
    /**
     * Both fields are optional, so a response carrying only "card" or only "errors" still parses.
     */
    val RESPONSE_NAMES: List<String> = listOf("card", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateConsumerBankingCardMutation.ActivateConsumerBankingCard {
      var _card: ActivateConsumerBankingCardMutation.Card? = null
      var _errors: List<ActivateConsumerBankingCardMutation.Error>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _card = Card.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each error object, which Error.fromJson needs because it rewinds the
          // reader; the list may be null, but its elements may not.
          1 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"card":{"id":"c1","status":null},"errors":null} gives a card with id "c1" and
      // null status, and null errors.
      return ActivateConsumerBankingCardMutation.ActivateConsumerBankingCard(
        card = _card,
        errors = _errors
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateConsumerBankingCardMutation.ActivateConsumerBankingCard) {
      writer.name("card")
      Card.obj().nullable().toJson(writer, customScalarAdapters, value.card)

      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  @Suppress("UNUSED_PARAMETER")
  object Card: Adapter<ActivateConsumerBankingCardMutation.Card> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateConsumerBankingCardMutation.Card {
      var _id: String? = null
      var _status: DebitCardStatusType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = DebitCardStatusType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is the card's one required field: without an "id" key, missingField throws, while a
      // missing or null "status" just leaves status null.
      return ActivateConsumerBankingCardMutation.Card(
        id = _id ?: missingField(reader, "id"),
        status = _status
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateConsumerBankingCardMutation.Card) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("status")
      DebitCardStatusType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  @Suppress("UNUSED_PARAMETER")
  object Error: Adapter<ActivateConsumerBankingCardMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateConsumerBankingCardMutation.Error {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass only picks up "__typename"; rewind() returns the buffered reader to the
      // start of the same error object so the fragment adapter can read its own fields from it.
      reader.rewind()
      val consumerBankingErrorFields = ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)
      return ActivateConsumerBankingCardMutation.Error(
        __typename = _typename ?: missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateConsumerBankingCardMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter is called directly, not through obj(), so this adapter opens no extra
      // object around the fragment's output.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }
  }
}
