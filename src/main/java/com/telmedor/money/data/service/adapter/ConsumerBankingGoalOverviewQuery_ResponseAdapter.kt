/*
 * Converts the goal overview query's JSON response to and from its Kotlin model through nested
 * adapters: Data holds consumerBankingCustomer, which holds account, and OnGoalAccount reads the
 * fields that apply only to a GoalAccount. Each fromJson walks the object's keys with selectName
 * against its RESPONSE_NAMES and builds the model from the values it matched. Each toJson writes
 * the fields back in a fixed order. Account is read through a buffered object adapter, so it can
 * rewind and parse the same object a second time for the fragment fields. Dollar amounts go
 * through the custom scalar adapter registered for USDollars.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.ConsumerBankingGoalOverviewQuery
import com.telmedor.money.data.service.type.USDollars

public object ConsumerBankingGoalOverviewQuery_ResponseAdapter {
  public object Data : Adapter<ConsumerBankingGoalOverviewQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingGoalOverviewQuery.Data {
      var _consumerBankingCustomer: ConsumerBankingGoalOverviewQuery.ConsumerBankingCustomer? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the surrounding braces, and nullable() turns a JSON null into a null
          // customer; a key missing from the response also leaves the field null.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingGoalOverviewQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingGoalOverviewQuery.Data,
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }

    /**
     * Order matters: selectName returns the position of the matched name in this list, and that
     * position picks the branch of the when.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer")
  }

  public object ConsumerBankingCustomer :
      Adapter<ConsumerBankingGoalOverviewQuery.ConsumerBankingCustomer> {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingGoalOverviewQuery.ConsumerBankingCustomer {
      var _account: ConsumerBankingGoalOverviewQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the account object, which lets the rewind in Account.fromJson read
          // that object a second time.
          0 -> _account = Account.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingGoalOverviewQuery.ConsumerBankingCustomer(
        account = _account
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingGoalOverviewQuery.ConsumerBankingCustomer,
    ) {
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.account)
    }

    public val RESPONSE_NAMES: List<String> = listOf("account")
  }

  public object Account : Adapter<ConsumerBankingGoalOverviewQuery.Account> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingGoalOverviewQuery.Account {
      var _typename: String? = null
      var _id: String? = null
      var _availableBalance: Double? = null
      var onGoalAccount: ConsumerBankingGoalOverviewQuery.OnGoalAccount? = null
      // Fields can arrive in any order; each matched key is stored, and the scan ends when
      // selectName returns an index outside this list's range.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // availableBalance is decoded as a Double by whatever adapter is registered for the
          // USDollars scalar, and nullable() accepts a JSON null.
          2 -> _availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // __typename decides whether the GoalAccount fragment applies, so a missing __typename fails
      // here, before any fragment parsing.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The GoalAccount fragment is read again from the start of the object
      if (
        possibleTypes("GoalAccount").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)
      ) {
        reader.rewind()
        // For example, a __typename of "GoalAccount" fills onGoalAccount from the same object,
        // while any other type name leaves it null.
        onGoalAccount = OnGoalAccount.fromJson(reader, customScalarAdapters)
      }
      // id is required: missingField throws when the key was absent, whereas availableBalance may
      // stay null.
      return ConsumerBankingGoalOverviewQuery.Account(
        id = _id ?: missingField(reader, "id"),
        availableBalance = _availableBalance,
        onGoalAccount = onGoalAccount,
        __typename = _typename)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingGoalOverviewQuery.Account,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.availableBalance)
      // The fragment fields go into the same JSON object as the account's own fields, and only
      // when onGoalAccount is non-null.
      if (value.onGoalAccount != null) {
        OnGoalAccount.toJson(writer, customScalarAdapters, value.onGoalAccount)
      }
    }

    /**
     * Lists only the account's own fields; the fragment's keys are not listed here and are picked
     * up by OnGoalAccount after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableBalance")
  }

  public object OnGoalAccount : Adapter<ConsumerBankingGoalOverviewQuery.OnGoalAccount> {
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingGoalOverviewQuery.OnGoalAccount {
      var _reason: String? = null
      var _nickname: String? = null
      var _targetAmount: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nickname is required whenever the account is a GoalAccount, because missingField in
          // the return throws without it; reason and targetAmount may be null.
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _targetAmount =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ConsumerBankingGoalOverviewQuery.OnGoalAccount(
        reason = _reason,
        nickname = _nickname ?: missingField(reader, "nickname"),
        targetAmount = _targetAmount
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingGoalOverviewQuery.OnGoalAccount,
    ) {
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("targetAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.targetAmount)
    }

    public val RESPONSE_NAMES: List<String> = listOf("reason", "nickname", "targetAmount")
  }
}
