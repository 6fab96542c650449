/*
 * Converts the JSON response of PaymentEligibleAccountsQuery into its model classes and writes
 * those models back as JSON, with one adapter object per nesting level. Reading goes down from
 * Data to the nullable wallet, then to its required user, then to the user's bankAccounts list.
 * Each list element is buffered so that BankAccount can rewind it and hand the same object to the
 * fragment adapters chosen by __typename. Every fromJson loops over reader.selectName until the
 * index falls outside its RESPONSE_NAMES, then builds the model, calling missingField for required
 * values that never arrived. The toJson methods write names and values only, and the obj() wrapper
 * used by the parent opens and closes each object.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import com.telmedor.money.data.service.PaymentEligibleAccountsQuery

object PaymentEligibleAccountsQuery_ResponseAdapter {
  /**
   * Adapter for the top-level data object, whose only field is wallet.
   */
  object Data : Adapter<PaymentEligibleAccountsQuery.Data> {

    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches below must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("wallet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentEligibleAccountsQuery.Data {
      var wallet: PaymentEligibleAccountsQuery.Wallet? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or JSON-null wallet leaves wallet null and Data is still built, unlike the
          // required fields further down.
          0 -> wallet = Wallet.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaymentEligibleAccountsQuery.Data(
        wallet = wallet,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentEligibleAccountsQuery.Data,
    ) {
      writer.name("wallet")
      Wallet.obj().nullable().toJson(writer, customScalarAdapters,
          value.wallet)
    }
  }

  /**
   * Reads the wallet object, whose single field, user, is required.
   */
  object Wallet : Adapter<PaymentEligibleAccountsQuery.Wallet> {

    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentEligibleAccountsQuery.Wallet {
      var user: PaymentEligibleAccountsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // User is not wrapped in nullable(), and an absent user key leaves the variable null so
          // that missingField is reached below.
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentEligibleAccountsQuery.Wallet(
        user = user ?: missingField(reader, "user"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentEligibleAccountsQuery.Wallet,
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads the user object, which must carry a bankAccounts array.
   */
  object User : Adapter<PaymentEligibleAccountsQuery.User> {

    val RESPONSE_NAMES: List<String> = listOf("bankAccounts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentEligibleAccountsQuery.User {
      var bankAccounts: List<PaymentEligibleAccountsQuery.BankAccount>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so that the rewind() calls in BankAccount.fromJson can
          // read it again. The list and its elements are non-null, and an empty array gives an
          // empty list.
          0 -> bankAccounts = BankAccount.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return PaymentEligibleAccountsQuery.User(
        bankAccounts = bankAccounts ?: missingField(reader, "bankAccounts"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentEligibleAccountsQuery.User,
    ) {
      writer.name("bankAccounts")
      BankAccount.obj(true).list().toJson(writer, customScalarAdapters,
          value.bankAccounts)
    }
  }

  object BankAccount : Adapter<PaymentEligibleAccountsQuery.BankAccount> {

    /**
     * Only the fields shared by all account types are listed here. The fragment-only id is read in
     * a second pass by the OnWallet adapters, and indices 0 to 2 match the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "accountNumberLast4",
        "nickname")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentEligibleAccountsQuery.BankAccount {
      var __typename: String? = null
      var accountNumberLast4: String? = null
      var nickname: String? = null
      // Each fragment result stays null unless __typename matches that fragment's type.
      var onWalletDebitAccount: PaymentEligibleAccountsQuery.OnWalletDebitAccount? = null
      var onWalletGoalAccount: PaymentEligibleAccountsQuery.OnWalletGoalAccount? = null
      var onWalletManualEntryAccount: PaymentEligibleAccountsQuery.OnWalletManualEntryAccount? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment checks below need the type name, so an object without __typename fails here
      // before any fragment is read.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching fragment reads the same object again from its start.
      if (possibleTypes("WalletDebitAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onWalletDebitAccount = OnWalletDebitAccount.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WalletGoalAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onWalletGoalAccount = OnWalletGoalAccount.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("WalletManualEntryAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onWalletManualEntryAccount = OnWalletManualEntryAccount.fromJson(reader,
            customScalarAdapters)
      }
      // nickname is required while accountNumberLast4 may stay null, so only a missing nickname
      // goes to missingField.
      return PaymentEligibleAccountsQuery.BankAccount(
        __typename = __typename,
        accountNumberLast4 = accountNumberLast4,
        nickname = nickname ?: missingField(reader, "nickname"),
        onWalletDebitAccount = onWalletDebitAccount,
        onWalletGoalAccount = onWalletGoalAccount,
        onWalletManualEntryAccount = onWalletManualEntryAccount,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentEligibleAccountsQuery.BankAccount,
    ) {
      // Writes the shared fields in RESPONSE_NAMES order, with a JSON null for an absent
      // accountNumberLast4.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumberLast4)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      // Fragment adapters write their id into the JSON object already opened for this account,
      // without opening one of their own. This keeps the flat shape that fromJson reads back.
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
   * Called only after __typename matched WalletDebitAccount, on the rewound object, and reads
   * nothing but id from it.
   */
  object OnWalletDebitAccount : Adapter<PaymentEligibleAccountsQuery.OnWalletDebitAccount> {

    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentEligibleAccountsQuery.OnWalletDebitAccount {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop ends at the close of the object, and if no id key was seen, missingField is
      // called instead of building the model.
      return PaymentEligibleAccountsQuery.OnWalletDebitAccount(
        id = id ?: missingField(reader, "id"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentEligibleAccountsQuery.OnWalletDebitAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same shape as OnWalletDebitAccount, used when __typename matches WalletGoalAccount.
   */
  object OnWalletGoalAccount : Adapter<PaymentEligibleAccountsQuery.OnWalletGoalAccount> {

    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentEligibleAccountsQuery.OnWalletGoalAccount {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required here too, so a goal account object without it fails instead of giving a
      // fragment with no id.
      return PaymentEligibleAccountsQuery.OnWalletGoalAccount(
        id = id ?: missingField(reader, "id"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentEligibleAccountsQuery.OnWalletGoalAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same shape as the other fragment adapters, used when __typename matches
   * WalletManualEntryAccount.
   */
  object OnWalletManualEntryAccount : Adapter<PaymentEligibleAccountsQuery.OnWalletManualEntryAccount> {

    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PaymentEligibleAccountsQuery.OnWalletManualEntryAccount {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PaymentEligibleAccountsQuery.OnWalletManualEntryAccount(
        id = id ?: missingField(reader, "id"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentEligibleAccountsQuery.OnWalletManualEntryAccount,
    ) {
      // Writes only the id key into the enclosing bank account object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
