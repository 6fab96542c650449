/*
 * Converts the JSON response of SingleSpendBudgetForCategoryQuery to and from its nested model,
 * using one adapter object per level: Data, program, customer, account, debit-account branch,
 * spend and the budget record. Each fromJson matches keys against its RESPONSE_NAMES, keeps each
 * hit in a local nullable and builds the model after the loop, failing on absent required fields.
 * Account and WithBudgetForCategoryMonthYear are reached through obj(true), which buffers the
 * object so they can rewind and reread it for a type condition or the SpendAndBudgetFields
 * fragment. Each toJson writes only names and values; the enclosing braces come from obj() or the
 * caller.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.SingleSpendBudgetForCategoryQuery
import com.telmedor.money.data.service.fragment.SpendAndBudgetFieldsImpl_ResponseAdapter

public object SingleSpendBudgetForCategoryQuery_ResponseAdapter {
  /**
   * An [Adapter] for the [Data] [SingleSpendBudgetForCategoryQuery.Data]
   */
  public object Data : Adapter<SingleSpendBudgetForCategoryQuery.Data> {
    /**
     * Order matters because selectName returns an index into this list, and fromJson maps index 0
     * to consumerBankingProgram and index 1 to consumerBankingCustomer.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingProgram",
        "consumerBankingCustomer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleSpendBudgetForCategoryQuery.Data {
      var _consumerBankingProgram: SingleSpendBudgetForCategoryQuery.ConsumerBankingProgram? = null
      var _consumerBankingCustomer: SingleSpendBudgetForCategoryQuery.ConsumerBankingCustomer? =
          null
      // Loops until selectName yields an index outside the list; if a key appears twice, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object; there is no nullable() wrapper here, so this
          // field is treated as required.
          0 -> _consumerBankingProgram =
              ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          // nullable() lets an explicit JSON null through, so a response without a customer still
          // parses.
          1 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // consumerBankingProgram is required, so if its key never appeared missingField fails the
      // parse; consumerBankingCustomer may stay null.
      return SingleSpendBudgetForCategoryQuery.Data(
        consumerBankingProgram = _consumerBankingProgram ?: missingField(reader,
            "consumerBankingProgram"),
        consumerBankingCustomer = _consumerBankingCustomer,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SingleSpendBudgetForCategoryQuery.Data,
    ) {
      // Writes fields in the same order as RESPONSE_NAMES, wrapping each child in the same
      // obj()/nullable() combination used when reading, so fromJson can read the output back.
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
    }
  }

  /**
   * An [Adapter] for the [ConsumerBankingProgram]
   * [SingleSpendBudgetForCategoryQuery.ConsumerBankingProgram]
   */
  public object ConsumerBankingProgram : Adapter<SingleSpendBudgetForCategoryQuery.ConsumerBankingProgram> {
    public val RESPONSE_NAMES: List<String> = listOf("daysRemainingInCurrentMonth")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleSpendBudgetForCategoryQuery.ConsumerBankingProgram {
      var _daysRemainingInCurrentMonth: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _daysRemainingInCurrentMonth = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"daysRemainingInCurrentMonth": 12} yields 12, while an object without that key
      // leaves the local null and missingField fails.
      return SingleSpendBudgetForCategoryQuery.ConsumerBankingProgram(
        daysRemainingInCurrentMonth = _daysRemainingInCurrentMonth ?: missingField(reader,
            "daysRemainingInCurrentMonth"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SingleSpendBudgetForCategoryQuery.ConsumerBankingProgram,
    ) {
      writer.name("daysRemainingInCurrentMonth")
      IntAdapter.toJson(writer, customScalarAdapters, value.daysRemainingInCurrentMonth)
    }
  }

  /**
   * An [Adapter] for the [ConsumerBankingCustomer]
   * [SingleSpendBudgetForCategoryQuery.ConsumerBankingCustomer]
   */
  public object ConsumerBankingCustomer : Adapter<SingleSpendBudgetForCategoryQuery.ConsumerBankingCustomer> {
    public val RESPONSE_NAMES: List<String> = listOf("account")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleSpendBudgetForCategoryQuery.ConsumerBankingCustomer {
      var _account: SingleSpendBudgetForCategoryQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the account object because Account.fromJson rewinds to reread it;
          // nullable() allows a null account.
          0 -> _account = Account.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // account is optional, so a missing or null key leaves it null without error.
      return SingleSpendBudgetForCategoryQuery.ConsumerBankingCustomer(
        account = _account,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SingleSpendBudgetForCategoryQuery.ConsumerBankingCustomer,
    ) {
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.account)
    }
  }

  /**
   * An [Adapter] for the [Account] [SingleSpendBudgetForCategoryQuery.Account]
   */
  public object Account : Adapter<SingleSpendBudgetForCategoryQuery.Account> {
    /**
     * Only __typename is read in the first pass; the branch fields are read in a second pass after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleSpendBudgetForCategoryQuery.Account {
      var _onDebitAccount: SingleSpendBudgetForCategoryQuery.OnDebitAccount? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename fails here with IllegalStateException rather than missingField,
      // because the type condition below cannot be decided without it.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // True when __typename is DebitAccount, with the false variables and deferred fragment
      // identifiers passed through to the evaluation. Example:
      // {"__typename":"DebitAccount","spend":{...}} sets onDebitAccount, and any other typename
      // leaves it null.
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() returns to the start of the buffered object so OnDebitAccount can read spend
        // from the same keys; it relies on the obj(true) wrapper used by ConsumerBankingCustomer.
        // OnDebitAccount is called directly, not through obj(), because the reader is already
        // inside the account object.
        reader.rewind()
        _onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      return SingleSpendBudgetForCategoryQuery.Account(
        __typename = __typename,
        onDebitAccount = _onDebitAccount,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SingleSpendBudgetForCategoryQuery.Account,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The branch fields are written flat into the account object next to __typename, which
      // matches how fromJson reads them from a single object.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  /**
   * An [Adapter] for the [OnDebitAccount] [SingleSpendBudgetForCategoryQuery.OnDebitAccount]
   */
  public object OnDebitAccount : Adapter<SingleSpendBudgetForCategoryQuery.OnDebitAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("spend")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleSpendBudgetForCategoryQuery.OnDebitAccount {
      var _spend: SingleSpendBudgetForCategoryQuery.Spend? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _spend = Spend.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing spend makes missingField fail, which also fails the enclosing account parse.
      return SingleSpendBudgetForCategoryQuery.OnDebitAccount(
        spend = _spend ?: missingField(reader, "spend"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SingleSpendBudgetForCategoryQuery.OnDebitAccount,
    ) {
      writer.name("spend")
      Spend.obj().toJson(writer, customScalarAdapters, value.spend)
    }
  }

  /**
   * An [Adapter] for the [Spend] [SingleSpendBudgetForCategoryQuery.Spend]
   */
  public object Spend : Adapter<SingleSpendBudgetForCategoryQuery.Spend> {
    public val RESPONSE_NAMES: List<String> = listOf("withBudgetForCategoryMonthYear")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleSpendBudgetForCategoryQuery.Spend {
      var _withBudgetForCategoryMonthYear:
          SingleSpendBudgetForCategoryQuery.WithBudgetForCategoryMonthYear? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the budget object for the rewind in
          // WithBudgetForCategoryMonthYear.fromJson; nullable() permits a null result, which
          // leaves the field null in Spend.
          0 -> _withBudgetForCategoryMonthYear =
              WithBudgetForCategoryMonthYear.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SingleSpendBudgetForCategoryQuery.Spend(
        withBudgetForCategoryMonthYear = _withBudgetForCategoryMonthYear,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SingleSpendBudgetForCategoryQuery.Spend,
    ) {
      writer.name("withBudgetForCategoryMonthYear")
      WithBudgetForCategoryMonthYear.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.withBudgetForCategoryMonthYear)
    }
  }

  /**
   * An [Adapter] for the [WithBudgetForCategoryMonthYear]
   * [SingleSpendBudgetForCategoryQuery.WithBudgetForCategoryMonthYear]
   */
  public object WithBudgetForCategoryMonthYear : Adapter<SingleSpendBudgetForCategoryQuery.WithBudgetForCategoryMonthYear> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The first pass reads only __typename. The method then rewinds and passes the same object to
     * the SpendAndBudgetFields fragment adapter whatever the typename is, because no type
     * condition guards the fragment.
     */
    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SingleSpendBudgetForCategoryQuery.WithBudgetForCategoryMonthYear {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind relies on the buffered reader supplied by obj(true) in Spend.
      reader.rewind()
      val _spendAndBudgetFields =
          SpendAndBudgetFieldsImpl_ResponseAdapter.SpendAndBudgetFields.fromJson(reader,
          customScalarAdapters)
      // __typename is checked only after the fragment has been parsed, so a missing typename fails
      // through missingField at this point.
      return SingleSpendBudgetForCategoryQuery.WithBudgetForCategoryMonthYear(
          __typename = __typename ?: missingField(reader, "__typename"),
          spendAndBudgetFields = _spendAndBudgetFields)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SingleSpendBudgetForCategoryQuery.WithBudgetForCategoryMonthYear,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object right after __typename, mirroring the
      // single-object read.
      SpendAndBudgetFieldsImpl_ResponseAdapter.SpendAndBudgetFields.toJson(writer,
          customScalarAdapters, value.spendAndBudgetFields)
    }
  }
}
