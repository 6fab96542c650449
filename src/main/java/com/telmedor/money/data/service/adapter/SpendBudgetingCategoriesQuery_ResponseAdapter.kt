/*
 * Converts the JSON response of SpendBudgetingCategoriesQuery into its Kotlin model classes and
 * writes those classes back out, with one stateless Adapter object per nesting level. Data is the
 * entry point, and each fromJson hands nested objects to the next adapter through obj(). Control
 * descends Data → ConsumerBankingCustomer → Account → OnDebitAccount → CurrentBudgetForCategory or
 * Spend → SpendForPreviousMonth, and separately Data → ConsumerBankingProgram →
 * BudgetSettingQuestion. A non-null field that never appears ends the parse through missingField,
 * while a nullable one simply stays null. The reader, writer and customScalarAdapters are passed
 * down through every call, and toJson emits the same names in the same order that fromJson reads
 * them.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.telmedor.money.data.service.SpendBudgetingCategoriesQuery
import com.telmedor.money.data.service.type.USDollars

object SpendBudgetingCategoriesQuery_ResponseAdapter {
  object Data : Adapter<SpendBudgetingCategoriesQuery.Data> {
    /**
     * selectName returns the position of the matched name in this list, so the when branches 0 and
     * 1 below depend on this order. Reordering the list without renumbering the branches would
     * store each value into the wrong variable.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer",
      "consumerBankingProgram",
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): SpendBudgetingCategoriesQuery.Data {
      var _consumerBankingCustomer: SpendBudgetingCategoriesQuery.ConsumerBankingCustomer? = null
      var _consumerBankingProgram: SpendBudgetingCategoriesQuery.ConsumerBankingProgram? = null
      // The loop keeps reading fields in whatever order the JSON has them. It exits on any index
      // the when does not list, after which the collected locals are checked and assembled.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped in nullable(), so a JSON null is accepted and stored as null. A missing key
          // also leaves the local null, and both cases give a Data with no customer.
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _consumerBankingProgram =
              ConsumerBankingProgram.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // consumerBankingProgram is required. If the key never appeared, missingField ends the parse
      // with an exception instead of building a partial Data.
      return SpendBudgetingCategoriesQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer,
        consumerBankingProgram = _consumerBankingProgram ?: missingField(reader,
            "consumerBankingProgram")
      )
    }

    /**
     * Writes only names and values. Opening and closing the surrounding JSON object is left to the
     * caller or to the obj() wrapper around each nested adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SpendBudgetingCategoriesQuery.Data,
    ) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj().toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
    }
  }

  object ConsumerBankingCustomer : Adapter<SpendBudgetingCategoriesQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "account",
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): SpendBudgetingCategoriesQuery.ConsumerBankingCustomer {
      var _account: SpendBudgetingCategoriesQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks the wrapper to buffer the account object. Account.fromJson needs that
          // buffer because it calls reader.rewind() to read the same object a second time.
          0 -> _account = Account.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SpendBudgetingCategoriesQuery.ConsumerBankingCustomer(
        account = _account
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SpendBudgetingCategoriesQuery.ConsumerBankingCustomer,
    ) {
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<SpendBudgetingCategoriesQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Works in two passes. The first pass reads only __typename. If that type matches
     * DebitAccount, the second pass re-reads the whole object with OnDebitAccount. For example,
     * "DebitAccount" yields a filled onDebitAccount, while any other type name leaves it null.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): SpendBudgetingCategoriesQuery.Account {
      var _onDebitAccount: SpendBudgetingCategoriesQuery.OnDebitAccount? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is what picks the fragment, so an account object without __typename cannot
      // be parsed and is rejected.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Re-read the same object as a DebitAccount fragment when the type matches
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding lets OnDebitAccount see every field of the object, including any that came
        // before __typename.
        reader.rewind()
        _onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      return SpendBudgetingCategoriesQuery.Account(
        __typename = __typename,
        onDebitAccount = _onDebitAccount,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SpendBudgetingCategoriesQuery.Account,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, not
      // nested under a name of their own. This mirrors how fromJson read them.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  object ConsumerBankingProgram : Adapter<SpendBudgetingCategoriesQuery.ConsumerBankingProgram> {
    val RESPONSE_NAMES: List<String> = listOf(
      "budgetSettingQuestion",
      "maxBudgetAmount",
      "overMaxBudgetErrorMessage",
    )

    /**
     * All three fields are non-null. Any of them missing from the object makes missingField end
     * the parse.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): SpendBudgetingCategoriesQuery.ConsumerBankingProgram {
      var _budgetSettingQuestion: SpendBudgetingCategoriesQuery.BudgetSettingQuestion? = null
      var _maxBudgetAmount: Int? = null
      var _overMaxBudgetErrorMessage: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _budgetSettingQuestion = BudgetSettingQuestion.obj().fromJson(reader,
              customScalarAdapters)
          // maxBudgetAmount is parsed as a plain non-null Int; a JSON null here is not accepted as
          // a value.
          1 -> _maxBudgetAmount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _overMaxBudgetErrorMessage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SpendBudgetingCategoriesQuery.ConsumerBankingProgram(
        budgetSettingQuestion = _budgetSettingQuestion ?: missingField(reader,
            "budgetSettingQuestion"),
        maxBudgetAmount = _maxBudgetAmount ?: missingField(reader, "maxBudgetAmount"),
        overMaxBudgetErrorMessage = _overMaxBudgetErrorMessage ?: missingField(reader,
            "overMaxBudgetErrorMessage")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SpendBudgetingCategoriesQuery.ConsumerBankingProgram,
    ) {
      writer.name("budgetSettingQuestion")
      BudgetSettingQuestion.obj().toJson(writer, customScalarAdapters,
          value.budgetSettingQuestion)
      writer.name("maxBudgetAmount")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxBudgetAmount)
      writer.name("overMaxBudgetErrorMessage")
      StringAdapter.toJson(writer, customScalarAdapters, value.overMaxBudgetErrorMessage)
    }
  }

  object BudgetSettingQuestion : Adapter<SpendBudgetingCategoriesQuery.BudgetSettingQuestion> {
    val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "actionText",
      "suggestionText",
    )

    /**
     * title, actionText and suggestionText all use StringAdapter and are all required, so each
     * must be a present, non-null string.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): SpendBudgetingCategoriesQuery.BudgetSettingQuestion {
      var _title: String? = null
      var _actionText: String? = null
      var _suggestionText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _actionText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _suggestionText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SpendBudgetingCategoriesQuery.BudgetSettingQuestion(
        title = _title ?: missingField(reader, "title"),
        actionText = _actionText ?: missingField(reader, "actionText"),
        suggestionText = _suggestionText ?: missingField(reader, "suggestionText")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SpendBudgetingCategoriesQuery.BudgetSettingQuestion,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("actionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionText)
      writer.name("suggestionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.suggestionText)
    }
  }

  object OnDebitAccount : Adapter<SpendBudgetingCategoriesQuery.OnDebitAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "currentBudgetForCategory",
      "spend",
    )

    /**
     * currentBudgetForCategory may be null or absent, but spend is required and is checked with
     * missingField after the loop.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): SpendBudgetingCategoriesQuery.OnDebitAccount {
      var _currentBudgetForCategory: SpendBudgetingCategoriesQuery.CurrentBudgetForCategory? = null
      var _spend: SpendBudgetingCategoriesQuery.Spend? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currentBudgetForCategory =
              CurrentBudgetForCategory.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _spend = Spend.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SpendBudgetingCategoriesQuery.OnDebitAccount(
        currentBudgetForCategory = _currentBudgetForCategory,
        spend = _spend ?: missingField(reader, "spend")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SpendBudgetingCategoriesQuery.OnDebitAccount,
    ) {
      writer.name("currentBudgetForCategory")
      CurrentBudgetForCategory.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentBudgetForCategory)
      writer.name("spend")
      Spend.obj().toJson(writer, customScalarAdapters, value.spend)
    }
  }

  object CurrentBudgetForCategory : Adapter<SpendBudgetingCategoriesQuery.CurrentBudgetForCategory>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "amountInDollars",
    )

    /**
     * amountInDollars is the custom scalar USDollars. Its conversion is whatever adapter
     * customScalarAdapters returns for that type, typed here as Double and wrapped to allow null.
     */
    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): SpendBudgetingCategoriesQuery.CurrentBudgetForCategory {
      var _amountInDollars: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amountInDollars =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SpendBudgetingCategoriesQuery.CurrentBudgetForCategory(
        amountInDollars = _amountInDollars
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SpendBudgetingCategoriesQuery.CurrentBudgetForCategory,
    ) {
      writer.name("amountInDollars")
      // The same registered scalar adapter is used for writing as for reading, so both directions
      // stay symmetric as long as one adapter is registered for USDollars.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.amountInDollars)
    }
  }

  object Spend : Adapter<SpendBudgetingCategoriesQuery.Spend> {
    val RESPONSE_NAMES: List<String> = listOf(
      "spendForPreviousMonth",
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): SpendBudgetingCategoriesQuery.Spend {
      // spendForPreviousMonth is nullable, so both an explicit null and an absent key give a Spend
      // with no previous-month entry.
      var _spendForPreviousMonth: SpendBudgetingCategoriesQuery.SpendForPreviousMonth? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _spendForPreviousMonth =
              SpendForPreviousMonth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SpendBudgetingCategoriesQuery.Spend(
        spendForPreviousMonth = _spendForPreviousMonth
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SpendBudgetingCategoriesQuery.Spend,
    ) {
      writer.name("spendForPreviousMonth")
      SpendForPreviousMonth.obj().nullable().toJson(writer, customScalarAdapters,
          value.spendForPreviousMonth)
    }
  }

  object SpendForPreviousMonth : Adapter<SpendBudgetingCategoriesQuery.SpendForPreviousMonth> {
    val RESPONSE_NAMES: List<String> = listOf(
      "displayText",
    )

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): SpendBudgetingCategoriesQuery.SpendForPreviousMonth {
      var _displayText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the StringAdapter fields elsewhere, displayText uses NullableStringAdapter, so
          // a JSON null is stored as null rather than rejected.
          0 -> _displayText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SpendBudgetingCategoriesQuery.SpendForPreviousMonth(
        displayText = _displayText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SpendBudgetingCategoriesQuery.SpendForPreviousMonth,
    ) {
      writer.name("displayText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayText)
    }
  }
}
