/*
 * Converts the JSON response of SavingsOverviewSummaryQuery into its Kotlin data classes and back,
 * through the Apollo Adapter interface. Data reads the top-level object and hands each nested
 * object to ConsumerBankingCustomer or Employee, and ConsumerBankingCustomer hands its account to
 * Account, which may read the same account object a second time through OnGoalAccount. Each
 * fromJson collects values into local nullable variables while selectName matches keys against
 * RESPONSE_NAMES, then builds the result and calls missingField for any required field that never
 * appeared. Money amounts are read and written as Double through the adapter that the passed
 * CustomScalarAdapters provides for USDollars.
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
import com.telmedor.money.data.service.SavingsOverviewSummaryQuery
import com.telmedor.money.data.service.type.USDollars

object SavingsOverviewSummaryQuery_ResponseAdapter {
  object Data : Adapter<SavingsOverviewSummaryQuery.Data> {
    /**
     * The order of these names is the contract with fromJson: selectName returns the index of the
     * matching name, and the when branches are keyed by those indexes, so reordering the list
     * without the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
    "consumerBankingCustomer",
    "employee")

    /**
     * Both fields are nullable, so an absent key leaves null instead of failing; a response
     * holding only "employee" yields Data with consumerBankingCustomer = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsOverviewSummaryQuery.Data {
      var _consumerBankingCustomer: SavingsOverviewSummaryQuery.ConsumerBankingCustomer? = null
      var _employee: SavingsOverviewSummaryQuery.Employee? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around the wrapped adapter, and
          // nullable() lets a JSON null through as null.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SavingsOverviewSummaryQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer,
        employee = _employee
      )
    }

    /**
     * Writes only names and values, and always writes both keys, with null values as JSON null;
     * the enclosing braces come from whoever calls this, as the obj() wrappers do for the nested
     * adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavingsOverviewSummaryQuery.Data) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  object ConsumerBankingCustomer : Adapter<SavingsOverviewSummaryQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "account")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsOverviewSummaryQuery.ConsumerBankingCustomer {
      var _id: String? = null
      var _account: SavingsOverviewSummaryQuery.Account? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the account object, which is what lets Account.fromJson rewind and
          // read it a second time.
          1 -> _account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent id fails here through missingField, while an absent account simply stays null.
      return SavingsOverviewSummaryQuery.ConsumerBankingCustomer(
        id = _id ?: missingField(reader, "id"),
        account = _account
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavingsOverviewSummaryQuery.ConsumerBankingCustomer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
    }
  }

  object Account : Adapter<SavingsOverviewSummaryQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename",
    "availableBalance",
    "accountBalance")

    /**
     * Reads the account in two passes: the first collects the common fields, and the second runs
     * only when __typename matches GoalAccount.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsOverviewSummaryQuery.Account {
      var __typename: String? = null
      var _availableBalance: Double? = null
      var _accountBalance: Double? = null
      var onGoalAccount: SavingsOverviewSummaryQuery.OnGoalAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _availableBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _accountBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required because the type test below depends on it; without it this throws
      // IllegalStateException instead of guessing the type.
      check(__typename != null) {
        "__typename was not found"
      }
      // For __typename "GoalAccount" this is true and onGoalAccount gets filled; for any other
      // type name it stays null, and goal fields present in the JSON are not read.
      if (possibleTypes("GoalAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Buffer the reader
        reader.rewind()
        onGoalAccount = OnGoalAccount.fromJson(reader, customScalarAdapters)
      }
      return SavingsOverviewSummaryQuery.Account(
        __typename = __typename,
        availableBalance = _availableBalance,
        accountBalance = _accountBalance,
        onGoalAccount = onGoalAccount
      )
    }

    /**
     * Writes the goal fields flat into the same object as the common ones, the same shape fromJson
     * reads, and writes them only when onGoalAccount is non-null; __typename is not checked here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavingsOverviewSummaryQuery.Account) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.availableBalance)
      writer.name("accountBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.accountBalance)
      if (value.onGoalAccount != null) {
        OnGoalAccount.toJson(writer, customScalarAdapters, value.onGoalAccount)
      }
    }
  }

  object OnGoalAccount : Adapter<SavingsOverviewSummaryQuery.OnGoalAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
    "reason",
    "nickname",
    "targetAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsOverviewSummaryQuery.OnGoalAccount {
      var _reason: String? = null
      var _nickname: String? = null
      var _targetAmount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reason goes through NullableStringAdapter, so a JSON null is allowed, while nickname
          // uses StringAdapter and is required below.
          0 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _targetAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only nickname is required; reason and targetAmount stay null when absent.
      return SavingsOverviewSummaryQuery.OnGoalAccount(
        reason = _reason,
        nickname = _nickname ?: missingField(reader, "nickname"),
        targetAmount = _targetAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavingsOverviewSummaryQuery.OnGoalAccount) {
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("targetAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.targetAmount)
    }
  }

  object Employee : Adapter<SavingsOverviewSummaryQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf(
    "preferredFullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SavingsOverviewSummaryQuery.Employee {
      var _preferredFullName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The only field is required, so an employee object without preferredFullName fails through
      // missingField.
      return SavingsOverviewSummaryQuery.Employee(
        preferredFullName = _preferredFullName ?: missingField(reader, "preferredFullName")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SavingsOverviewSummaryQuery.Employee) {
      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)
    }
  }
}
