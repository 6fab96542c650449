/*
 * Converts the debit-card query response between JSON and its model types, using one adapter
 * object per nesting level. Data holds an optional ConsumerBankingCustomer, which holds an
 * InstantTransfer, which holds a list of DebitCard. Each fromJson matches the names of the current
 * JSON object through selectName and passes nested objects to the next adapter through obj(), so
 * reading descends Data → ConsumerBankingCustomer → InstantTransfer → DebitCard and the built
 * values return upward. DebitCard reads its object twice, once for __typename and once through the
 * fragment adapter, which is why the list wraps it with obj(true). Each toJson writes along the
 * same path in the same order.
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
import com.telmedor.money.data.service.InstantPayDebitCardsQuery
import com.telmedor.money.data.service.fragment.InstantPayDebitCardFieldsImpl_ResponseAdapter

// THIS IS A GENERATED FILE. DO NOT MODIFY

public object InstantPayDebitCardsQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  public object DebitCard : Adapter<InstantPayDebitCardsQuery.DebitCard> {
    /**
     * The position of a name here is the index selectName returns, so the 0 branch below must stay
     * paired with "__typename".
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayDebitCardsQuery.DebitCard {
      var __typename: String? = null

      // Fields may arrive in any order, and a repeated name overwrites the earlier value; any
      // result other than a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of this same object so the fragment adapter reads its own fields
      // from the beginning rather than from where the loop stopped. This works only because
      // InstantTransfer reads each card through obj(true).
      reader.rewind()
      val instantPayDebitCardFields = InstantPayDebitCardFieldsImpl_ResponseAdapter.InstantPayDebitCardFields.fromJson(reader, customScalarAdapters)

      // missingField never returns normally, so a card without __typename stops parsing with an
      // error, and the compiler treats __typename as non-null below.
      if (__typename == null) missingField(reader, "__typename")

      return InstantPayDebitCardsQuery.DebitCard(
          __typename = __typename,
          instantPayDebitCardFields = instantPayDebitCardFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayDebitCardsQuery.DebitCard,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after __typename, matching how
      // fromJson read both from one object.
      InstantPayDebitCardFieldsImpl_ResponseAdapter.InstantPayDebitCardFields.toJson(writer, customScalarAdapters, value.instantPayDebitCardFields)
    }
  }

  /**
   * @nodoc
   */
  public object InstantTransfer : Adapter<InstantPayDebitCardsQuery.InstantTransfer> {
    public val RESPONSE_NAMES: List<String> = listOf("debitCards")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayDebitCardsQuery.InstantTransfer {
      var debitCards: List<InstantPayDebitCardsQuery.DebitCard>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element so DebitCard.fromJson can rewind it, and list()
          // reads a JSON array: two card objects give a list of two. An empty array gives an empty
          // list, which does not count as missing.
          0 -> debitCards = DebitCard.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only an absent debitCards name is an error here; the type check has already ruled out a
      // JSON null.
      if (debitCards == null) missingField(reader, "debitCards")

      return InstantPayDebitCardsQuery.InstantTransfer(
          debitCards = debitCards
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayDebitCardsQuery.InstantTransfer,
    ) {
      writer.name("debitCards")
      // Uses the same buffered element adapter as reading, so the written array can be parsed back
      // by fromJson.
      DebitCard.obj(true).list().toJson(writer, customScalarAdapters,
          value.debitCards)
    }
  }

  /**
   * @nodoc
   */
  public object ConsumerBankingCustomer : Adapter<InstantPayDebitCardsQuery.ConsumerBankingCustomer>
      {
    public val RESPONSE_NAMES: List<String> = listOf("instantTransfer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayDebitCardsQuery.ConsumerBankingCustomer {
      var instantTransfer: InstantPayDebitCardsQuery.InstantTransfer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because InstantTransfer reads its object once and never
          // rewinds.
          0 -> instantTransfer =
              InstantTransfer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Stops with an error when instantTransfer never appeared; below it is treated as non-null.
      if (instantTransfer == null) missingField(reader, "instantTransfer")

      return InstantPayDebitCardsQuery.ConsumerBankingCustomer(
          instantTransfer = instantTransfer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayDebitCardsQuery.ConsumerBankingCustomer,
    ) {
      writer.name("instantTransfer")
      InstantTransfer.obj().toJson(writer, customScalarAdapters, value.instantTransfer)
    }
  }

  /**
   * @nodoc
   */
  public object Data : Adapter<InstantPayDebitCardsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        InstantPayDebitCardsQuery.Data {
      var consumerBankingCustomer: InstantPayDebitCardsQuery.ConsumerBankingCustomer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null value instead of handing it to the object
          // adapter.
          0 -> consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no missing check, so consumerBankingCustomer stays null both when the name is
      // absent and when its value is null.
      return InstantPayDebitCardsQuery.Data(
          consumerBankingCustomer = consumerBankingCustomer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantPayDebitCardsQuery.Data,
    ) {
      writer.name("consumerBankingCustomer")
      // A null customer is written as a JSON null under the name, which fromJson reads back as
      // null.
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }
  }
}
