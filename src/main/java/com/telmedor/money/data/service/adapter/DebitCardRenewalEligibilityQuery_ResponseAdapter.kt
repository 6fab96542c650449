/*
 * Converts the JSON response of the debit card renewal eligibility query to and from nested typed
 * objects, with one adapter object per level: Data, customer, account, debit-account fragment,
 * card, eligibility and reason. Each fromJson collects the fields it knows into local variables in
 * a loop over reader.selectName, checks the required ones, then builds the model; each toJson
 * writes the same keys in a fixed order. Outer adapters reach inner ones through obj() and
 * nullable() wrappers, so a JSON null at an optional level gives a null property rather than a
 * failure. The account level is the only one that reads the same JSON object twice, first to learn
 * its type and then to read the fragment fields for that type.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.DebitCardRenewalEligibilityQuery

object DebitCardRenewalEligibilityQuery_ResponseAdapter {
  object Data : Adapter<DebitCardRenewalEligibilityQuery.Data> {
    /**
     * An absent consumerBankingCustomer key and an explicit JSON null both leave the property
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardRenewalEligibilityQuery.Data {
      var _consumerBankingCustomer: DebitCardRenewalEligibilityQuery.ConsumerBankingCustomer? = null

      // selectName gives the position in RESPONSE_NAMES of the next field this adapter knows; any
      // other result ends the loop, and every fromJson in this file uses this same loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitCardRenewalEligibilityQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    /**
     * Writes only name/value pairs; the surrounding braces come from the caller or from the obj()
     * wrapper that encloses this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardRenewalEligibilityQuery.Data) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }

    /**
     * Order matters: the when branches in fromJson match positions in this list, not key names.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")
  }

  object ConsumerBankingCustomer : Adapter<DebitCardRenewalEligibilityQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardRenewalEligibilityQuery.ConsumerBankingCustomer {
      var _account: DebitCardRenewalEligibilityQuery.Account? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole account object, which is what lets Account.fromJson call
          // reader.rewind() and read it a second time.
          0 -> _account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitCardRenewalEligibilityQuery.ConsumerBankingCustomer(
        account = _account
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardRenewalEligibilityQuery.ConsumerBankingCustomer) {
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
    }

    val RESPONSE_NAMES: List<String> = listOf("account")
  }

  object Account : Adapter<DebitCardRenewalEligibilityQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardRenewalEligibilityQuery.Account {
      var __typename: String? = null
      var _onDebitAccount: DebitCardRenewalEligibilityQuery.OnDebitAccount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is read on this first pass; other keys such as card are passed over
          // here.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type name decides which fragment applies, so the object is rejected without it rather
      // than treated as an optional gap.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: {"__typename":"DebitAccount","card":{...}} matches, so the reader rewinds to the
      // start of the object and OnDebitAccount reads card; any other type name leaves
      // onDebitAccount null and card unread.
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }

      return DebitCardRenewalEligibilityQuery.Account(
        __typename = __typename,
        onDebitAccount = _onDebitAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardRenewalEligibilityQuery.Account) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object after __typename, with no braces of their
      // own, matching how they were read; a null fragment adds nothing.
      value.onDebitAccount?.let { OnDebitAccount.toJson(writer, customScalarAdapters, it) }
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnDebitAccount : Adapter<DebitCardRenewalEligibilityQuery.OnDebitAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardRenewalEligibilityQuery.OnDebitAccount {
      var _card: DebitCardRenewalEligibilityQuery.Card? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // card has no nullable() wrapper, so a JSON null here is not accepted as an empty card.
          0 -> _card = Card.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns, which lets _card be passed on below as non-null.
      if (_card == null) {
        missingField(reader, "card")
      }
      return DebitCardRenewalEligibilityQuery.OnDebitAccount(
        card = _card
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardRenewalEligibilityQuery.OnDebitAccount) {
      writer.name("card")
      Card.obj().toJson(writer, customScalarAdapters, value.card)
    }

    val RESPONSE_NAMES: List<String> = listOf("card")
  }

  object Card : Adapter<DebitCardRenewalEligibilityQuery.Card> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardRenewalEligibilityQuery.Card {
      var _renewalEligibility: DebitCardRenewalEligibilityQuery.RenewalEligibility? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent or null renewalEligibility leaves the card with a null eligibility rather
          // than failing.
          0 -> _renewalEligibility = RenewalEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitCardRenewalEligibilityQuery.Card(
        renewalEligibility = _renewalEligibility
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardRenewalEligibilityQuery.Card) {
      writer.name("renewalEligibility")
      RenewalEligibility.obj().nullable().toJson(writer, customScalarAdapters, value.renewalEligibility)
    }

    val RESPONSE_NAMES: List<String> = listOf("renewalEligibility")
  }

  object RenewalEligibility : Adapter<DebitCardRenewalEligibilityQuery.RenewalEligibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardRenewalEligibilityQuery.RenewalEligibility {
      var _eligible: Boolean? = null
      var _ineligibleReason: DebitCardRenewalEligibilityQuery.IneligibleReason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _eligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ineligibleReason = IneligibleReason.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // eligible is required while ineligibleReason may be absent or null; for example
      // {"eligible":true} gives a RenewalEligibility with ineligibleReason null.
      if (_eligible == null) {
        missingField(reader, "eligible")
      }
      return DebitCardRenewalEligibilityQuery.RenewalEligibility(
        eligible = _eligible,
        ineligibleReason = _ineligibleReason
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardRenewalEligibilityQuery.RenewalEligibility) {
      writer.name("eligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.eligible)

      writer.name("ineligibleReason")
      IneligibleReason.obj().nullable().toJson(writer, customScalarAdapters, value.ineligibleReason)
    }

    /**
     * eligible is index 0 and ineligibleReason index 1, so keys are matched correctly whatever
     * order they arrive in.
     */
    val RESPONSE_NAMES: List<String> = listOf("eligible", "ineligibleReason")
  }

  object IneligibleReason : Adapter<DebitCardRenewalEligibilityQuery.IneligibleReason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitCardRenewalEligibilityQuery.IneligibleReason {
      var _message: String? = null
      var _suggestion: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _suggestion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // suggestion may be null or absent, but a reason without message is rejected.
      if (_message == null) {
        missingField(reader, "message")
      }
      return DebitCardRenewalEligibilityQuery.IneligibleReason(
        message = _message,
        suggestion = _suggestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitCardRenewalEligibilityQuery.IneligibleReason) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)

      writer.name("suggestion")
      // suggestion is always written, as JSON null when empty, so the output always has both keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.suggestion)
    }

    val RESPONSE_NAMES: List<String> = listOf("message", "suggestion")
  }
}
