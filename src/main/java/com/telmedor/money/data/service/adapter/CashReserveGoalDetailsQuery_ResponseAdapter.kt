/*
 * Converts the JSON response of the cash reserve goal details query into its Kotlin model objects
 * and writes those objects back to JSON. Each nested object has one adapter whose fromJson walks
 * the object's keys with selectName, keeps each recognized value in a local variable, then builds
 * the model and calls missingField for required fields that stayed null. Parents read their
 * children by wrapping the child adapter with obj(), list() and nullable(), so data flows down
 * from Data to the leaf adapters. Account and PaycheckSplit read __typename first, then rewind the
 * buffered object so fragment adapters can read the same keys again, which is why their parents
 * request them with obj(true). toJson writes fields in RESPONSE_NAMES order and puts fragment
 * fields into the enclosing object.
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
import com.telmedor.money.data.service.CashReserveGoalDetailsQuery
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.Percentage
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ConsumerBankingExternalAccountStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PendingExternalAccountVerificationStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PlaidVerificationType_ResponseAdapter
import java.math.BigDecimal

/**
 * Holds one adapter object per selected object type; the only property of each is the immutable
 * RESPONSE_NAMES list, so the same object serves every parse.
 */
object CashReserveGoalDetailsQuery_ResponseAdapter {
  object Data : Adapter<CashReserveGoalDetailsQuery.Data> {
    /**
     * selectName returns an index into this list, so the order must match the branch numbers in
     * fromJson; reordering it would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer", "savings",
        "employee")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.Data {
      // Every field starts as null so that, after the loop, a key that never appeared can be told
      // apart from one that was read.
      var consumerBankingCustomer: CashReserveGoalDetailsQuery.ConsumerBankingCustomer? = null
      var savings: CashReserveGoalDetailsQuery.Savings? = null
      var employee: CashReserveGoalDetailsQuery.Employee? = null
      // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object, which
      // the else branch turns into a break; if a key repeats, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // All three root fields are nullable, so a JSON null or an absent key leaves the
          // variable null and no missingField error is raised for them.
          0 -> consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> savings = Savings.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.Data(
        consumerBankingCustomer = consumerBankingCustomer,
        savings = savings,
        employee = employee
      )
    }

    /**
     * Writes every key, including null ones, because nullable() emits a JSON null instead of
     * skipping the name; the object's braces come from whatever wraps this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.Data) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
      writer.name("savings")
      Savings.obj().nullable().toJson(writer, customScalarAdapters, value.savings)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
    }
  }

  /**
   * Reads the customer; id and pendingExternalAccounts are required, while account,
   * verifiedExternalAccounts and plaidLinkToken may be null.
   */
  object ConsumerBankingCustomer : Adapter<CashReserveGoalDetailsQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf("id", "account", "pendingExternalAccounts",
        "verifiedExternalAccounts", "plaidLinkToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.ConsumerBankingCustomer {
      var id: String? = null
      var account: CashReserveGoalDetailsQuery.Account? = null
      var pendingExternalAccounts: List<CashReserveGoalDetailsQuery.PendingExternalAccount>? = null
      var verifiedExternalAccounts: List<CashReserveGoalDetailsQuery.VerifiedExternalAccount>? = null
      var plaidLinkToken: CashReserveGoalDetailsQuery.PlaidLinkToken1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole account object, which Account.fromJson needs because it
          // calls reader.rewind() for the GoalAccount fragment; the plain obj() would leave
          // nothing to replay.
          1 -> account = Account.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list itself is not wrapped in nullable(), so an absent key ends in missingField
          // below, and each element must be an object.
          2 -> pendingExternalAccounts = PendingExternalAccount.obj().list().fromJson(reader, customScalarAdapters)
          // Unlike pendingExternalAccounts, this list may be null, but its elements may not.
          3 -> verifiedExternalAccounts = VerifiedExternalAccount.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // PlaidLinkToken1 has the same single token field as PlaidLinkToken but is a separate
          // model type, so the two adapters cannot be swapped.
          4 -> plaidLinkToken = PlaidLinkToken1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField raises an error naming the field and the reader's current path when the key
      // was absent or null.
      return CashReserveGoalDetailsQuery.ConsumerBankingCustomer(
        id = id ?: missingField(reader, "id"),
        account = account,
        pendingExternalAccounts = pendingExternalAccounts ?: missingField(reader, "pendingExternalAccounts"),
        verifiedExternalAccounts = verifiedExternalAccounts,
        plaidLinkToken = plaidLinkToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.ConsumerBankingCustomer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("account")
      // Writing uses the same obj(true) wrapper as reading, so the account's fragment fields land
      // inside the account's own object.
      Account.obj(true).nullable().toJson(writer, customScalarAdapters, value.account)
      writer.name("pendingExternalAccounts")
      PendingExternalAccount.obj().list().toJson(writer, customScalarAdapters, value.pendingExternalAccounts)
      writer.name("verifiedExternalAccounts")
      VerifiedExternalAccount.obj().list().nullable().toJson(writer, customScalarAdapters, value.verifiedExternalAccounts)
      writer.name("plaidLinkToken")
      PlaidLinkToken1.obj().nullable().toJson(writer, customScalarAdapters, value.plaidLinkToken)
    }
  }

