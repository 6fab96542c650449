/*
 * Converts the JSON response of the wallet bank-accounts query into WalletBankAccountsQuery model
 * objects and back. Reading starts at Data and goes down through Wallet and User into a list of
 * BankAccount objects, each of which may hold a PaycheckSplit. Each adapter loops over the names
 * it knows and stores values in local variables before it builds its model; missingField raises an
 * error when a required value never appeared. BankAccount and PaycheckSplit are polymorphic: they
 * read __typename, then rewind the reader and parse every matching fragment adapter over the same
 * object. For that reason their callers wrap them with obj(true), which gives them a reader that
 * can be rewound.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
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
import com.telmedor.money.data.service.WalletBankAccountsQuery
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.USDollars
import java.math.BigDecimal

/**
 * Groups one stateless adapter per selection-set type, and each nested adapter refers to the
 * others by name. None of the toJson methods opens or closes an object: the obj() wrapper around
 * each call does that, so the fields a fragment writes land inside the enclosing object.
 */
public object WalletBankAccountsQuery_ResponseAdapter {
  public object BankAccount : Adapter<WalletBankAccountsQuery.BankAccount> {
    /**
     * The position in this list is the index that selectName returns, so it must stay in step with
     * the branches of the when in fromJson. Index 0 is __typename; reordering the list without
     * renumbering the branches would store values in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename",
            "accountNumber", "accountNumberLast4", "bankName", "isRemovable", "nickname",
            "paycheckSplit", "routingNumber", "routingNumberLast4")

    /**
     * Reads one account object whose concrete type is given by __typename. Each fragment
     * sub-object that matches that type is filled from the same JSON object. Whichever fragments
     * do not match stay null, so a maintainer reading the model should check the fragment fields
     * rather than assume one is set.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountsQuery.BankAccount {
      // Every field begins as null so that the code can tell, after the loop, a value that never
      // appeared apart from one that was read.
      var _accountNumber: String? = null
      var _accountNumberLast4: String? = null
      var _bankName: String? = null
      var _isRemovable: Boolean? = null
      var _nickname: String? = null
      var _paycheckSplit: WalletBankAccountsQuery.PaycheckSplit? = null
      var _routingNumber: String? = null
      var _routingNumberLast4: String? = null
      var __typename: String? = null
      // The loop ends on the first name that selectName does not match, which includes the end of
      // the object. If a name appears twice, the later value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _bankName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRemovable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          // The split is itself polymorphic, so it is read in buffered form with obj(true), which
          // lets PaycheckSplit.fromJson rewind inside it. A JSON null gives a null paycheckSplit
          // instead of an error.
          6 -> _paycheckSplit = PaycheckSplit.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _routingNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _routingNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required even though it is never passed to missingField. The fragment checks
      // below cannot run without it, so an object that lacks it fails here with an
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each inline fragment matching __typename is read again from the start of the object
      var _onWalletDebitAccount: WalletBankAccountsQuery.OnWalletDebitAccount? = null
      // Each check compares the type name against the single type that the fragment targets. For
      // example, __typename "WalletGoalAccount" passes only the second check, so
      // onWalletGoalAccount is filled and the other two fragments stay null. The checks run one
      // after another, and each one that matches rewinds the reader again.
      if (possibleTypes("WalletDebitAccount").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already consumed the object. Rewinding returns to its first field so
        // that the fragment adapter can pick out its own names, such as id. This relies on the
        // buffered reader that obj(true) supplies.
        reader.rewind()
        _onWalletDebitAccount = OnWalletDebitAccount.fromJson(reader, customScalarAdapters)
      }
      var _onWalletGoalAccount: WalletBankAccountsQuery.OnWalletGoalAccount? = null
      if (possibleTypes("WalletGoalAccount").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onWalletGoalAccount = OnWalletGoalAccount.fromJson(reader, customScalarAdapters)
      }
      var _onWalletManualEntryAccount: WalletBankAccountsQuery.OnWalletManualEntryAccount? = null
      if (possibleTypes("WalletManualEntryAccount").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onWalletManualEntryAccount = OnWalletManualEntryAccount.fromJson(reader, customScalarAdapters)
      }
      // accountNumber, accountNumberLast4, routingNumber, routingNumberLast4 and paycheckSplit may
      // be null. bankName, isRemovable and nickname are required, so a response that lacks any of
      // them fails in missingField instead of yielding a partial account.
      return WalletBankAccountsQuery.BankAccount(
        __typename = __typename,
        accountNumber = _accountNumber,
        accountNumberLast4 = _accountNumberLast4,
        bankName = _bankName ?: missingField(reader, "bankName"),
        isRemovable = _isRemovable ?: missingField(reader, "isRemovable"),
        nickname = _nickname ?: missingField(reader, "nickname"),
        paycheckSplit = _paycheckSplit,
        routingNumber = _routingNumber,
        routingNumberLast4 = _routingNumberLast4,
        onWalletDebitAccount = _onWalletDebitAccount,
        onWalletGoalAccount = _onWalletGoalAccount,
        onWalletManualEntryAccount = _onWalletManualEntryAccount
      )
    }

    /**
     * Writes the shared fields in the same order as RESPONSE_NAMES, then appends the fields of
     * each non-null fragment into this same object. The result is the flat shape that fromJson
     * reads back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBankAccountsQuery.BankAccount,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("accountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumber)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumberLast4)
      writer.name("bankName")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankName)
      writer.name("isRemovable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRemovable)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("paycheckSplit")
      PaycheckSplit.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.paycheckSplit)
      writer.name("routingNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.routingNumber)
      writer.name("routingNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.routingNumberLast4)
      // No __typename check is made when writing. Every fragment that is non-null in the model is
      // written, so each fragment's fields appear only when that fragment was set.
      if (value.onWalletDebitAccount != null) {
        OnWalletDebitAccount.toJson(writer, customScalarAdapters, value.onWalletDebitAccount)
      }
      if (value.onWalletGoalAccount != null) {
        OnWalletGoalAccount.toJson(writer, customScalarAdapters, value.onWalletGoalAccount)
      }
      if (value.onWalletManualEntryAccount != null) {
        OnWalletManualEntryAccount.toJson(writer, customScalarAdapters,
            value.onWalletManualEntryAccount)
      }
    }
  }

  /**
   * Root of the response. wallet is the only field, and it is nullable, so an absent or null
   * wallet gives a Data with a null wallet and no error.
   */
  public object Data : Adapter<WalletBankAccountsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("wallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountsQuery.Data {
      var _wallet: WalletBankAccountsQuery.Wallet? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, because Wallet never rewinds.
          0 -> _wallet = Wallet.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletBankAccountsQuery.Data(
        wallet = _wallet
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBankAccountsQuery.Data,
    ) {
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer,
          customScalarAdapters, value.wallet)
    }
  }

