/*
 * Converts the JSON response of the unlock-card mutation into typed result objects and writes
 * those objects back out as JSON. Parsing starts at Data, which hands the mutation field to
 * UnlockConsumerBankingCard, which in turn hands the card to Card and each list entry to Error.
 * Each fromJson keeps a local variable per field, fills it while field names match, and then
 * builds the result. Error reads the same JSON object twice, once for __typename and once more for
 * the shared error fragment.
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
import com.telmedor.money.data.service.UnlockConsumerBankingCardMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFields
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.adapter.DebitCardLockStatus_ResponseAdapter

object UnlockConsumerBankingCardMutation_ResponseAdapter {
  public object Data : Adapter<UnlockConsumerBankingCardMutation.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so it must
     * match the branch numbers in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("unlockConsumerBankingCard")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlockConsumerBankingCardMutation.Data {
      var _unlockConsumerBankingCard:
          UnlockConsumerBankingCardMutation.UnlockConsumerBankingCard? = null
      // The loop stops at the first result that is not a listed index. A field that never appears
      // keeps its null start value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _unlockConsumerBankingCard = UnlockConsumerBankingCard.obj().nullable().fromJson(
                  reader, customScalarAdapters)
          else -> break
        }
      }
      // If the mutation field is absent or JSON null, unlockConsumerBankingCard is null rather
      // than an error.
      return UnlockConsumerBankingCardMutation.Data(
        unlockConsumerBankingCard = _unlockConsumerBankingCard
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockConsumerBankingCardMutation.Data,
    ) {
      writer.name("unlockConsumerBankingCard")
      UnlockConsumerBankingCard.obj().nullable().toJson(writer, customScalarAdapters,
          value.unlockConsumerBankingCard)
    }
  }

  public object UnlockConsumerBankingCard :
      Adapter<UnlockConsumerBankingCardMutation.UnlockConsumerBankingCard> {
    /**
     * Index 0 selects card and index 1 selects errors. Both are nullable, so a response that has
     * only one of them still parses.
     */
    public val RESPONSE_NAMES: List<String> = listOf("card", "errors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlockConsumerBankingCardMutation.UnlockConsumerBankingCard {
      var _card: UnlockConsumerBankingCardMutation.Card? = null
      var _errors: List<UnlockConsumerBankingCardMutation.Error>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _card = Card.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each error object so that Error.fromJson can rewind and read it a
          // second time. The list itself may be null, but each entry is not wrapped in nullable.
          1 -> _errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnlockConsumerBankingCardMutation.UnlockConsumerBankingCard(
        card = _card,
        errors = _errors
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockConsumerBankingCardMutation.UnlockConsumerBankingCard,
    ) {
      writer.name("card")
      Card.obj().nullable().toJson(writer, customScalarAdapters, value.card)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  public object Card : Adapter<UnlockConsumerBankingCardMutation.Card> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "lockStatus")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlockConsumerBankingCardMutation.Card {
      var _id: String? = null
      var _lockStatus: DebitCardLockStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read with the non-null string adapter, so a JSON null here fails at this
          // point, not at the missingField check.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lockStatus = DebitCardLockStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return UnlockConsumerBankingCardMutation.Card(
        id = _id ?: missingField(reader, "id"),
        lockStatus = _lockStatus
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockConsumerBankingCardMutation.Card,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lockStatus")
      DebitCardLockStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.lockStatus)
    }
  }

  public object Error : Adapter<UnlockConsumerBankingCardMutation.Error> {
    /**
     * The first pass reads only __typename. The fragment adapter reads the rest of the fields
     * after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlockConsumerBankingCardMutation.Error {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the fragment fields
      reader.rewind()
      val _consumerBankingErrorFields: ConsumerBankingErrorFields =
          ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader,
              customScalarAdapters)
      return UnlockConsumerBankingCardMutation.Error(
        __typename = if (__typename == null) missingField(reader, "__typename") else __typename,
        consumerBankingErrorFields = _consumerBankingErrorFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlockConsumerBankingCardMutation.Error,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same JSON object right after __typename, with no
      // field name of their own, which mirrors how they were read.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer,
          customScalarAdapters, value.consumerBankingErrorFields)
    }
  }
}