  object Account : Adapter<CashReserveGoalDetailsQuery.Account> {
    /**
     * The GoalAccount keys such as nickname are not listed here, so selectName skips them on the
     * first pass and OnGoalAccount reads them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableBalance",
        "accountBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.Account {
      var __typename: String? = null
      var id: String? = null
      var availableBalance: Double? = null
      var accountBalance: Double? = null
      // onGoalAccount has no entry in RESPONSE_NAMES; only the fragment pass after the loop sets
      // it.
      var onGoalAccount: CashReserveGoalDetailsQuery.OnGoalAccount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // USDollars values are read as Double through the adapter registered for that scalar in
          // customScalarAdapters; nullable() turns a JSON null into null.
          2 -> availableBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> accountBalance = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment test below needs __typename, so a missing one makes check throw
      // IllegalStateException with this message instead of a missingField error.
      check(__typename != null) { "__typename was not found" }
      // Re-read the same object as the GoalAccount fragment when the type matches
      if (possibleTypes("GoalAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Example: for {"__typename":"GoalAccount","id":"a1","nickname":"Trip"} the first pass
        // keeps __typename and id and skips nickname, then the second pass reads nickname; for any
        // other __typename, onGoalAccount stays null and nickname is never required.
        reader.rewind()
        onGoalAccount = OnGoalAccount.fromJson(reader, customScalarAdapters)
      }

      return CashReserveGoalDetailsQuery.Account(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        availableBalance = availableBalance,
        accountBalance = accountBalance,
        onGoalAccount = onGoalAccount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.Account) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.availableBalance)
      writer.name("accountBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.accountBalance)
      // Fragment fields are written only when onGoalAccount is non-null, and they go into this
      // same object after accountBalance, with no separate name or braces.
      value.onGoalAccount?.let { OnGoalAccount.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the GoalAccount-specific keys from an account object that Account has already rewound;
   * nickname is its only required field.
   */
  object OnGoalAccount : Adapter<CashReserveGoalDetailsQuery.OnGoalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("reason", "nickname", "targetAmount",
        "accountNumberLast4", "routingNumber", "accountNumber")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.OnGoalAccount {
      var reason: String? = null
      var nickname: String? = null
      var targetAmount: Double? = null
      var accountNumberLast4: String? = null
      var routingNumber: String? = null
      var accountNumber: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nickname uses StringAdapter rather than NullableStringAdapter, so a JSON null here
          // fails instead of producing null.
          1 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          // targetAmount is optional, unlike the required amount in OnDollarAmountPaycheckSplit,
          // which has no nullable() wrapper.
          2 -> targetAmount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> routingNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> accountNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.OnGoalAccount(
        reason = reason,
        nickname = nickname ?: missingField(reader, "nickname"),
        targetAmount = targetAmount,
        accountNumberLast4 = accountNumberLast4,
        routingNumber = routingNumber,
        accountNumber = accountNumber
      )
    }

