/*
 * Converts the JSON response of the card-lock mutation to and from its Kotlin result classes. Data
 * reads the top-level field and passes its object to LockConsumerBankingCard. That adapter reads
 * an optional card through Card and an optional error list through Error. Error reads __typename,
 * rewinds, and reads the same object again through the ConsumerBankingErrorFields fragment
 * adapter, so it is wrapped with obj(true) for buffering. Card does no rewind and uses plain
 * obj(). Unlike the link mutation, both the card and the error list may be absent or null here.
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
import com.telmedor.money.data.service.LockConsumerBankingCardMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.adapter.DebitCardLockStatus_ResponseAdapter

object LockConsumerBankingCardMutation_ResponseAdapter {

  object Data : Adapter<LockConsumerBankingCardMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "lockConsumerBankingCard"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockConsumerBankingCardMutation.Data {
      var lockConsumerBankingCard: LockConsumerBankingCardMutation.LockConsumerBankingCard? = null

      // An absent field leaves the result null instead of failing, since nothing in this method
      // calls missingField.
      blockingLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> lockConsumerBankingCard = LockConsumerBankingCard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@blockingLoop
        }
      }

      return LockConsumerBankingCardMutation.Data(
        lockConsumerBankingCard = lockConsumerBankingCard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockConsumerBankingCardMutation.Data) {
      writer.name("lockConsumerBankingCard")
      LockConsumerBankingCard.obj().nullable().toJson(writer, customScalarAdapters, value.lockConsumerBankingCard)
    }
  }

  object LockConsumerBankingCard : Adapter<LockConsumerBankingCardMutation.LockConsumerBankingCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "card",
      "errors"
    )

    /**
     * Neither field is required: {} yields a result with card and errors both null, and
     * {"errors":null} gives the same errors value through the nullable() layer.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockConsumerBankingCardMutation.LockConsumerBankingCard {
      var card: LockConsumerBankingCardMutation.Card? = null
      var errors: List<LockConsumerBankingCardMutation.Error>? = null

      blockingLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Card can use unbuffered obj() because its fromJson never rewinds the reader.
          0 -> card = Card.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each element gets the buffered obj(true) wrapper that Error's rewind depends on;
          // nullable() sits outside list(), so a null list is accepted but the elements themselves
          // are not wrapped in nullable().
          1 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@blockingLoop
        }
      }

      return LockConsumerBankingCardMutation.LockConsumerBankingCard(
        card = card,
        errors = errors
      )
    }

    /**
     * Both keys are always written, and null values are emitted as JSON null by the nullable()
     * wrappers.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockConsumerBankingCardMutation.LockConsumerBankingCard) {
      writer.name("card")
      Card.obj().nullable().toJson(writer, customScalarAdapters, value.card)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  object Card : Adapter<LockConsumerBankingCardMutation.Card> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "lockStatus"
    )

    /**
     * id is required and fails through missingField when absent; lockStatus is optional and stays
     * null when the key is missing or its value is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockConsumerBankingCardMutation.Card {
      var id: String? = null
      var lockStatus: DebitCardLockStatus? = null

      blockingLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Decoding of the status value itself is left to DebitCardLockStatus_ResponseAdapter.
          1 -> lockStatus = DebitCardLockStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break@blockingLoop
        }
      }

      return LockConsumerBankingCardMutation.Card(
        id = id ?: missingField(reader, "id"),
        lockStatus = lockStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockConsumerBankingCardMutation.Card) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lockStatus")
      DebitCardLockStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.lockStatus)
    }
  }

  object Error : Adapter<LockConsumerBankingCardMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename first, then rewinds and reads the same buffered object again through the
     * error fragment adapter; a missing __typename fails through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LockConsumerBankingCardMutation.Error {
      var __typename: String? = null

      blockingLoop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@blockingLoop
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val consumerBankingErrorFields = ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader, customScalarAdapters)

      return LockConsumerBankingCardMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LockConsumerBankingCardMutation.Error) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after __typename, matching the
      // single object they were read from.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer, customScalarAdapters, value.consumerBankingErrorFields)
    }
  }
}
