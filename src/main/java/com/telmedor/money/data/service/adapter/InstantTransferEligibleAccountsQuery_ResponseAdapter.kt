/*
 * Converts the JSON response of the instant-transfer-eligible-accounts query to and from nested
 * Kotlin objects through Apollo's Adapter interface. Data reads the top-level object and hands the
 * nested value to ConsumerBankingCustomer, which in turn hands its instantTransfer field to
 * InstantTransfer. The two inner adapters read their own named fields and then rewind the reader,
 * so that fragment adapters can make fresh passes over the same JSON object. Writing mirrors
 * reading: each adapter writes its own named fields, and then the fragment adapters write theirs
 * into the same open object.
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
import com.telmedor.money.data.service.InstantTransferEligibleAccountsQuery
import com.telmedor.money.data.service.fragment.InstantTransferDebitCardsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.InternalDebitAccountsImpl_ResponseAdapter
import com.telmedor.money.data.service.fragment.InternalSavingsAccountsImpl_ResponseAdapter

public object InstantTransferEligibleAccountsQuery_ResponseAdapter {
  public object Data : Adapter<InstantTransferEligibleAccountsQuery.Data> {
    /**
     * selectName returns the position of a name in this list, so index 0 in fromJson stands for
     * consumerBankingCustomer.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): InstantTransferEligibleAccountsQuery.Data {
      var _consumerBankingCustomer: InstantTransferEligibleAccountsQuery.ConsumerBankingCustomer? = null
      // The loop stops as soon as selectName returns anything other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) requests a buffered object, which the rewind calls in
          // ConsumerBankingCustomer rely on. nullable() lets a JSON null through, and an absent
          // key also leaves the value null.
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return InstantTransferEligibleAccountsQuery.Data(
      consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantTransferEligibleAccountsQuery.Data,
    ) {
      writer.name("consumerBankingCustomer")
      // A null value is written as a JSON null under the name written just above.
      ConsumerBankingCustomer.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }
  }

  public object ConsumerBankingCustomer :
      Adapter<InstantTransferEligibleAccountsQuery.ConsumerBankingCustomer> {
    /**
     * Indices 0 and 1 map to __typename and instantTransfer in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "instantTransfer")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        InstantTransferEligibleAccountsQuery.ConsumerBankingCustomer {
      var __typename: String? = null
      var instantTransfer: InstantTransferEligibleAccountsQuery.InstantTransfer? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> instantTransfer = InstantTransfer.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // rewind returns the reader to the start of this object, so the savings fragment adapter
      // reads it again from the beginning. Without the rewind, that adapter would start where the
      // loop above stopped.
      reader.rewind()
      val internalSavingsAccounts =
          InternalSavingsAccountsImpl_ResponseAdapter.InternalSavingsAccounts.fromJson(reader, customScalarAdapters)

      // A second rewind is needed because the savings pass consumed the object again. Each
      // fragment gets its own full pass.
      reader.rewind()
      val internalDebitAccounts =
          InternalDebitAccountsImpl_ResponseAdapter.InternalDebitAccounts.fromJson(reader, customScalarAdapters)

      // missingField throws when a required field was never seen. Here both __typename and
      // instantTransfer are required, whereas the top-level consumerBankingCustomer may be null.
      return InstantTransferEligibleAccountsQuery.ConsumerBankingCustomer(
      __typename = __typename ?: missingField(reader, "__typename"),
      instantTransfer = instantTransfer ?: missingField(reader, "instantTransfer"),
      internalDebitAccounts = internalDebitAccounts,
      internalSavingsAccounts = internalSavingsAccounts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantTransferEligibleAccountsQuery.ConsumerBankingCustomer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("instantTransfer")
      InstantTransfer.obj(true).toJson(writer, customScalarAdapters,
          value.instantTransfer)
      // The fragment adapters write no name of their own. Their fields land inside the object that
      // already holds __typename and instantTransfer.
      InternalSavingsAccountsImpl_ResponseAdapter.InternalSavingsAccounts.toJson(
          writer,
          customScalarAdapters,
          value.internalSavingsAccounts
      )
      InternalDebitAccountsImpl_ResponseAdapter.InternalDebitAccounts.toJson(
          writer,
          customScalarAdapters,
          value.internalDebitAccounts
      )
    }
  }

  public object InstantTransfer : Adapter<InstantTransferEligibleAccountsQuery.InstantTransfer> {
    /**
     * Only __typename is read by name here. The debit-card fields come from the fragment pass
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): InstantTransferEligibleAccountsQuery.InstantTransfer {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The reader is rewound so the debit-cards fragment adapter reads this object from its
      // start.
      reader.rewind()
      val instantTransferDebitCards =
          InstantTransferDebitCardsImpl_ResponseAdapter.InstantTransferDebitCards.fromJson(reader, customScalarAdapters)

      // A missing __typename throws, even if the fragment pass succeeded.
      return InstantTransferEligibleAccountsQuery.InstantTransfer(
      __typename = __typename ?: missingField(reader, "__typename"),
      instantTransferDebitCards = instantTransferDebitCards
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: InstantTransferEligibleAccountsQuery.InstantTransfer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written after __typename, within the same object.
      InstantTransferDebitCardsImpl_ResponseAdapter.InstantTransferDebitCards.toJson(
          writer,
          customScalarAdapters,
          value.instantTransferDebitCards
      )
    }
  }
}
