/*
 * Converts the JSON response for the customer's goal accounts into the query's Kotlin model
 * objects, and back. Data reads an optional customer, which reads a required list of accounts.
 * Each account reads its shared fields and its nested lock and cache objects. When its __typename
 * matches GoalAccount, the account rewinds and reads the goal-only fields in a second pass. Each
 * fromJson loops on selectName until a name outside its list comes back, then calls missingField
 * for any required value still null. Money fields use the adapter registered for USDollars as
 * Double, and timestamps use the ISO8601DateTime adapter as Joda DateTime.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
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
import com.telmedor.money.data.service.ConsumerBankingCustomerGoalAccountsQuery
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedReason_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedType_ResponseAdapter

import org.joda.time.DateTime

object ConsumerBankingCustomerGoalAccountsQuery_ResponseAdapter {
  object Data : Adapter<ConsumerBankingCustomerGoalAccountsQuery.Data> {
    /**
     * Each index in RESPONSE_NAMES is the number matched in the when below, so the list and the
     * branches must be reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCustomerGoalAccountsQuery.Data {
      // Stays null if the key is absent or holds JSON null; Data accepts a null customer, so no
      // missingField call follows.
      var _consumerBankingCustomer: ConsumerBankingCustomerGoalAccountsQuery.ConsumerBankingCustomer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
            _consumerBankingCustomer =
                ConsumerBankingCustomer.obj().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingCustomerGoalAccountsQuery.Data(_consumerBankingCustomer)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCustomerGoalAccountsQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      // obj() wraps the adapter so the nested object is opened and closed around its fields, and
      // nullable() writes JSON null when there is no customer.
      ConsumerBankingCustomer.obj().nullable().toJson(writer,
          customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  object ConsumerBankingCustomer :
      Adapter<ConsumerBankingCustomerGoalAccountsQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("accounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCustomerGoalAccountsQuery.ConsumerBankingCustomer {
      var _accounts: List<ConsumerBankingCustomerGoalAccountsQuery.Account>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each account object so that Account.fromJson can call
          // reader.rewind(). An absent accounts key ends in missingField, and an empty list is
          // accepted as is.
          0 ->
            _accounts = Account.obj(true).list().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingCustomerGoalAccountsQuery.ConsumerBankingCustomer(
          _accounts ?: missingField(reader, "accounts"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCustomerGoalAccountsQuery.ConsumerBankingCustomer
    ) {
      writer.name("accounts")
      Account.obj(true).list().toJson(writer, customScalarAdapters,
          value.accounts)
    }
  }

  object Account : Adapter<ConsumerBankingCustomerGoalAccountsQuery.Account> {
    /**
     * There are twelve names with indices 0 to 11. The goal-only fields are left out, so the first
     * pass skips them.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "accountBalance",
        "accountLocked", "accountNumber", "accountNumberLast4", "availableBalance", "id",
        "isLocked", "nickname", "routingNumber", "routingNumberLast4", "cacheMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCustomerGoalAccountsQuery.Account {
      var __typename: String? = null
      var _accountBalance: Double? = null
      var _accountLocked: ConsumerBankingCustomerGoalAccountsQuery.AccountLocked? = null
      var _accountNumber: String? = null
      var _accountNumberLast4: String? = null
      var _availableBalance: Double? = null
      var id: String? = null
      var _isLocked: Boolean? = null
      var nickname: String? = null
      var _routingNumber: String? = null
      var _routingNumberLast4: String? = null
      var _cacheMetadata: ConsumerBankingCustomerGoalAccountsQuery.CacheMetadata? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter; if the key is absent, the check after the
          // loop reports it.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The adapter registered for USDollars produces a Double, and nullable() keeps a JSON
          // null balance as null.
          1 -> _accountBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _accountLocked =
              AccountLocked.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 ->
            _accountNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 ->
            _accountNumberLast4 = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          5 -> _availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          // id and nickname use non-null adapters; if either key is absent, missingField reports
          // it when the Account is built.
          6 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          9 ->
            _routingNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 ->
            _routingNumberLast4 = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
          11 -> _cacheMetadata =
              CacheMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // possibleTypes evaluation below needs a non-null type name, so a response without
      // __typename fails here with this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Read the GoalAccount fragment fields again from the start when the type matches
      var _onGoalAccount: ConsumerBankingCustomerGoalAccountsQuery.OnGoalAccount? = null
      // For example, __typename "GoalAccount" leads to a rewind and a second read, while any other
      // type name leaves _onGoalAccount null.
      if (possibleTypes("GoalAccount").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves back to the start of the buffered account object, so OnGoalAccount's own
        // selectName loop can find priority, reason and targetAmount.
        reader.rewind()
        _onGoalAccount = OnGoalAccount.fromJson(reader, customScalarAdapters)
      }

      // Arguments are passed by position and must follow Account's constructor order, with the
      // fragment last.
      return ConsumerBankingCustomerGoalAccountsQuery.Account(__typename, _accountBalance,
          _accountLocked, _accountNumber, _accountNumberLast4, _availableBalance,
          id ?: missingField(reader, "id"), _isLocked,
          nickname ?: missingField(reader, "nickname"), _routingNumber, _routingNumberLast4,
          _cacheMetadata, _onGoalAccount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCustomerGoalAccountsQuery.Account
    ) {
      // Fields are written in RESPONSE_NAMES order with no beginObject here; the obj() wrapper
      // used by callers opens and closes the object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("accountBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.accountBalance)
      writer.name("accountLocked")
      AccountLocked.obj().nullable().toJson(writer, customScalarAdapters,
          value.accountLocked)
      writer.name("accountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumberLast4)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.availableBalance)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isLocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLocked)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("routingNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
      writer.name("routingNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.routingNumberLast4)
      writer.name("cacheMetadata")
      CacheMetadata.obj().nullable().toJson(writer, customScalarAdapters,
          value.cacheMetadata)
      // The fragment fields are written flat into the same object after the shared fields. Its
      // toJson is called directly, without obj(), so no nested object appears, and reading that
      // output back finds them on the rewind pass.
      if (value.onGoalAccount != null) {
        OnGoalAccount.toJson(writer, customScalarAdapters, value.onGoalAccount)
      }
    }
  }

  /**
   * Both fields are required: if either key is absent, fromJson fails through missingField.
   */
  object CacheMetadata : Adapter<ConsumerBankingCustomerGoalAccountsQuery.CacheMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("isUpdating", "lastUpdatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCustomerGoalAccountsQuery.CacheMetadata {
      var isUpdating: Boolean? = null
      var _lastUpdatedAt: DateTime? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isUpdating = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // This adapter is not wrapped in nullable(), which matches a required timestamp.
          1 -> _lastUpdatedAt =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingCustomerGoalAccountsQuery.CacheMetadata(
          isUpdating ?: missingField(reader, "isUpdating"),
          _lastUpdatedAt ?: missingField(reader, "lastUpdatedAt"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCustomerGoalAccountsQuery.CacheMetadata
    ) {
      writer.name("isUpdating")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdating)
      writer.name("lastUpdatedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.lastUpdatedAt)
    }
  }

  /**
   * Its three fields are all optional, so a GoalAccount whose JSON has none of them still yields
   * OnGoalAccount(null, null, null) rather than a null fragment.
   */
  object OnGoalAccount : Adapter<ConsumerBankingCustomerGoalAccountsQuery.OnGoalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("priority", "reason", "targetAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCustomerGoalAccountsQuery.OnGoalAccount {
      var priority: Int? = null
      var reason: String? = null
      var _targetAmount: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reason here is a nullable String, unlike AccountLocked.reason, which is an enum.
          0 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _targetAmount =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No missingField calls are needed, because every field may be null.
      return ConsumerBankingCustomerGoalAccountsQuery.OnGoalAccount(priority, reason, _targetAmount)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCustomerGoalAccountsQuery.OnGoalAccount
    ) {
      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("targetAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.targetAmount)
    }
  }

  /**
   * The lock reason and type are both required enums; a JSON null for accountLocked never reaches
   * this adapter, because callers wrap it in nullable().
   */
  object AccountLocked : Adapter<ConsumerBankingCustomerGoalAccountsQuery.AccountLocked> {
    val RESPONSE_NAMES: List<String> = listOf("reason", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCustomerGoalAccountsQuery.AccountLocked {
      var reason: ConsumerBankingAccountLockedReason? = null
      var type: ConsumerBankingAccountLockedType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The generated enum adapters turn the JSON string into a
          // ConsumerBankingAccountLockedReason or ConsumerBankingAccountLockedType value.
          0 -> reason = ConsumerBankingAccountLockedReason_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> type = ConsumerBankingAccountLockedType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key is absent, either enum stays null and missingField fails the read.
      return ConsumerBankingCustomerGoalAccountsQuery.AccountLocked(
          reason ?: missingField(reader, "reason"),
          type ?: missingField(reader, "type"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCustomerGoalAccountsQuery.AccountLocked
    ) {
      // Writing happens in the same order as RESPONSE_NAMES, through the same enum adapters.
      writer.name("reason")
      ConsumerBankingAccountLockedReason_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.reason)
      writer.name("type")
      ConsumerBankingAccountLockedType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
    }
  }
}