    /**
     * Account.toJson calls this on the account object that is already open, so these keys are
     * written next to the base account keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.OnGoalAccount) {
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("targetAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer, customScalarAdapters, value.targetAmount)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
      writer.name("routingNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.routingNumber)
      writer.name("accountNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumber)
    }
  }

  /**
   * Each pending account needs id, plaidVerificationType and plaidLinkToken; only
   * verificationStatus may be null.
   */
  object PendingExternalAccount : Adapter<CashReserveGoalDetailsQuery.PendingExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "plaidVerificationType",
        "verificationStatus", "plaidLinkToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.PendingExternalAccount {
      var id: String? = null
      var plaidVerificationType: PlaidVerificationType? = null
      var verificationStatus: PendingExternalAccountVerificationStatus? = null
      var plaidLinkToken: CashReserveGoalDetailsQuery.PlaidLinkToken? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapter is used without nullable(), and an absent key is caught by
          // missingField below.
          1 -> plaidVerificationType = PlaidVerificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> verificationStatus = PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Without nullable(), obj() expects an object here rather than a JSON null.
          3 -> plaidLinkToken = PlaidLinkToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.PendingExternalAccount(
        id = id ?: missingField(reader, "id"),
        plaidVerificationType = plaidVerificationType ?: missingField(reader, "plaidVerificationType"),
        verificationStatus = verificationStatus,
        plaidLinkToken = plaidLinkToken ?: missingField(reader, "plaidLinkToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.PendingExternalAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("plaidVerificationType")
      PlaidVerificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.plaidVerificationType)
      writer.name("verificationStatus")
      PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.verificationStatus)
      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().toJson(writer, customScalarAdapters, value.plaidLinkToken)
    }
  }

