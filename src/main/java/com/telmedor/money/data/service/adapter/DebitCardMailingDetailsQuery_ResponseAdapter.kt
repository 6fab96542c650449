/*
 * Converts the JSON response of the debit card mailing details query to and from typed objects,
 * with one nested adapter per level: Data holds the customer, the customer holds an account and a
 * mailing address, and a debit account carries a card with two estimated delivery dates. Each
 * fromJson collects fields into local variables in a loop over reader.selectName, then builds the
 * result, and fails through missingField when a non-null field never arrived. Each toJson writes
 * the same names in a fixed order. Account reads __typename first and, for a DebitAccount, rewinds
 * the buffered object to read the card fields a second time.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.DebitCardMailingDetailsQuery
import com.telmedor.money.data.service.type.ISO8601Date

object DebitCardMailingDetailsQuery_ResponseAdapter {
  object Data : Adapter<DebitCardMailingDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf("consumerBankingCustomer")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardMailingDetailsQuery.Data  {
      var _consumerBankingCustomer: DebitCardMailingDetailsQuery.ConsumerBankingCustomer? = null
      // selectName gives the index of a name in RESPONSE_NAMES, so the order of that list fixes
      // the numbers matched below; any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() turns a JSON null into a
          // null customer instead of an error.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitCardMailingDetailsQuery.Data(
        _consumerBankingCustomer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardMailingDetailsQuery.Data) {
      writer.name("consumerBankingCustomer")
      // A null customer is written as JSON null under the name rather than leaving the name out.
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  object ConsumerBankingCustomer : Adapter<DebitCardMailingDetailsQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES = listOf("id", "account", "mailingAddress")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardMailingDetailsQuery.ConsumerBankingCustomer  {
      var _id: String? = null
      var _account: DebitCardMailingDetailsQuery.Account? = null
      var _mailingAddress: DebitCardMailingDetailsQuery.MailingAddress? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the account object, and Account.fromJson relies on that buffer to
          // call reader.rewind() and read the same fields again.
          1 -> _account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _mailingAddress = MailingAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: if the loop ended without it, missingField fails the whole parse, while a
      // missing account or mailing address simply stays null.
      return DebitCardMailingDetailsQuery.ConsumerBankingCustomer(
        _id ?: missingField(reader, "id"),
        _account,
        _mailingAddress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardMailingDetailsQuery.ConsumerBankingCustomer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
      writer.name("mailingAddress")
      MailingAddress.obj().nullable().toJson(writer, customScalarAdapters, value.mailingAddress)
    }
  }

  object Account : Adapter<DebitCardMailingDetailsQuery.Account> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardMailingDetailsQuery.Account  {
      var __typename: String? = null
      var _onDebitAccount: DebitCardMailingDetailsQuery.OnDebitAccount? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without __typename the fragment test below cannot be decided, so the parse stops with the
      // IllegalStateException thrown by check.
      check(__typename != null) { "__typename was not found" }
      // The DebitAccount fragment is read again from the start of this object
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Example: with __typename "DebitAccount" the reader returns to the object start and
        // OnDebitAccount picks out card; with any other typename, onDebitAccount stays null.
        reader.rewind()
        _onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      return DebitCardMailingDetailsQuery.Account(
        __typename,
        _onDebitAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardMailingDetailsQuery.Account) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment has no name of its own in the JSON: its card field is written into the same
      // object right after __typename, and nothing is written for it when it is null.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  object MailingAddress : Adapter<DebitCardMailingDetailsQuery.MailingAddress> {
    val RESPONSE_NAMES = listOf("street1", "street2", "city", "state", "zip")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardMailingDetailsQuery.MailingAddress  {
      var _street1: String? = null
      var _street2: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _street1 = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _street2 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _city = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _state = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All five address parts, street2 included, are non-null, and a missing one fails the parse
      // through missingField; an address that is JSON null as a whole was already turned into null
      // by the caller's nullable().
      return DebitCardMailingDetailsQuery.MailingAddress(
        _street1 ?: missingField(reader, "street1"),
        _street2 ?: missingField(reader, "street2"),
        _city ?: missingField(reader, "city"),
        _state ?: missingField(reader, "state"),
        _zip ?: missingField(reader, "zip")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardMailingDetailsQuery.MailingAddress) {
      writer.name("street1")
      StringAdapter.toJson(writer, customScalarAdapters, value.street1)
      writer.name("street2")
      StringAdapter.toJson(writer, customScalarAdapters, value.street2)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  object OnDebitAccount : Adapter<DebitCardMailingDetailsQuery.OnDebitAccount> {
    val RESPONSE_NAMES = listOf("card")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardMailingDetailsQuery.OnDebitAccount  {
      var _card: DebitCardMailingDetailsQuery.Card? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the other nested objects, card has no nullable() wrapper, so a JSON null here
          // is not accepted as a value.
          0 -> _card = Card.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A DebitAccount whose object lacks card fails here with missingField.
      return DebitCardMailingDetailsQuery.OnDebitAccount(
        _card ?: missingField(reader, "card")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardMailingDetailsQuery.OnDebitAccount) {
      writer.name("card")
      Card.obj().toJson(writer, customScalarAdapters, value.card)
    }
  }

  object Card : Adapter<DebitCardMailingDetailsQuery.Card> {
    val RESPONSE_NAMES = listOf("lowerEstimatedDeliveryDate", "upperEstimatedDeliveryDate")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardMailingDetailsQuery.Card  {
      var _lowerEstimatedDeliveryDate: String? = null
      var _upperEstimatedDeliveryDate: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both dates go through whatever adapter customScalarAdapters holds for the ISO8601Date
          // scalar, typed as String, and either date may be null or absent, which leaves it null.
          0 -> _lowerEstimatedDeliveryDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _upperEstimatedDeliveryDate = customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitCardMailingDetailsQuery.Card(
        _lowerEstimatedDeliveryDate,
        _upperEstimatedDeliveryDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardMailingDetailsQuery.Card) {
      writer.name("lowerEstimatedDeliveryDate")
      // Writing uses the same scalar adapter lookup, so a date that is read and written back
      // passes through that adapter both ways; null dates are written as JSON null.
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.lowerEstimatedDeliveryDate)
      writer.name("upperEstimatedDeliveryDate")
      customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable().toJson(writer, customScalarAdapters, value.upperEstimatedDeliveryDate)
    }
  }
}
