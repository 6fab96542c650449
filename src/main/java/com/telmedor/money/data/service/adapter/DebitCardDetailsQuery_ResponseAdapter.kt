/*
 * Apollo adapters that convert the debit card details query's JSON response into nested
 * DebitCardDetailsQuery model objects, and back again. Reading flows from Data to
 * ConsumerBankingCustomer to Account. Account reads __typename first, and only for a DebitAccount
 * does it rewind and reread the same object through OnDebitAccount. OnDebitAccount reads card, and
 * Card rewinds and hands the whole card object to the DebitCardFields fragment adapter. The
 * obj(true) wrappers buffer an object so these rewinds can replay it. Writing follows the same
 * nesting, with fragment and inline-fragment fields merged into the enclosing object.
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
import com.telmedor.money.data.service.DebitCardDetailsQuery
import com.telmedor.money.data.service.fragment.DebitCardFields
import com.telmedor.money.data.service.fragment.DebitCardFieldsImpl_ResponseAdapter

object DebitCardDetailsQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  object Data : Adapter<DebitCardDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitCardDetailsQuery.Data {
      var _consumerBankingCustomer: DebitCardDetailsQuery.ConsumerBankingCustomer? = null

      while (true) {
        // selectName gives the index of the matching name in RESPONSE_NAMES. Any other result,
        // including the end of the object, leaves the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitCardDetailsQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DebitCardDetailsQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      // The nullable wrapper writes JSON null when there is no customer.
      value.consumerBankingCustomer.let { ConsumerBankingCustomer.obj().nullable().toJson(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * @nodoc
   */
  object ConsumerBankingCustomer : Adapter<DebitCardDetailsQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitCardDetailsQuery.ConsumerBankingCustomer {
      var _id: String? = null
      var _account: DebitCardDetailsQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering the account object lets Account rewind it after it has seen __typename.
          1 -> _account =
              Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitCardDetailsQuery.ConsumerBankingCustomer(
        id = _id ?: missingField(reader, "id"),
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DebitCardDetailsQuery.ConsumerBankingCustomer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("account")
      value.account.let { Account.obj(true).nullable().toJson(writer,
          customScalarAdapters, it) }
    }
  }

  /**
   * @nodoc
   */
  object Account : Adapter<DebitCardDetailsQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitCardDetailsQuery.Account {
      var __typename: String? = null
      var __onDebitAccount: DebitCardDetailsQuery.OnDebitAccount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is collected here; any other fields in the object are left for
          // OnDebitAccount to read after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename the concrete type cannot be decided, so reading fails with an
      // IllegalStateException.
      check(__typename != null) {
          "__typename was not found"
      }
      // The DebitAccount branch runs only when the type check passes for this __typename. For
      // example, "DebitAccount" fills onDebitAccount, while any other typename leaves it null.
      if(possibleTypes("DebitAccount").evaluate(
              customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,null
          )) {
        // The rewind goes back to the start of the buffered account, so card is found even when it
        // came before __typename.
        reader.rewind()
        __onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      return DebitCardDetailsQuery.Account(
        __typename = __typename,
        onDebitAccount = __onDebitAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DebitCardDetailsQuery.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline-fragment fields are written into the same account object without a name of
      // their own, and only for debit accounts.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  /**
   * @nodoc
   */
  object OnDebitAccount : Adapter<DebitCardDetailsQuery.OnDebitAccount> {
    val RESPONSE_NAMES: List<String> = listOf("card")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitCardDetailsQuery.OnDebitAccount {
      var _card: DebitCardDetailsQuery.Card? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The card is not nullable, and it is buffered so Card can rewind it for the fragment.
          0 -> _card = Card.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitCardDetailsQuery.OnDebitAccount(
        card = _card ?: missingField(reader, "card")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DebitCardDetailsQuery.OnDebitAccount
    ) {
      writer.name("card")
      Card.obj(true).toJson(writer, customScalarAdapters, value.card)
    }
  }

  /**
   * @nodoc
   */
  object Card : Adapter<DebitCardDetailsQuery.Card> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DebitCardDetailsQuery.Card {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Begin of fragment
      reader.rewind()
      // The fragment adapter reads the whole card object again from its start and takes the fields
      // it needs.
      val __debitCardFields: DebitCardFields =
          DebitCardFieldsImpl_ResponseAdapter.DebitCardFields.fromJson(reader, customScalarAdapters)
      // End of fragment

      return DebitCardDetailsQuery.Card(
        __typename = __typename ?: missingField(reader, "__typename"),
        debitCardFields = __debitCardFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DebitCardDetailsQuery.Card
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written into the same card object, after __typename.
      DebitCardFieldsImpl_ResponseAdapter.DebitCardFields.toJson(writer, customScalarAdapters, value.debitCardFields)
    }
  }
}