  /**
   * Fields of a paycheck split that is stored as a fixed amount. It is read only after
   * PaycheckSplit has matched its type and rewound the reader.
   */
  public object OnWalletBankAccountPaycheckAmountSplit :
      Adapter<WalletBankAccountsQuery.OnWalletBankAccountPaycheckAmountSplit> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "priority")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountsQuery.OnWalletBankAccountPaycheckAmountSplit {
      var _amount: Double? = null
      var _priority: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // USDollars is a custom scalar, so the adapter that turns its JSON into a Double comes
          // from customScalarAdapters at run time instead of from a built-in adapter. The
          // nullable() wrapper means a JSON null gives a null amount.
          0 -> _amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletBankAccountsQuery.OnWalletBankAccountPaycheckAmountSplit(
        amount = _amount,
        priority = _priority ?: missingField(reader, "priority")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBankAccountsQuery.OnWalletBankAccountPaycheckAmountSplit,
    ) {
      writer.name("amount")
      // The same registered USDollars adapter is used for writing, which keeps the output in the
      // format that fromJson reads back.
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("priority")
      IntAdapter.toJson(writer, customScalarAdapters, value.priority)
    }
  }

  /**
   * Fields of a paycheck split that is stored as a percentage. It is reached only through the type
   * check in PaycheckSplit.
   */
  public object OnWalletBankAccountPaycheckPercentageSplit :
      Adapter<WalletBankAccountsQuery.OnWalletBankAccountPaycheckPercentageSplit> {
    public val RESPONSE_NAMES: List<String> = listOf("percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountsQuery.OnWalletBankAccountPaycheckPercentageSplit {
      var _percent: BigDecimal? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike amount, this value is not wrapped in nullable(), so the registered Percentage
          // adapter receives the raw JSON value. A missing percent is then rejected by
          // missingField below.
          0 -> _percent = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletBankAccountsQuery.OnWalletBankAccountPaycheckPercentageSplit(
        percent = _percent ?: missingField(reader, "percent")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBankAccountsQuery.OnWalletBankAccountPaycheckPercentageSplit,
    ) {
      writer.name("percent")
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer,
          customScalarAdapters, value.percent)
    }
  }

  /**
   * Fragment fields read from the same account object that BankAccount has already read once. Its
   * id and consumerBankingAccountId are not part of the shared BankAccount field list, so they
   * appear only in this fragment and in the goal-account one.
   */
  public object OnWalletDebitAccount : Adapter<WalletBankAccountsQuery.OnWalletDebitAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "consumerBankingAccountId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountsQuery.OnWalletDebitAccount {
      var _id: String? = null
      var _consumerBankingAccountId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _consumerBankingAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a debit account whose response lacks either of them fails to
      // parse, even though the shared fields were read without error.
      return WalletBankAccountsQuery.OnWalletDebitAccount(
        id = _id ?: missingField(reader, "id"),
        consumerBankingAccountId = _consumerBankingAccountId ?: missingField(reader, "consumerBankingAccountId")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBankAccountsQuery.OnWalletDebitAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("consumerBankingAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.consumerBankingAccountId)
    }
  }

  /**
   * Holds the same two required identifiers as the debit fragment, plus a reason that may be null.
   */
  public object OnWalletGoalAccount : Adapter<WalletBankAccountsQuery.OnWalletGoalAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "consumerBankingAccountId", "reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountsQuery.OnWalletGoalAccount {
      var _id: String? = null
      var _consumerBankingAccountId: String? = null
      var _reason: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _consumerBankingAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          // reason uses the nullable adapter, so both an absent reason and a JSON null give null
          // without error.
          2 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletBankAccountsQuery.OnWalletGoalAccount(
        id = _id ?: missingField(reader, "id"),
        consumerBankingAccountId = _consumerBankingAccountId ?: missingField(reader, "consumerBankingAccountId"),
        reason = _reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBankAccountsQuery.OnWalletGoalAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("consumerBankingAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.consumerBankingAccountId)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  /**
   * The manual-entry fragment selects only id, which is required.
   */
  public object OnWalletManualEntryAccount :
      Adapter<WalletBankAccountsQuery.OnWalletManualEntryAccount> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountsQuery.OnWalletManualEntryAccount {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletBankAccountsQuery.OnWalletManualEntryAccount(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBankAccountsQuery.OnWalletManualEntryAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Wrapper for a polymorphic split. Only __typename is read directly; the amount or percentage
   * fields come from rewinding into whichever fragment the type matches.
   */
  public object PaycheckSplit : Adapter<WalletBankAccountsQuery.PaycheckSplit> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountsQuery.PaycheckSplit {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each inline fragment matching __typename is read again from the start of the object
      var _onWalletBankAccountPaycheckAmountSplit:
          WalletBankAccountsQuery.OnWalletBankAccountPaycheckAmountSplit? = null
      // For example, __typename "WalletBankAccountPaycheckPercentageSplit" fails this check and
      // passes the next one, so only the percentage fragment is filled and only percent is read. A
      // type name that matches neither check leaves both fragments null.
      if(
        possibleTypes("WalletBankAccountPaycheckAmountSplit").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onWalletBankAccountPaycheckAmountSplit =
            OnWalletBankAccountPaycheckAmountSplit.fromJson(reader, customScalarAdapters)
      }
      var _onWalletBankAccountPaycheckPercentageSplit:
          WalletBankAccountsQuery.OnWalletBankAccountPaycheckPercentageSplit? = null
      if(
        possibleTypes("WalletBankAccountPaycheckPercentageSplit").evaluate(
        customScalarAdapters.falseVariables, __typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onWalletBankAccountPaycheckPercentageSplit =
            OnWalletBankAccountPaycheckPercentageSplit.fromJson(reader, customScalarAdapters)
      }
      // The model can hold __typename with both fragments null. Code that uses a split should
      // handle that case as well as the two known ones.
      return WalletBankAccountsQuery.PaycheckSplit(
        __typename = __typename,
        onWalletBankAccountPaycheckAmountSplit = _onWalletBankAccountPaycheckAmountSplit,
        onWalletBankAccountPaycheckPercentageSplit =
            _onWalletBankAccountPaycheckPercentageSplit
      )
    }

    /**
     * Writes __typename, then the fields of whichever fragment is present, into the object that
     * the obj(true) wrapper opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBankAccountsQuery.PaycheckSplit,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onWalletBankAccountPaycheckAmountSplit != null) {
        OnWalletBankAccountPaycheckAmountSplit.toJson(writer, customScalarAdapters, value.onWalletBankAccountPaycheckAmountSplit)
      }
      if (value.onWalletBankAccountPaycheckPercentageSplit != null) {
        OnWalletBankAccountPaycheckPercentageSplit.toJson(writer, customScalarAdapters, value.onWalletBankAccountPaycheckPercentageSplit)
      }
    }
  }

  /**
   * Holds the user's list of bank accounts. The list itself is required, though it may be empty.
   */
  public object User : Adapter<WalletBankAccountsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("bankAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountsQuery.User {
      var _bankAccounts: List<WalletBankAccountsQuery.BankAccount>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read with obj(true) so that BankAccount can rewind for its fragments.
          // Using list() without nullable() means each element is read with the non-null account
          // adapter, and an empty JSON array gives an empty list.
          0 -> _bankAccounts = BankAccount.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletBankAccountsQuery.User(
        bankAccounts = _bankAccounts ?: missingField(reader, "bankAccounts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBankAccountsQuery.User,
    ) {
      writer.name("bankAccounts")
      BankAccount.obj(true).list().toJson(writer,
          customScalarAdapters, value.bankAccounts)
    }
  }

  /**
   * Links Data to User. Its user field is required, unlike wallet in Data, which is nullable.
   */
  public object Wallet : Adapter<WalletBankAccountsQuery.Wallet> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        WalletBankAccountsQuery.Wallet {
      var _user: WalletBankAccountsQuery.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read without buffering, since User does not rewind. The list elements below it are
          // buffered separately.
          0 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WalletBankAccountsQuery.Wallet(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: WalletBankAccountsQuery.Wallet,
    ) {
      writer.name("user")
      // Writing uses the same obj() wrapper as reading, so the user object is opened and closed
      // around the fields that User.toJson writes.
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
