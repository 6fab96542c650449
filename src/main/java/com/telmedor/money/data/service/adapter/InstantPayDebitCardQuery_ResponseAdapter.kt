/*
 * Converts the JSON response of InstantPayDebitCardQuery to its Kotlin model and back, nesting the
 * Data, ConsumerBankingCustomer, InstantTransfer and DebitCard adapters the way the response nests
 * its objects. Only consumerBankingCustomer may be null or absent, while instantTransfer,
 * debitCard and __typename are required and checked with missingField. DebitCard is parsed from a
 * buffered copy of its object so the same fields can be read twice: once for __typename and once
 * by the InstantPayDebitCardFields fragment adapter.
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
import com.telmedor.money.data.service.InstantPayDebitCardQuery
import com.telmedor.money.data.service.fragment.InstantPayDebitCardFieldsImpl_ResponseAdapter

object InstantPayDebitCardQuery_ResponseAdapter {
  /**
   * @see [Data] for response root field
   */
  object Data : Adapter<InstantPayDebitCardQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstantPayDebitCardQuery.Data {
      var consumerBankingCustomer: InstantPayDebitCardQuery.ConsumerBankingCustomer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key or a JSON null leaves consumerBankingCustomer null, which Data accepts
          // without error.
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return InstantPayDebitCardQuery.Data(
          consumerBankingCustomer = consumerBankingCustomer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InstantPayDebitCardQuery.Data) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  /**
   * @see [InstantPayDebitCardQuery.ConsumerBankingCustomer]
   */
  object ConsumerBankingCustomer : Adapter<InstantPayDebitCardQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "instantTransfer",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstantPayDebitCardQuery.ConsumerBankingCustomer {
      var instantTransfer: InstantPayDebitCardQuery.InstantTransfer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> instantTransfer = InstantTransfer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField ends parsing with an error, so {"consumerBankingCustomer":{}} fails here
      // rather than returning a customer with no transfer.
      if (instantTransfer == null) {
        missingField(reader, "instantTransfer")
      }

      return InstantPayDebitCardQuery.ConsumerBankingCustomer(
          instantTransfer = instantTransfer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InstantPayDebitCardQuery.ConsumerBankingCustomer) {
      writer.name("instantTransfer")
      InstantTransfer.obj().toJson(writer, customScalarAdapters, value.instantTransfer)
    }
  }

  /**
   * @see [InstantPayDebitCardQuery.InstantTransfer]
   */
  object InstantTransfer : Adapter<InstantPayDebitCardQuery.InstantTransfer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "debitCard",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstantPayDebitCardQuery.InstantTransfer {
      var debitCard: InstantPayDebitCardQuery.DebitCard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // buffered = true makes obj() read the whole debitCard object up front, which is what
          // lets DebitCard.fromJson call reader.rewind() and parse the same object a second time.
          0 -> debitCard = DebitCard.obj(buffered = true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (debitCard == null) {
        missingField(reader, "debitCard")
      }

      return InstantPayDebitCardQuery.InstantTransfer(
          debitCard = debitCard
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InstantPayDebitCardQuery.InstantTransfer) {
      writer.name("debitCard")
      DebitCard.obj(buffered = true).toJson(writer, customScalarAdapters, value.debitCard)
    }
  }

  /**
   * @see [InstantPayDebitCardQuery.DebitCard]
   */
  object DebitCard : Adapter<InstantPayDebitCardQuery.DebitCard> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Only __typename is picked up in this first pass; the object's other keys are left for the
     * fragment adapter after the rewind.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InstantPayDebitCardQuery.DebitCard {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the same object, so go back to its start first
      reader.rewind()
      // The fragment adapter starts again at the first key of the debitCard object and reads its
      // own fields, so both passes see the same data.
      val instantPayDebitCardFields = InstantPayDebitCardFieldsImpl_ResponseAdapter.InstantPayDebitCardFields.fromJson(reader, customScalarAdapters)
      // This check comes after the fragment read, so the fragment adapter has already parsed the
      // object before a missing __typename stops parsing with an error.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return InstantPayDebitCardQuery.DebitCard(
          __typename = __typename,
          instantPayDebitCardFields = instantPayDebitCardFields
      )
    }

    /**
     * __typename is written, then the fragment adapter is called with no name in between, so the
     * fragment's fields land in the same debitCard object and form one flat object, as in the
     * response.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InstantPayDebitCardQuery.DebitCard) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      InstantPayDebitCardFieldsImpl_ResponseAdapter.InstantPayDebitCardFields.toJson(writer, customScalarAdapters, value.instantPayDebitCardFields)
    }
  }
}
