/*
 * Converts InstantTransferDebitCards to and from JSON. The outer adapter handles only the
 * debitCards key and passes each array element to the DebitCard adapter, wrapped so that obj()
 * supplies each card's braces and list() supplies the array brackets and walks the elements.
 * DebitCard reads keys in any order into nullable locals, checks that all are present, and writes
 * them back in declaration order.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.ISO8601Date

object InstantTransferDebitCardsImpl_ResponseAdapter {
  object InstantTransferDebitCards :
      Adapter<com.telmedor.money.data.service.fragment.InstantTransferDebitCards> {
    val RESPONSE_NAMES: List<String> = listOf(
      "debitCards"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InstantTransferDebitCards {
      var debitCards: List<com.telmedor.money.data.service.fragment.InstantTransferDebitCards.DebitCard>? = null
      while (true) {
        // Any key other than debitCards is skipped by selectName, and the -1 returned after the
        // last name ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array yields an empty list, which passes the presence check below; only a
          // missing debitCards key reaches missingField.
          0 -> debitCards = DebitCard.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.telmedor.money.data.service.fragment.InstantTransferDebitCards(
        debitCards = debitCards ?: missingField(reader, "debitCards")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.InstantTransferDebitCards
    ) {
      writer.name("debitCards")
      // The outer object's braces are the caller's job, but obj() writes them for every card, so
      // each element comes out as its own JSON object.
      DebitCard.obj().list().toJson(writer, customScalarAdapters, value.debitCards)
    }
  }

  object DebitCard : Adapter<com.telmedor.money.data.service.fragment.InstantTransferDebitCards.DebitCard> {
    /**
     * Indices in this list are the branch numbers used in fromJson below, and the two must stay in
     * step.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "cardNumberLast4",
      "expirationDate",
      "institutionName",
      "nickname"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.InstantTransferDebitCards.DebitCard {
      var id: String? = null
      var cardNumberLast4: String? = null
      var expirationDate: String? = null
      var institutionName: String? = null
      var nickname: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cardNumberLast4 = StringAdapter.fromJson(reader, customScalarAdapters)
          // The date is the only field read through the adapter that customScalarAdapters holds
          // for ISO8601Date rather than StringAdapter; the result is still kept as a String.
          2 -> expirationDate =
              customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).fromJson(reader, customScalarAdapters)
          3 -> institutionName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields are checked in declaration order, so a card lacking both id and nickname is
      // reported as missing id; the exception leaves the list adapter, so one incomplete card
      // fails the whole response.
      return com.telmedor.money.data.service.fragment.InstantTransferDebitCards.DebitCard(
        id = id ?: missingField(reader, "id"),
        cardNumberLast4 = cardNumberLast4 ?: missingField(reader, "cardNumberLast4"),
        expirationDate = expirationDate ?: missingField(reader, "expirationDate"),
        institutionName = institutionName ?: missingField(reader, "institutionName"),
        nickname = nickname ?: missingField(reader, "nickname")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.telmedor.money.data.service.fragment.InstantTransferDebitCards.DebitCard
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cardNumberLast4")
      StringAdapter.toJson(writer, customScalarAdapters, value.cardNumberLast4)
      writer.name("expirationDate")
      // Uses the same ISO8601Date lookup as fromJson, so a date is written in the form that
      // fromJson reads.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).toJson(writer, customScalarAdapters,
          value.expirationDate)
      writer.name("institutionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.institutionName)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
    }
  }
}