  /**
   * Reads the required token string of a pending account's link token.
   */
  object PlaidLinkToken : Adapter<CashReserveGoalDetailsQuery.PlaidLinkToken> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.PlaidLinkToken {
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.PlaidLinkToken(
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.PlaidLinkToken) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Reads a verified external account; both id and status are required.
   */
  object VerifiedExternalAccount :
      Adapter<CashReserveGoalDetailsQuery.VerifiedExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.VerifiedExternalAccount {
      var id: String? = null
      var status: ConsumerBankingExternalAccountStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The status enum is read without nullable(), so an absent status ends in missingField
          // below.
          1 -> status = ConsumerBankingExternalAccountStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.VerifiedExternalAccount(
        id = id ?: missingField(reader, "id"),
        status = status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.VerifiedExternalAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      ConsumerBankingExternalAccountStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Reads the customer-level link token, with the same required token rule as PlaidLinkToken.
   */
  object PlaidLinkToken1 : Adapter<CashReserveGoalDetailsQuery.PlaidLinkToken1> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.PlaidLinkToken1 {
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.PlaidLinkToken1(
        token = token ?: missingField(reader, "token")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.PlaidLinkToken1) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Savings has one optional child, so an empty savings object ends the loop at once and yields
   * Savings(autoSavingsInfo = null).
   */
  object Savings : Adapter<CashReserveGoalDetailsQuery.Savings> {
    val RESPONSE_NAMES: List<String> = listOf("autoSavingsInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.Savings {
      var autoSavingsInfo: CashReserveGoalDetailsQuery.AutoSavingsInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> autoSavingsInfo = AutoSavingsInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.Savings(
        autoSavingsInfo = autoSavingsInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.Savings) {
      writer.name("autoSavingsInfo")
      AutoSavingsInfo.obj().nullable().toJson(writer, customScalarAdapters, value.autoSavingsInfo)
    }
  }

  /**
   * paycheckSplit is required here, even though AutoSavingsInfo itself is optional inside Savings.
   */
  object AutoSavingsInfo : Adapter<CashReserveGoalDetailsQuery.AutoSavingsInfo> {
    val RESPONSE_NAMES: List<String> = listOf("paycheckSplit")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.AutoSavingsInfo {
      var paycheckSplit: CashReserveGoalDetailsQuery.PaycheckSplit? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the split object because PaycheckSplit.fromJson rewinds it once for
          // each fragment whose type matches.
          0 -> paycheckSplit = PaycheckSplit.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.AutoSavingsInfo(
        paycheckSplit = paycheckSplit ?: missingField(reader, "paycheckSplit")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.AutoSavingsInfo) {
      writer.name("paycheckSplit")
      PaycheckSplit.obj(true).toJson(writer, customScalarAdapters, value.paycheckSplit)
    }
  }

  /**
   * Reads a paycheck split by type: only __typename is read directly, and the amount, percent or
   * description comes from the fragment adapter whose type matches.
   */
  object PaycheckSplit : Adapter<CashReserveGoalDetailsQuery.PaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.PaycheckSplit {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Account, a missing __typename throws IllegalStateException before any fragment test
      // runs.
      check(__typename != null) { "__typename was not found" }
      // Each matching fragment re-reads the buffered object from the start
      val onDollarAmountPaycheckSplit =
          if(possibleTypes("DollarAmountPaycheckSplit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Example: for {"__typename":"PercentPaycheckSplit","percent":10} only the second test
        // matches, so onPercentPaycheckSplit holds 10 and the other two fields stay null.
        reader.rewind()
        OnDollarAmountPaycheckSplit.fromJson(reader, customScalarAdapters)
      } else
          null
      // This branch rewinds again because an earlier fragment read may have left the reader at the
      // end of the object.
      val onPercentPaycheckSplit =
          if(possibleTypes("PercentPaycheckSplit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnPercentPaycheckSplit.fromJson(reader, customScalarAdapters)
      } else
          null
      // RemainderPaycheckSplit carries only a description string, read by OnRemainderPaycheckSplit
      // after its own rewind.
      val onRemainderPaycheckSplit =
          if(possibleTypes("RemainderPaycheckSplit").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        OnRemainderPaycheckSplit.fromJson(reader, customScalarAdapters)
      } else
          null
      return CashReserveGoalDetailsQuery.PaycheckSplit(
        __typename = __typename,
        onDollarAmountPaycheckSplit = onDollarAmountPaycheckSplit,
        onPercentPaycheckSplit = onPercentPaycheckSplit,
        onRemainderPaycheckSplit = onRemainderPaycheckSplit
      )
    }

    /**
     * Writes __typename first, then the keys of each non-null fragment into the same object in
     * dollar, percent, remainder order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.PaycheckSplit) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onDollarAmountPaycheckSplit?.let { OnDollarAmountPaycheckSplit.toJson(writer, customScalarAdapters, it) }
      value.onPercentPaycheckSplit?.let { OnPercentPaycheckSplit.toJson(writer, customScalarAdapters, it) }
      value.onRemainderPaycheckSplit?.let { OnRemainderPaycheckSplit.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the required dollar amount of a split as a Double through the USDollars scalar adapter.
   */
  object OnDollarAmountPaycheckSplit :
      Adapter<CashReserveGoalDetailsQuery.OnDollarAmountPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.OnDollarAmountPaycheckSplit {
      var amount: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The scalar adapter gets the value directly, without a nullable() wrapper, and an
          // absent key ends in missingField below.
          0 -> amount = customScalarAdapters.responseAdapterFor<Double>(USDollars.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.OnDollarAmountPaycheckSplit(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.OnDollarAmountPaycheckSplit) {
      writer.name("amount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * Reads the required percent as a BigDecimal through the adapter registered for the Percentage
   * scalar.
   */
  object OnPercentPaycheckSplit : Adapter<CashReserveGoalDetailsQuery.OnPercentPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.OnPercentPaycheckSplit {
      var percent: BigDecimal? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BigDecimal keeps the decimal value as the scalar adapter produced it, unlike the
          // Double used for USDollars.
          0 -> percent = customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.OnPercentPaycheckSplit(
        percent = percent ?: missingField(reader, "percent")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.OnPercentPaycheckSplit) {
      writer.name("percent")
      customScalarAdapters.responseAdapterFor<BigDecimal>(Percentage.type).toJson(writer, customScalarAdapters, value.percent)
    }
  }

  /**
   * Reads the required description of a remainder split.
   */
  object OnRemainderPaycheckSplit :
      Adapter<CashReserveGoalDetailsQuery.OnRemainderPaycheckSplit> {
    val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.OnRemainderPaycheckSplit {
      var description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.OnRemainderPaycheckSplit(
        description = description ?: missingField(reader, "description")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.OnRemainderPaycheckSplit) {
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Reads the employee's required preferredFullName; the Employee root itself may be null in Data.
   */
  object Employee : Adapter<CashReserveGoalDetailsQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("preferredFullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CashReserveGoalDetailsQuery.Employee {
      var preferredFullName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveGoalDetailsQuery.Employee(
        preferredFullName = preferredFullName ?: missingField(reader, "preferredFullName")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CashReserveGoalDetailsQuery.Employee) {
      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)
    }
  }
}
