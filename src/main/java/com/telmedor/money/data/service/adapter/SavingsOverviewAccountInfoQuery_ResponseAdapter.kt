/*
 * Converts the savings overview query's JSON response into its Kotlin data classes and back, with
 * one nested adapter object for each level of the response tree. Parsing starts at Data, which
 * passes each field it finds to the adapter for the child object; the nullable wrapper turns a
 * JSON null into a Kotlin null. Account decodes balances through the adapter registered for the
 * USDollars custom scalar. AutoSavingsInfo reads its object twice, first for the type name and
 * then, after a rewind, through the shared fragment adapter. Writing walks the same tree in the
 * same field order.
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
import com.telmedor.money.data.service.SavingsOverviewAccountInfoQuery
import com.telmedor.money.data.service.fragment.AutoSavingsInfoImpl_ResponseAdapter
import com.telmedor.money.data.service.type.USDollars

object SavingsOverviewAccountInfoQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  object Data : Adapter<SavingsOverviewAccountInfoQuery.Data> {
    /**
     * Each loop pass asks selectName for the index of the next field in RESPONSE_NAMES, and the
     * branch with that index stores the value; any other result takes the else branch and ends the
     * object.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SavingsOverviewAccountInfoQuery.Data {
      // Both fields start null and neither is checked afterwards, so a missing key and an explicit
      // JSON null give the same result.
      var _consumerBankingCustomer: SavingsOverviewAccountInfoQuery.ConsumerBankingCustomer? = null
      var _savings: SavingsOverviewAccountInfoQuery.Savings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsOverviewAccountInfoQuery.Data(
      consumerBankingCustomer = _consumerBankingCustomer, savings = _savings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewAccountInfoQuery.Data
    ) {
      // Both names are always written, and a null value is written as JSON null rather than being
      // left out.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
    }

    /**
     * The when branches in fromJson match on positions in this list, so reordering it means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer", "savings")
  }

  /**
   * @nodoc
   */
  object ConsumerBankingCustomer : Adapter<SavingsOverviewAccountInfoQuery.ConsumerBankingCustomer> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SavingsOverviewAccountInfoQuery.ConsumerBankingCustomer {
      // The id has no default: if the loop never sets it, missingField raises an error naming
      // "id", while account may stay null.
      var _id: String? = null
      var _account: SavingsOverviewAccountInfoQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not wrapped in nullable here, so this field does not accept a JSON
          // null the way account does.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _account = Account.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsOverviewAccountInfoQuery.ConsumerBankingCustomer(
        id = _id ?: missingField(reader, "id"),
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewAccountInfoQuery.ConsumerBankingCustomer
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account")
      Account.obj().nullable().toJson(writer, customScalarAdapters, value.account)
    }

    val RESPONSE_NAMES: List<String> = listOf("id", "account")
  }

  /**
   * @nodoc
   */
  object Account : Adapter<SavingsOverviewAccountInfoQuery.Account> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SavingsOverviewAccountInfoQuery.Account {
      // Both balances are optional; each is decoded by whatever adapter customScalarAdapters holds
      // for USDollars, which must produce Double values.
      var _availableBalance: Double? = null
      var _accountBalance: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _accountBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsOverviewAccountInfoQuery.Account(
        availableBalance = _availableBalance,
        accountBalance = _accountBalance
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewAccountInfoQuery.Account
    ) {
      writer.name("availableBalance")
      // Writing looks up the same USDollars adapter as reading, so a balance goes through one
      // conversion both ways.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters,
          value.availableBalance)
      writer.name("accountBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters,
          value.accountBalance)
    }

    val RESPONSE_NAMES: List<String> = listOf("availableBalance", "accountBalance")
  }

  /**
   * @nodoc
   */
  object Savings : Adapter<SavingsOverviewAccountInfoQuery.Savings> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SavingsOverviewAccountInfoQuery.Savings {
      var _autoSavingsInfo: SavingsOverviewAccountInfoQuery.AutoSavingsInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the object, which the rewind in AutoSavingsInfo.fromJson
          // needs in order to read it a second time.
          0 -> _autoSavingsInfo = AutoSavingsInfo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SavingsOverviewAccountInfoQuery.Savings(
        autoSavingsInfo = _autoSavingsInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewAccountInfoQuery.Savings
    ) {
      writer.name("autoSavingsInfo")
      AutoSavingsInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.autoSavingsInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("autoSavingsInfo")
  }

  /**
   * @nodoc
   */
  object AutoSavingsInfo : Adapter<SavingsOverviewAccountInfoQuery.AutoSavingsInfo> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): SavingsOverviewAccountInfoQuery.AutoSavingsInfo {
      // The first pass reads only __typename.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind returns to the start of the buffered object so that the fragment adapter can
      // read its fields from the beginning.
      reader.rewind()
      val autoSavingsInfo = AutoSavingsInfoImpl_ResponseAdapter.AutoSavingsInfo.fromJson(reader,
          customScalarAdapters)
      // __typename is required, and missingField raises an error if the first pass did not find
      // it.
      return SavingsOverviewAccountInfoQuery.AutoSavingsInfo(
        __typename = __typename ?: missingField(reader, "__typename"), autoSavingsInfo = autoSavingsInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SavingsOverviewAccountInfoQuery.AutoSavingsInfo
    ) {
      // No name is written for the fragment, so its fields land in the same JSON object right
      // after __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AutoSavingsInfoImpl_ResponseAdapter.AutoSavingsInfo.toJson(writer, customScalarAdapters,
          value.autoSavingsInfo)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
