/*
 * Converts the JSON response of DebitTransactionAccountsQuery into its Kotlin result classes and
 * back, with one adapter object for each selection set in the response. Data is the entry point.
 * Its fromJson hands each nested object to the matching adapter, which reads the keys in whatever
 * order they arrive, checks its required fields and builds the result class. Wherever a selection
 * has type conditions or a fragment, the object is first read into a buffer with obj(true), so the
 * adapter can rewind and read the same keys a second time for the fragment part. The toJson
 * methods write fields in the fixed order of each adapter's name list.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.telmedor.money.data.service.DebitTransactionAccountsQuery
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.fragment.CashReserveProgramDetailImpl_ResponseAdapter
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.USDollars
import com.telmedor.money.data.service.type.adapter.ConsumerBankingExternalAccountStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CoreproExternalAccountType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PendingExternalAccountVerificationStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PlaidVerificationType_ResponseAdapter
import org.joda.time.DateTime

/**
 * Each nested adapter keeps no mutable state. Every parse works only on local variables, and the
 * only fields are constant name lists, so one instance serves every call.
 */
object DebitTransactionAccountsQuery_ResponseAdapter {
  /**
   * Reads and writes the top level of the response, which holds four root fields. Of these, only
   * consumerBankingProgram is required.
   */
  object Data : Adapter<DebitTransactionAccountsQuery.Data> {
    /**
     * Position matters here: selectName returns the index of a matched key in this list, and the
     * when branches in fromJson are keyed by those indexes. Reordering the list without changing
     * the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer",
        "consumerBankingProgram", "employee", "currentUser")

    /**
     * Collects the four root fields into nullable locals, rejects a response with no
     * consumerBankingProgram, and builds Data. A root field that is absent and one that is sent as
     * JSON null both leave the local as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.Data {
      var _consumerBankingCustomer: DebitTransactionAccountsQuery.ConsumerBankingCustomer? = null
      var _consumerBankingProgram: DebitTransactionAccountsQuery.ConsumerBankingProgram? = null
      var _employee: DebitTransactionAccountsQuery.Employee? = null
      var _currentUser: DebitTransactionAccountsQuery.CurrentUser? = null
      // Keys can arrive in any order. Each pass stores one value by its index, and the loop stops
      // once selectName gives back no index from RESPONSE_NAMES. If a key repeats, the later value
      // overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads a nested JSON object through the adapter, and nullable() turns a JSON null
          // into a Kotlin null. Without nullable(), a null customer would make parsing fail.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole object first, because ConsumerBankingProgram.fromJson
          // rewinds the reader to read its fragment. A plain streaming read could not go back.
          // There is no nullable() here, so a JSON null for this field cannot be read.
          1 -> _consumerBankingProgram = ConsumerBankingProgram.obj(true)
              .fromJson(reader, customScalarAdapters)
          2 -> _employee = Employee.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _currentUser = CurrentUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so past this check _consumerBankingProgram is known to be non-null.
      // That is what lets it be passed to the non-null constructor parameter.
      if (_consumerBankingProgram == null) {
        missingField(reader, "consumerBankingProgram")
      }
      // The arguments follow the constructor's parameter order, which here happens to match
      // RESPONSE_NAMES.
      return DebitTransactionAccountsQuery.Data(_consumerBankingCustomer, _consumerBankingProgram,
          _employee, _currentUser)
    }

    /**
     * Writes only the four names and their values; this method emits no object braces of its own.
     * Every name is always written, and a null nullable field comes out as a JSON null rather than
     * being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.Data) {
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
      writer.name("consumerBankingProgram")
      // Same buffered wrapper as in fromJson, so the read and write paths use the same adapter
      // shape.
      ConsumerBankingProgram.obj(true).toJson(writer, customScalarAdapters, value.consumerBankingProgram)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters, value.employee)
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters, value.currentUser)
    }
  }

  /**
   * Reads the customer object. Five fields are required: id, canAddExternalAccount and the three
   * lists pendingExternalAccounts, goalAccounts and debitAccounts. verifiedExternalAccounts,
   * debitAccount and plaidLinkToken may be null or absent.
   */
  object ConsumerBankingCustomer : Adapter<DebitTransactionAccountsQuery.ConsumerBankingCustomer> {
    /**
     * Indexes 0 to 7 in this list match the when branches in fromJson one for one.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "canAddExternalAccount",
        "verifiedExternalAccounts", "pendingExternalAccounts", "goalAccounts", "debitAccounts",
        "debitAccount", "plaidLinkToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.ConsumerBankingCustomer {
      var _id: String? = null
      var _canAddExternalAccount: Boolean? = null
      var _verifiedExternalAccounts:
          List<DebitTransactionAccountsQuery.VerifiedExternalAccount>? = null
      var _pendingExternalAccounts:
          List<DebitTransactionAccountsQuery.PendingExternalAccount>? = null
      var _goalAccounts: List<DebitTransactionAccountsQuery.GoalAccount>? = null
      var _debitAccounts: List<DebitTransactionAccountsQuery.DebitAccount>? = null
      var _debitAccount: DebitTransactionAccountsQuery.DebitAccount1? = null
      var _plaidLinkToken: DebitTransactionAccountsQuery.PlaidLinkToken2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canAddExternalAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through obj() without nullable(),
          // so a null entry inside the array makes the read fail.
          2 -> _verifiedExternalAccounts =
              VerifiedExternalAccount.obj().list().nullable().fromJson(reader,
                  customScalarAdapters)
          // Neither the list nor its elements are nullable here. An empty array is accepted and
          // gives an empty list.
          3 -> _pendingExternalAccounts =
              PendingExternalAccount.obj().list().fromJson(reader, customScalarAdapters)
          // Each goal account is buffered with obj(true) because GoalAccount.fromJson rewinds to
          // read its OnGoalAccount part. The same holds for the debit account lists below.
          4 -> _goalAccounts = GoalAccount.obj(true).list()
              .fromJson(reader, customScalarAdapters)
          5 -> _debitAccounts = DebitAccount.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // A single buffered debit account, read with its own adapter DebitAccount1. It selects
          // more fields than the DebitAccount list elements, and JSON null gives null.
          6 -> _debitAccount = DebitAccount1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> _plaidLinkToken = PlaidLinkToken2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // These checks throw for the five required fields in the order shown, so the first missing
      // one is the one reported. The three nullable fields are not checked.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_canAddExternalAccount == null) {
        missingField(reader, "canAddExternalAccount")
      }
      if (_pendingExternalAccounts == null) {
        missingField(reader, "pendingExternalAccounts")
      }
      if (_goalAccounts == null) {
        missingField(reader, "goalAccounts")
      }
      if (_debitAccounts == null) {
        missingField(reader, "debitAccounts")
      }
      // Absent optional fields reach the constructor as null.
      return DebitTransactionAccountsQuery.ConsumerBankingCustomer(_id, _canAddExternalAccount,
          _verifiedExternalAccounts, _pendingExternalAccounts, _goalAccounts, _debitAccounts,
          _debitAccount, _plaidLinkToken)
    }

    /**
     * Writes all eight fields in list order, using the same adapter wrappers as fromJson so that
     * the output has the shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.ConsumerBankingCustomer) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("canAddExternalAccount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canAddExternalAccount)
      writer.name("verifiedExternalAccounts")
      VerifiedExternalAccount.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.verifiedExternalAccounts)
      writer.name("pendingExternalAccounts")
      PendingExternalAccount.obj().list().toJson(writer, customScalarAdapters,
          value.pendingExternalAccounts)
      writer.name("goalAccounts")
      GoalAccount.obj(true).list().toJson(writer, customScalarAdapters, value.goalAccounts)
      writer.name("debitAccounts")
      DebitAccount.obj(true).list().toJson(writer, customScalarAdapters,
          value.debitAccounts)
      writer.name("debitAccount")
      DebitAccount1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.debitAccount)
      writer.name("plaidLinkToken")
      PlaidLinkToken2.obj().nullable().toJson(writer, customScalarAdapters,
          value.plaidLinkToken)
    }
  }

  /**
   * Reads one verified external account. All nine fields are required; fromJson throws through
   * missingField for the first one that is absent.
   */
  object VerifiedExternalAccount : Adapter<DebitTransactionAccountsQuery.VerifiedExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "accountNumberLast4", "bankName", "type",
        "status", "nickname", "plaidLoginRequired", "balanceCheckRequired", "plaidLinkToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.VerifiedExternalAccount {
      var _id: String? = null
      var _accountNumberLast4: String? = null
      var _bankName: String? = null
      var _type: CoreproExternalAccountType? = null
      var _status: ConsumerBankingExternalAccountStatus? = null
      var _nickname: String? = null
      var _plaidLoginRequired: Boolean? = null
      var _balanceCheckRequired: Boolean? = null
      var _plaidLinkToken: DebitTransactionAccountsQuery.PlaidLinkToken? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountNumberLast4 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bankName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields are converted by their own response adapters, which are not in this file.
          // How an unknown enum value is handled is up to those adapters.
          3 -> _type = CoreproExternalAccountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status =
              ConsumerBankingExternalAccountStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _plaidLoginRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _balanceCheckRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper, so a JSON null for plaidLinkToken fails during reading. An
          // absent key is caught by the check below instead.
          8 -> _plaidLinkToken = PlaidLinkToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run after the loop, so key order in the JSON does not matter. Only presence is
      // checked.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_accountNumberLast4 == null) {
        missingField(reader, "accountNumberLast4")
      }
      if (_bankName == null) {
        missingField(reader, "bankName")
      }
      if (_type == null) {
        missingField(reader, "type")
      }
      if (_status == null) {
        missingField(reader, "status")
      }
      if (_nickname == null) {
        missingField(reader, "nickname")
      }
      if (_plaidLoginRequired == null) {
        missingField(reader, "plaidLoginRequired")
      }
      if (_balanceCheckRequired == null) {
        missingField(reader, "balanceCheckRequired")
      }
      if (_plaidLinkToken == null) {
        missingField(reader, "plaidLinkToken")
      }
      return DebitTransactionAccountsQuery.VerifiedExternalAccount(_id, _accountNumberLast4,
          _bankName, _type, _status, _nickname, _plaidLoginRequired, _balanceCheckRequired,
          _plaidLinkToken)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.VerifiedExternalAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("accountNumberLast4")
      StringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
      writer.name("bankName")
      StringAdapter.toJson(writer, customScalarAdapters, value.bankName)
      writer.name("type")
      CoreproExternalAccountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("status")
      ConsumerBankingExternalAccountStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.status)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("plaidLoginRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.plaidLoginRequired)
      writer.name("balanceCheckRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.balanceCheckRequired)
      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().toJson(writer, customScalarAdapters, value.plaidLinkToken)
    }
  }

