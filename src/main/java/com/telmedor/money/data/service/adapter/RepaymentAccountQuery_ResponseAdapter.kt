/*
 * Turns the JSON response of the repayment account query into nested Kotlin data objects, and
 * writes those objects back out as JSON. Parsing starts at Data, which hands
 * consumerBankingCustomer to ConsumerBankingCustomer, which hands repaymentAccount to
 * RepaymentAccount; that adapter in turn delegates accountLocked to AccountLocked and
 * cacheMetadata to CacheMetadata. Each fromJson accepts the fields of one JSON object in any
 * order, keeping each value in a local variable chosen by its index in RESPONSE_NAMES, and builds
 * the object after the loop ends. Each toJson writes the same keys in RESPONSE_NAMES order, and
 * the USDollars and ISO8601DateTime values go through adapters looked up in the shared
 * customScalarAdapters.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.RepaymentAccountQuery
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedReason_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.ConsumerBankingAccountLockedType_ResponseAdapter
import org.joda.time.DateTime

public object RepaymentAccountQuery_ResponseAdapter {
  public object Data : Adapter<RepaymentAccountQuery.Data> {
    /**
     * The position of a name in this list is the branch number in fromJson, so any added or
     * reordered name must be matched in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RepaymentAccountQuery.Data {
      // Stays null if the key never arrives, and no missingField check follows, so an absent
      // customer is accepted.
      var _consumerBankingCustomer: RepaymentAccountQuery.ConsumerBankingCustomer? = null
      while (true) {
        // selectName returns the index of the next recognised key in RESPONSE_NAMES; any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object, and nullable() turns a JSON null into a Kotlin
          // null instead of failing.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RepaymentAccountQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RepaymentAccountQuery.Data,
    ) {
      // The name is written unconditionally, so a null customer is emitted as
      // "consumerBankingCustomer": null rather than being left out.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }
  }

  public object ConsumerBankingCustomer : Adapter<RepaymentAccountQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("repaymentAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RepaymentAccountQuery.ConsumerBankingCustomer {
      var _repaymentAccount: RepaymentAccountQuery.RepaymentAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern as Data: the account object is optional, and a JSON null or a missing key
          // both leave it null.
          0 -> _repaymentAccount = RepaymentAccount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RepaymentAccountQuery.ConsumerBankingCustomer(
        repaymentAccount = _repaymentAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RepaymentAccountQuery.ConsumerBankingCustomer,
    ) {
      writer.name("repaymentAccount")
      RepaymentAccount.obj().nullable().toJson(writer, customScalarAdapters,
          value.repaymentAccount)
    }
  }

  /**
   * Unlike most fields of RepaymentAccount, both cache fields are required here.
   */
  public object CacheMetadata : Adapter<RepaymentAccountQuery.CacheMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("isUpdating", "lastUpdatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RepaymentAccountQuery.CacheMetadata {
      // A null local means that key has not been read yet, which is what the missingField checks
      // after the loop test.
      var _isUpdating: Boolean? = null
      var _lastUpdatedAt: DateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-null BooleanAdapter is used, so a JSON null is not accepted for isUpdating.
          0 -> _isUpdating = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is looked up in customScalarAdapters by the ISO8601DateTime
          // scalar type, so it must be registered there. toJson repeats the same lookup, which
          // keeps both directions on one conversion.
          1 -> _lastUpdatedAt = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when a required key never arrived. For example, a cacheMetadata object
      // that holds only isUpdating fails on lastUpdatedAt.
      return RepaymentAccountQuery.CacheMetadata(
        isUpdating = _isUpdating ?: missingField(reader, "isUpdating"),
        lastUpdatedAt = _lastUpdatedAt ?: missingField(reader, "lastUpdatedAt")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RepaymentAccountQuery.CacheMetadata,
    ) {
      writer.name("isUpdating")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdating)

      writer.name("lastUpdatedAt")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.lastUpdatedAt)
    }
  }

  /**
   * Both the reason and the type of a lock are required enum values.
   */
  public object AccountLocked : Adapter<RepaymentAccountQuery.AccountLocked> {
    public val RESPONSE_NAMES: List<String> = listOf("reason", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RepaymentAccountQuery.AccountLocked {
      var _reason: ConsumerBankingAccountLockedReason? = null
      var _type: ConsumerBankingAccountLockedType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each enum is read through its own generated adapter, and those same adapters write it
          // back in toJson.
          0 -> _reason = ConsumerBankingAccountLockedReason_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _type = ConsumerBankingAccountLockedType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An accountLocked object that lacks either key fails here; a whole accountLocked that is
      // null is handled by the nullable() wrapper in RepaymentAccount.
      return RepaymentAccountQuery.AccountLocked(
        reason = _reason ?: missingField(reader, "reason"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RepaymentAccountQuery.AccountLocked,
    ) {
      writer.name("reason")
      ConsumerBankingAccountLockedReason_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.reason)

      writer.name("type")
      ConsumerBankingAccountLockedType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
    }
  }

  public object RepaymentAccount : Adapter<RepaymentAccountQuery.RepaymentAccount> {
    /**
     * There are eleven names, so index 0 is id and index 10 is cacheMetadata, matching branches 0
     * to 10 below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "accountLocked", "isLocked",
        "accountBalance", "availableBalance", "nickname", "routingNumber", "routingNumberLast4",
        "accountNumber", "accountNumberLast4", "cacheMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RepaymentAccountQuery.RepaymentAccount {
      // Only id and nickname are required. The other nine locals may stay null and are passed
      // straight to the constructor.
      var _id: String? = null
      var _accountLocked: RepaymentAccountQuery.AccountLocked? = null
      var _isLocked: Boolean? = null
      var _accountBalance: Double? = null
      var _availableBalance: Double? = null
      var _nickname: String? = null
      var _routingNumber: String? = null
      var _routingNumberLast4: String? = null
      var _accountNumber: String? = null
      var _accountNumberLast4: String? = null
      var _cacheMetadata: RepaymentAccountQuery.CacheMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and nickname use the non-null StringAdapter, whereas the routing and account
          // numbers below use NullableStringAdapter and accept JSON null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountLocked = AccountLocked.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _isLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Balances are USDollars scalars, read as Double through the registered adapter. With
          // nullable(), {"accountBalance": null} leaves _accountBalance null.
          3 -> _accountBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _availableBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _routingNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _routingNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _accountNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _cacheMetadata = CacheMetadata.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Worked case: {"id":"a1","nickname":"Main"} builds an account whose other nine fields are
      // null, while the same object without nickname throws through missingField.
      return RepaymentAccountQuery.RepaymentAccount(
        id = _id ?: missingField(reader, "id"),
        accountLocked = _accountLocked,
        isLocked = _isLocked,
        accountBalance = _accountBalance,
        availableBalance = _availableBalance,
        nickname = _nickname ?: missingField(reader, "nickname"),
        routingNumber = _routingNumber,
        routingNumberLast4 = _routingNumberLast4,
        accountNumber = _accountNumber,
        accountNumberLast4 = _accountNumberLast4,
        cacheMetadata = _cacheMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RepaymentAccountQuery.RepaymentAccount,
    ) {
      // All eleven keys are written in RESPONSE_NAMES order, including null values, so the output
      // carries every key.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("accountLocked")
      AccountLocked.obj().nullable().toJson(writer, customScalarAdapters, value.accountLocked)

      writer.name("isLocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLocked)

      writer.name("accountBalance")
      // The balance is written with the same USDollars adapter lookup used in fromJson, so its
      // format is set by whichever adapter is registered for that scalar.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.accountBalance)

      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.availableBalance)

      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

      writer.name("routingNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)

      writer.name("routingNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingNumberLast4)

      writer.name("accountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)

      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)

      writer.name("cacheMetadata")
      CacheMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.cacheMetadata)
    }
  }
}
