/*
 * Parses the JSON response of SavingsAccountsQuery into its Kotlin model classes and writes those
 * models back to JSON, with one Adapter object per level of the response. Data reads the
 * consumerBankingCustomer object. ConsumerBankingCustomer reads that customer's list of goal
 * accounts, and GoalAccount parses each list element. When an element's __typename matches the
 * GoalAccount inline fragment, GoalAccount hands the same JSON object to OnGoalAccount. Each
 * fromJson matches keys by their index in its RESPONSE_NAMES list until the reader returns any
 * other index, then builds the model, failing through missingField for required keys that never
 * appeared.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.SavingsAccountsQuery
import com.telmedor.money.data.service.type.USDollars

object SavingsAccountsQuery_ResponseAdapter {
  object Data : Adapter<SavingsAccountsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsAccountsQuery.Data {
      // Stays null when the key is absent or its value is JSON null, and the field is nullable, so
      // in either case the result is a Data with no customer.
      var _consumerBankingCustomer: SavingsAccountsQuery.ConsumerBankingCustomer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object with the wrapped adapter, and nullable() returns null
          // for a JSON null without calling ConsumerBankingCustomer.fromJson.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SavingsAccountsQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsAccountsQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer,
          customScalarAdapters, value.consumerBankingCustomer)
    }

    /**
     * Order matters: selectName returns a key's position in this list, and the when branches above
     * match on that number.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")
  }

  object ConsumerBankingCustomer : Adapter<SavingsAccountsQuery.ConsumerBankingCustomer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsAccountsQuery.ConsumerBankingCustomer {
      var _id: String? = null
      var _goalAccounts: List<SavingsAccountsQuery.GoalAccount>? = null
      var _canCreateGoalAccount: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element so that GoalAccount.fromJson can call
          // reader.rewind() on it; an empty array gives an empty list, which still passes the
          // required check below.
          1 -> _goalAccounts = GoalAccount.obj(true).list().fromJson(reader, customScalarAdapters)
          2 -> _canCreateGoalAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required: a key that never appeared leaves its local null, and
      // missingField fails the whole parse.
      return SavingsAccountsQuery.ConsumerBankingCustomer(
        id = _id ?: missingField(reader, "id"),
        goalAccounts = _goalAccounts ?: missingField(reader, "goalAccounts"),
        canCreateGoalAccount = _canCreateGoalAccount ?: missingField(reader, "canCreateGoalAccount")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsAccountsQuery.ConsumerBankingCustomer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("goalAccounts")
      GoalAccount.obj(true).list().toJson(writer, customScalarAdapters, value.goalAccounts)
      writer.name("canCreateGoalAccount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canCreateGoalAccount)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "goalAccounts", "canCreateGoalAccount")
  }

  object GoalAccount : Adapter<SavingsAccountsQuery.GoalAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsAccountsQuery.GoalAccount {
      // Read by its position in RESPONSE_NAMES, __typename decides below whether the inline
      // fragment gets parsed.
      var __typename: String? = null
      var _id: String? = null
      var _availableBalance: Double? = null
      var _onGoalAccount: SavingsAccountsQuery.OnGoalAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // USDollars is a custom scalar, so the Double adapter that customScalarAdapters supplies
          // for it does the conversion, and nullable() lets a JSON null balance through.
          2 -> _availableBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // The loop only ends through this branch, so this check runs on every call: an element
            // without __typename throws IllegalStateException instead of producing a GoalAccount.
            if (__typename == null) {
              throw IllegalStateException("__typename was not found")
            }

            // Re-read the object to parse the GoalAccount inline fragment
            if (possibleTypes("GoalAccount").evaluate(customScalarAdapters.falseVariables, __typename,
                    customScalarAdapters.deferredFragmentIdentifiers, null)) {
              // For example, a __typename of "GoalAccount" makes the condition true, so the reader
              // goes back to the start of this buffered element and OnGoalAccount reads id,
              // nickname and the other fragment fields from it; any other typename leaves
              // onGoalAccount null.
              reader.rewind()
              _onGoalAccount = OnGoalAccount.fromJson(reader, customScalarAdapters)
            }

            break
          }
        }
      }
      // Only id is required here; availableBalance and onGoalAccount may be null.
      return SavingsAccountsQuery.GoalAccount(
        __typename = __typename,
        id = _id ?: missingField(reader, "id"),
        availableBalance = _availableBalance,
        onGoalAccount = _onGoalAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsAccountsQuery.GoalAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.availableBalance)
      // The fragment's fields are written flat into the same JSON object after the base fields,
      // not under a nested key.
      if (value.onGoalAccount != null) {
        OnGoalAccount.toJson(writer, customScalarAdapters, value.onGoalAccount)
      }
    }

    /**
     * Holds only the base fields; the fragment's keys are matched through OnGoalAccount's own list
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableBalance")
  }

  object OnGoalAccount : Adapter<SavingsAccountsQuery.OnGoalAccount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SavingsAccountsQuery.OnGoalAccount {
      var _id: String? = null
      var _priority: Int? = null
      var _nickname: String? = null
      var _reason: String? = null
      var _targetAmount: Double? = null
      var _accountNumberLast4: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _targetAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and nickname are required, while priority, reason, targetAmount and accountNumberLast4
      // stay null when they are absent or JSON null.
      return SavingsAccountsQuery.OnGoalAccount(
        id = _id ?: missingField(reader, "id"),
        priority = _priority,
        nickname = _nickname ?: missingField(reader, "nickname"),
        reason = _reason,
        targetAmount = _targetAmount,
        accountNumberLast4 = _accountNumberLast4
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsAccountsQuery.OnGoalAccount
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("targetAmount")
      // Uses the same USDollars adapter as fromJson, so the written amount has the form that the
      // registered scalar adapter produces.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.targetAmount)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "priority", "nickname", "reason", "targetAmount", "accountNumberLast4")
  }
}
