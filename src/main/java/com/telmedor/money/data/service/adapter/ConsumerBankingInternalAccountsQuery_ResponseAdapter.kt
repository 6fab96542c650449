/*
 * Converts the JSON response of ConsumerBankingInternalAccountsQuery to and from its Kotlin types,
 * with one adapter object for each level of the result. Data is the entry point. It passes
 * consumerBankingCustomer and consumerBankingProgram to their adapters, and
 * ConsumerBankingCustomer then reads a list of Account and one GoalAccountCreation. Each fromJson
 * collects fields by their index in RESPONSE_NAMES and then builds the result, failing through
 * missingField when a required field never appeared. Each toJson writes the same names in list
 * order.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ConsumerBankingInternalAccountsQuery
import com.telmedor.money.data.service.fragment.InternalAccountFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.GoalAccountCreationStatus
import com.telmedor.money.data.service.type.adapter.GoalAccountCreationStatus_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ConsumerBankingInternalAccountsQuery_ResponseAdapter {

  object Account : Adapter<ConsumerBankingInternalAccountsQuery.Account> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingInternalAccountsQuery.Account {
      // Stays null until the name is read, so a response without __typename fails at missingField
      // below.
      var __typename: String? = null
      while (true) {
        // selectName gives the index of the next name in RESPONSE_NAMES, and any other result ends
        // the loop, so the order of keys in the response does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read from the same object, so start over
      reader.rewind()
      // The fragment adapter parses the rewound object and picks out its own fields, so one JSON
      // object supplies both __typename and internalAccountFields.
      val _internalAccountFields =
          InternalAccountFieldsImpl_ResponseAdapter.InternalAccountFields.fromJson(reader,
          customScalarAdapters)
      return ConsumerBankingInternalAccountsQuery.Account(
        __typename = __typename ?: missingField(reader, "__typename"),
        internalAccountFields = _internalAccountFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingInternalAccountsQuery.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key is written first: the fragment's fields go straight into the same object as
      // __typename, matching how fromJson reads both from one object.
      InternalAccountFieldsImpl_ResponseAdapter.InternalAccountFields.toJson(writer,
          customScalarAdapters, value.internalAccountFields)
    }

    /**
     * Lists only __typename; the fragment's fields are read by the fragment adapter after the
     * rewind, not by this loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  object ConsumerBankingCustomer : Adapter<ConsumerBankingInternalAccountsQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingInternalAccountsQuery.ConsumerBankingCustomer {
      var accounts: List<ConsumerBankingInternalAccountsQuery.Account>? = null
      var goalAccountCreation: ConsumerBankingInternalAccountsQuery.GoalAccountCreation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for a buffered object, which the rewind inside Account.fromJson depends
          // on; list() reads a JSON array into one Account per element.
          0 -> accounts = Account.obj(true).list().fromJson(reader,
              customScalarAdapters)
          1 -> goalAccountCreation = GoalAccountCreation.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response that lacks accounts or goalAccountCreation fails
      // here instead of producing a partial customer.
      return ConsumerBankingInternalAccountsQuery.ConsumerBankingCustomer(
        accounts = accounts ?: missingField(reader, "accounts"),
        goalAccountCreation = goalAccountCreation ?: missingField(reader, "goalAccountCreation")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingInternalAccountsQuery.ConsumerBankingCustomer
    ) {
      writer.name("accounts")
      // Uses the same obj(true).list() chain as fromJson, so the written shape matches what
      // fromJson reads back.
      Account.obj(true).list().toJson(writer, customScalarAdapters,
          value.accounts)

      writer.name("goalAccountCreation")
      GoalAccountCreation.obj().toJson(writer, customScalarAdapters, value.goalAccountCreation)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "accounts",
      "goalAccountCreation"
    )
  }

  object GoalAccountCreation : Adapter<ConsumerBankingInternalAccountsQuery.GoalAccountCreation> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): ConsumerBankingInternalAccountsQuery.GoalAccountCreation {
      var status: GoalAccountCreationStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter converts the JSON value; if the key never appears, status stays null
          // and missingField rejects the object.
          0 -> status = GoalAccountCreationStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingInternalAccountsQuery.GoalAccountCreation(
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingInternalAccountsQuery.GoalAccountCreation
    ) {
      writer.name("status")
      GoalAccountCreationStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )
  }

  object ConsumerBankingProgram : Adapter<ConsumerBankingInternalAccountsQuery.ConsumerBankingProgram> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingInternalAccountsQuery.ConsumerBankingProgram {
      var maxNumberSavingsGoals: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For a response of {"maxNumberSavingsGoals": 5}, index 0 is selected and 5 is read
          // here; without the key the parse fails below.
          0 -> maxNumberSavingsGoals = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingInternalAccountsQuery.ConsumerBankingProgram(
        maxNumberSavingsGoals = maxNumberSavingsGoals ?: missingField(reader, "maxNumberSavingsGoals")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingInternalAccountsQuery.ConsumerBankingProgram
    ) {
      writer.name("maxNumberSavingsGoals")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxNumberSavingsGoals)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "maxNumberSavingsGoals"
    )
  }

  object Data : Adapter<ConsumerBankingInternalAccountsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingInternalAccountsQuery.Data {
      var consumerBankingCustomer:
          ConsumerBankingInternalAccountsQuery.ConsumerBankingCustomer? = null
      var consumerBankingProgram: ConsumerBankingInternalAccountsQuery.ConsumerBankingProgram? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null pass through as a Kotlin null instead of failing.
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> consumerBankingProgram = ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // consumerBankingCustomer has no missingField fallback, so an absent key and an explicit
      // null both give null, while a missing consumerBankingProgram fails the parse.
      return ConsumerBankingInternalAccountsQuery.Data(
        consumerBankingCustomer = consumerBankingCustomer,
        consumerBankingProgram = consumerBankingProgram ?: missingField(reader, "consumerBankingProgram")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingInternalAccountsQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      // Writes null for a null customer, so toJson always emits both keys.
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)

      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters, value.consumerBankingProgram)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer",
      "consumerBankingProgram"
    )
  }
}