  /**
   * Link token that belongs to a verified external account. Both expiration and token are
   * required.
   */
  object PlaidLinkToken : Adapter<DebitTransactionAccountsQuery.PlaidLinkToken> {
    val RESPONSE_NAMES: List<String> = listOf("expiration", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.PlaidLinkToken {
      var _expiration: DateTime? = null
      var _token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // expiration is a custom scalar. responseAdapterFor looks up the DateTime adapter
          // registered for ISO8601DateTime in customScalarAdapters, so the string-to-DateTime
          // conversion is done there, not in this file.
          0 -> _expiration =
              customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader,
              customScalarAdapters)
          1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks run after the read loop. If both fields are missing, expiration is reported
      // first.
      if (_expiration == null) {
        missingField(reader, "expiration")
      }
      if (_token == null) {
        missingField(reader, "token")
      }
      return DebitTransactionAccountsQuery.PlaidLinkToken(_expiration, _token)
    }

    /**
     * Writes expiration through the same registered scalar adapter, so a round trip keeps its
     * DateTime format.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.PlaidLinkToken) {
      writer.name("expiration")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.expiration)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Reads one pending external account. Seven fields are required; only verificationStatus may be
   * null or absent.
   */
  object PendingExternalAccount : Adapter<DebitTransactionAccountsQuery.PendingExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "nickname", "plaidAccountId",
        "plaidPublicToken", "plaidPublicTokenExpiration", "plaidVerificationType", "plaidLinkToken",
        "verificationStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.PendingExternalAccount {
      var _id: String? = null
      var _nickname: String? = null
      var _plaidAccountId: String? = null
      var _plaidPublicToken: String? = null
      var _plaidPublicTokenExpiration: String? = null
      var _plaidVerificationType: PlaidVerificationType? = null
      var _plaidLinkToken: DebitTransactionAccountsQuery.PlaidLinkToken1? = null
      var _verificationStatus: PendingExternalAccountVerificationStatus? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _plaidAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _plaidPublicToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike PlaidLinkToken.expiration, this expiration is read with StringAdapter and kept
          // as raw text, with no date parsing.
          4 -> _plaidPublicTokenExpiration = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _plaidVerificationType =
              PlaidVerificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _plaidLinkToken =
              PlaidLinkToken1.obj().fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null status gives null instead of
          // failing. This is the one field with no missingField check.
          7 -> _verificationStatus =
              PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each required field is checked in turn, and the first null one throws.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_nickname == null) {
        missingField(reader, "nickname")
      }
      if (_plaidAccountId == null) {
        missingField(reader, "plaidAccountId")
      }
      if (_plaidPublicToken == null) {
        missingField(reader, "plaidPublicToken")
      }
      if (_plaidPublicTokenExpiration == null) {
        missingField(reader, "plaidPublicTokenExpiration")
      }
      if (_plaidVerificationType == null) {
        missingField(reader, "plaidVerificationType")
      }
      if (_plaidLinkToken == null) {
        missingField(reader, "plaidLinkToken")
      }
      return DebitTransactionAccountsQuery.PendingExternalAccount(_id, _nickname, _plaidAccountId,
          _plaidPublicToken, _plaidPublicTokenExpiration, _plaidVerificationType, _plaidLinkToken,
          _verificationStatus)
    }

    /**
     * Writes all eight fields. verificationStatus goes through the same nullable wrapper, so null
     * is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.PendingExternalAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("plaidAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.plaidAccountId)
      writer.name("plaidPublicToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.plaidPublicToken)
      writer.name("plaidPublicTokenExpiration")
      StringAdapter.toJson(writer, customScalarAdapters, value.plaidPublicTokenExpiration)
      writer.name("plaidVerificationType")
      PlaidVerificationType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.plaidVerificationType)
      writer.name("plaidLinkToken")
      PlaidLinkToken1.obj().toJson(writer, customScalarAdapters, value.plaidLinkToken)
      writer.name("verificationStatus")
      PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.verificationStatus)
    }
  }

  /**
   * Token-only link token used by a pending account. Its token is required.
   */
  object PlaidLinkToken1 : Adapter<DebitTransactionAccountsQuery.PlaidLinkToken1> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.PlaidLinkToken1 {
      var _token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_token == null) {
        missingField(reader, "token")
      }
      return DebitTransactionAccountsQuery.PlaidLinkToken1(_token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.PlaidLinkToken1) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Reads one goal account. Its shared fields are read first, and then the same object is read
   * again for the GoalAccount-only fields when __typename allows it.
   */
  object GoalAccount : Adapter<DebitTransactionAccountsQuery.GoalAccount> {
    /**
     * __typename is listed so its value can be captured during the first pass. The JSON does not
     * need to put it first, because the type test runs only after the loop ends.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableBalance",
        "accountNumberLast4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.GoalAccount {
      var _onGoalAccount: DebitTransactionAccountsQuery.OnGoalAccount? = null
      var __typename: String? = null
      var _id: String? = null
      var _availableBalance: Double? = null
      var _accountNumberLast4: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // availableBalance is the USDollars custom scalar, mapped to Double by the registered
          // adapter. The nullable() wrapper lets a JSON null through as null.
          2 -> _availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          // Nullable in this selection, so no missingField check follows.
          3 -> _accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException directly instead of going through
      // missingField, because the type test below cannot run without it.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The condition holds when __typename is in the set given to possibleTypes. For example,
      // __typename "GoalAccount" reads OnGoalAccount, while any other value leaves _onGoalAccount
      // null.
      if (possibleTypes("GoalAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns to the start of the buffered object so OnGoalAccount can read id, nickname and
        // the other keys it needs. This works only because the parent read this element with
        // obj(true).
        reader.rewind()
        _onGoalAccount = OnGoalAccount.fromJson(reader, customScalarAdapters)
      }
      // This check runs after the fragment read. A goal account with no id still goes through
      // OnGoalAccount first, which has its own required id check.
      if (_id == null) {
        missingField(reader, "id")
      }
      return DebitTransactionAccountsQuery.GoalAccount(__typename, _id, _availableBalance,
          _accountNumberLast4, _onGoalAccount)
    }

    /**
     * After the shared fields, the OnGoalAccount fields are written into this same object rather
     * than under a name of their own. They are written only when the type test had matched on
     * read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.GoalAccount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.availableBalance)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
      if (value.onGoalAccount != null) {
        OnGoalAccount.toJson(writer, customScalarAdapters, value.onGoalAccount)
      }
    }
  }

  /**
   * Reads the fields that are specific to the GoalAccount type. It starts at the beginning of the
   * object after the rewind in GoalAccount.fromJson. id and nickname are required; the rest may be
   * null.
   */
  object OnGoalAccount : Adapter<DebitTransactionAccountsQuery.OnGoalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "priority", "nickname", "reason",
        "targetAmount", "accountNumberLast4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.OnGoalAccount {
      var _id: String? = null
      var _priority: Int? = null
      var _nickname: String? = null
      var _reason: String? = null
      var _targetAmount: Double? = null
      var _accountNumberLast4: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null, so priority can be absent or null.
          1 -> _priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // targetAmount uses the same USDollars-to-Double adapter as availableBalance and may be
          // null.
          4 -> _targetAmount =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> _accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys that this list does not name, such as __typename and availableBalance, play no part
      // in this second pass over the object.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_nickname == null) {
        missingField(reader, "nickname")
      }
      return DebitTransactionAccountsQuery.OnGoalAccount(_id, _priority, _nickname, _reason,
          _targetAmount, _accountNumberLast4)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.OnGoalAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("targetAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.targetAmount)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
    }
  }

  /**
   * Element adapter for the debitAccounts list. It reads __typename, id and availableBalance, then
   * rereads the object for the DebitAccount-only fields.
   */
  object DebitAccount : Adapter<DebitTransactionAccountsQuery.DebitAccount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.DebitAccount {
      var _onDebitAccount: DebitTransactionAccountsQuery.OnDebitAccount? = null
      var __typename: String? = null
      var _id: String? = null
      var _availableBalance: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // As in GoalAccount, the type test below needs __typename, so its absence throws at once.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // A __typename of "DebitAccount" selects OnDebitAccount; any other value leaves
      // _onDebitAccount null. The rewind relies on the obj(true) buffering used in
      // ConsumerBankingCustomer.
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      // Checked after the fragment read, so a missing id on a DebitAccount-typed object is first
      // met inside OnDebitAccount.
      if (_id == null) {
        missingField(reader, "id")
      }
      return DebitTransactionAccountsQuery.DebitAccount(__typename, _id, _availableBalance,
          _onDebitAccount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.DebitAccount) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.availableBalance)
      // The fragment fields (id, nickname, accountNumberLast4) are written into the same object
      // only when the type matched on read.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  /**
   * Reads the DebitAccount-only fields of a debitAccounts element after the rewind. id and
   * nickname are required; accountNumberLast4 may be null.
   */
  object OnDebitAccount : Adapter<DebitTransactionAccountsQuery.OnDebitAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "nickname", "accountNumberLast4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.OnDebitAccount {
      var _id: String? = null
      var _nickname: String? = null
      var _accountNumberLast4: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_nickname == null) {
        missingField(reader, "nickname")
      }
      return DebitTransactionAccountsQuery.OnDebitAccount(_id, _nickname, _accountNumberLast4)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.OnDebitAccount) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
    }
  }

  /**
   * Adapter for the single debitAccount field. Its selection includes nickname and
   * accountNumberLast4 directly, and its type-specific part reads only the card.
   */
  object DebitAccount1 : Adapter<DebitTransactionAccountsQuery.DebitAccount1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableBalance",
        "nickname", "accountNumberLast4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.DebitAccount1 {
      var _onDebitAccount: DebitTransactionAccountsQuery.OnDebitAccount1? = null
      var __typename: String? = null
      var _id: String? = null
      var _availableBalance: Double? = null
      var _nickname: String? = null
      var _accountNumberLast4: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _accountNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Uses the same type test as DebitAccount, but a match fills OnDebitAccount1, the card
      // selection, rather than OnDebitAccount.
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onDebitAccount = OnDebitAccount1.fromJson(reader, customScalarAdapters)
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      // Here nickname is part of the shared selection, so it is required for any __typename, not
      // only for DebitAccount.
      if (_nickname == null) {
        missingField(reader, "nickname")
      }
      return DebitTransactionAccountsQuery.DebitAccount1(__typename, _id, _availableBalance,
          _nickname, _accountNumberLast4, _onDebitAccount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.DebitAccount1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.availableBalance)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accountNumberLast4)
      // When present, the card fragment adds only the card field to this object.
      if (value.onDebitAccount != null) {
        OnDebitAccount1.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  /**
   * Reads the card selection of the debit account after the rewind. The card is required; a
   * missing card key throws.
   */
  object OnDebitAccount1 : Adapter<DebitTransactionAccountsQuery.OnDebitAccount1> {
    val RESPONSE_NAMES: List<String> = listOf("card")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.OnDebitAccount1 {
      var _card: DebitTransactionAccountsQuery.Card? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The card is read with plain obj(), without buffering, because Card.fromJson never
          // rewinds. Without nullable(), a JSON null card fails.
          0 -> _card = Card.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_card == null) {
        missingField(reader, "card")
      }
      return DebitTransactionAccountsQuery.OnDebitAccount1(_card)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.OnDebitAccount1) {
      writer.name("card")
      Card.obj().toJson(writer, customScalarAdapters, value.card)
    }
  }

  /**
   * Reads a card. cardNumberLast4 is its only field and is nullable, so this adapter has no
   * required-field checks.
   */
  object Card : Adapter<DebitTransactionAccountsQuery.Card> {
    val RESPONSE_NAMES: List<String> = listOf("cardNumberLast4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.Card {
      var _cardNumberLast4: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cardNumberLast4 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With no checks, an empty JSON object gives a Card whose cardNumberLast4 is null.
      return DebitTransactionAccountsQuery.Card(_cardNumberLast4)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.Card) {
      writer.name("cardNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cardNumberLast4)
    }
  }

  /**
   * Token-only link token at the customer level. The field that holds it is nullable, but when the
   * object is present its token is required.
   */
  object PlaidLinkToken2 : Adapter<DebitTransactionAccountsQuery.PlaidLinkToken2> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.PlaidLinkToken2 {
      var _token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_token == null) {
        missingField(reader, "token")
      }
      return DebitTransactionAccountsQuery.PlaidLinkToken2(_token)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.PlaidLinkToken2) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Reads the employee. When present, both id and preferredFullName are required; the employee
   * itself may be null at the root.
   */
  object Employee : Adapter<DebitTransactionAccountsQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("id", "preferredFullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.Employee {
      var _id: String? = null
      var _preferredFullName: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_preferredFullName == null) {
        missingField(reader, "preferredFullName")
      }
      return DebitTransactionAccountsQuery.Employee(_id, _preferredFullName)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.Employee) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)
    }
  }

  /**
   * Reads the current user. email is nullable and unchecked, so an empty object gives an email of
   * null.
   */
  object CurrentUser : Adapter<DebitTransactionAccountsQuery.CurrentUser> {
    val RESPONSE_NAMES: List<String> = listOf("email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.CurrentUser {
      var _email: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DebitTransactionAccountsQuery.CurrentUser(_email)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.CurrentUser) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  /**
   * Reads the program limits together with the CashReserveProgramDetail fragment, which always
   * comes from the same object. The parent reads it with obj(true) so that the rewind can work.
   */
  object ConsumerBankingProgram :
      Adapter<DebitTransactionAccountsQuery.ConsumerBankingProgram> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "depositTransactionMaximum",
        "depositTransactionMinimum", "withdrawalTransactionMaximum", "withdrawalTransactionMinimum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DebitTransactionAccountsQuery.ConsumerBankingProgram {
      var __typename: String? = null
      var _cashReserveProgramDetail: CashReserveProgramDetail? = null
      var _depositTransactionMaximum: Double? = null
      var _depositTransactionMinimum: Double? = null
      var _withdrawalTransactionMaximum: Double? = null
      var _withdrawalTransactionMinimum: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter is not nullable, so a JSON null for any of the four limits fails during
          // reading. An absent key is caught by the checks below.
          1 -> _depositTransactionMaximum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _depositTransactionMinimum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _withdrawalTransactionMaximum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _withdrawalTransactionMinimum = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its own fields from the start of the same object.
      reader.rewind()
      // The fragment is read for every program, with no type test, and before the required-field
      // checks. A program that is missing a limit therefore still goes through the fragment
      // adapter before missingField throws.
      _cashReserveProgramDetail =
          CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.fromJson(reader, customScalarAdapters)
      // Unlike the polymorphic adapters, a missing __typename here goes through missingField,
      // since nothing here branches on its value.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (_depositTransactionMaximum == null) {
        missingField(reader, "depositTransactionMaximum")
      }
      if (_depositTransactionMinimum == null) {
        missingField(reader, "depositTransactionMinimum")
      }
      if (_withdrawalTransactionMaximum == null) {
        missingField(reader, "withdrawalTransactionMaximum")
      }
      if (_withdrawalTransactionMinimum == null) {
        missingField(reader, "withdrawalTransactionMinimum")
      }
      // cashReserveProgramDetail comes last in the constructor, although it is the second local
      // declared.
      return DebitTransactionAccountsQuery.ConsumerBankingProgram(__typename,
          _depositTransactionMaximum, _depositTransactionMinimum, _withdrawalTransactionMaximum,
          _withdrawalTransactionMinimum, _cashReserveProgramDetail)
    }

    /**
     * Writes __typename and the four limits, then the fragment fields. Together they form one JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DebitTransactionAccountsQuery.ConsumerBankingProgram) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("depositTransactionMaximum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.depositTransactionMaximum)
      writer.name("depositTransactionMinimum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.depositTransactionMinimum)
      writer.name("withdrawalTransactionMaximum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.withdrawalTransactionMaximum)
      writer.name("withdrawalTransactionMinimum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.withdrawalTransactionMinimum)
      // The fragment adapter writes its fields into the same object with no name of its own. This
      // mirrors how fromJson read them from the same object after the rewind.
      CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.toJson(writer,
          customScalarAdapters, value.cashReserveProgramDetail)
    }
  }
}
