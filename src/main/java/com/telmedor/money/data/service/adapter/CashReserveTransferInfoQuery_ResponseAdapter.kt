/*
 * Reads the JSON result of the cash reserve transfer info query into the
 * CashReserveTransferInfoQuery model tree, and writes that tree back out as JSON. Data is the
 * entry point, and it hands each nested object to the adapter of the same name. Each adapter
 * matches keys against its RESPONSE_NAMES, keeps the values in local nullables, and then builds
 * the model, calling missingField for any absent required key. The four adapters whose fromJson
 * calls reader.rewind() are wrapped with obj(true) at every use, so their object is buffered and
 * can be read twice. Each toJson writes keys in RESPONSE_NAMES order, followed by any fragment
 * fields.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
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
import com.telmedor.money.data.service.CashReserveTransferInfoQuery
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
 * The suppressed inspections cover the style used below: explicit types on the RESPONSE_NAMES
 * properties, upper-case property names, and underscore-prefixed locals such as _id and
 * __typename.
 */
@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName"
)
/**
 * Only groups the per-type adapters and holds no mutable state. Each fromJson call keeps its
 * progress in local variables, so the same adapter objects serve every response.
 */
object CashReserveTransferInfoQuery_ResponseAdapter {
  /**
   * Reads the top-level data object. fromJson goes straight to selectName and toJson goes straight
   * to writer.name, so the caller must already have opened the object on the reader or writer.
   */
  object Data : Adapter<CashReserveTransferInfoQuery.Data> {
    /**
     * selectName returns a key's position in this list. For example, the key "employee" gives 2,
     * which stores into _employee. The list order must match the when branch numbers, or values
     * would land in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer",
        "consumerBankingProgram", "employee", "currentUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.Data {
      // Each local starts null and stays null if its key never appears. For the three optional
      // fields, that null is the final value passed to the model.
      var _consumerBankingCustomer: CashReserveTransferInfoQuery.ConsumerBankingCustomer? = null
      var _consumerBankingProgram: CashReserveTransferInfoQuery.ConsumerBankingProgram? = null
      var _employee: CashReserveTransferInfoQuery.Employee? = null
      var _currentUser: CashReserveTransferInfoQuery.CurrentUser? = null
      // Each pass consumes one key and its value. Any result that no branch matches ends the loop,
      // so key order in the JSON does not matter. If a key appears twice, the later value
      // overwrites the earlier one.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around ConsumerBankingCustomer.fromJson.
          // nullable() turns a JSON null into a Kotlin null without entering that adapter.
          0 -> _consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // No nullable() here, because the model field is non-null. obj(true) buffers the whole
          // object, because ConsumerBankingProgram.fromJson rewinds the reader to parse the same
          // object a second time for its fragment.
          1 -> _consumerBankingProgram =
              ConsumerBankingProgram.obj(true).fromJson(reader, customScalarAdapters)
          2 -> _employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _currentUser = CurrentUser.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only consumerBankingProgram is required. A response holding only
      // {"consumerBankingProgram": {...}} yields Data with the other three fields null. A response
      // without that key makes missingField throw, and nothing is returned.
      return CashReserveTransferInfoQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer, 
        consumerBankingProgram = _consumerBankingProgram ?: missingField(reader,
            "consumerBankingProgram"), 
        employee = _employee, 
        currentUser = _currentUser
      )
    }

    /**
     * Writes the four keys in fixed order. Optional objects that are null go out as JSON null
     * through nullable(). The wrappers match those in fromJson, so written output can be read back
     * by this same adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.Data
    ) {
      // Each writer.name must be followed at once by exactly one value write. Moving or dropping
      // one of these pairs would leave a dangling name or a value without a key.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)
      writer.name("consumerBankingProgram")
      ConsumerBankingProgram.obj(true).toJson(writer, customScalarAdapters,
          value.consumerBankingProgram)
      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
      writer.name("currentUser")
      CurrentUser.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentUser)
    }
  }

  /**
   * Reads the customer object: its id, whether another external account may be added, its verified
   * and pending external accounts, its goal and debit accounts, an optional account, and an
   * optional link token.
   */
  object ConsumerBankingCustomer : Adapter<CashReserveTransferInfoQuery.ConsumerBankingCustomer> {
    /**
     * Eight keys, indices 0 to 7, matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "canAddExternalAccount",
        "verifiedExternalAccounts", "pendingExternalAccounts", "goalAccounts", "debitAccounts",
        "account", "plaidLinkToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.ConsumerBankingCustomer {
      var _id: String? = null
      var _canAddExternalAccount: Boolean? = null
      // The list itself may be null, but its elements may not, as the wrapper chain on the
      // matching branch shows.
      var _verifiedExternalAccounts:
          List<CashReserveTransferInfoQuery.VerifiedExternalAccount>? =
          null
      var _pendingExternalAccounts:
          List<CashReserveTransferInfoQuery.PendingExternalAccount>? =
          null
      var _goalAccounts: List<CashReserveTransferInfoQuery.GoalAccount>? = null
      var _debitAccounts: List<CashReserveTransferInfoQuery.DebitAccount>? = null
      var _account: CashReserveTransferInfoQuery.Account? = null
      var _plaidLinkToken: CashReserveTransferInfoQuery.PlaidLinkToken2? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter and BooleanAdapter are the non-null scalar adapters. A JSON null for
          // these keys is not mapped to a Kotlin null here.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _canAddExternalAccount = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Wrapper order decides nullability. obj().list().nullable() reads either null or an
          // array of objects. Writing nullable().list() instead would mean a non-null array with
          // nullable elements.
          2 -> _verifiedExternalAccounts =
              VerifiedExternalAccount.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // No nullable(), so the array is required. The plain obj() is enough because
          // PendingExternalAccount.fromJson never rewinds.
          3 -> _pendingExternalAccounts =
              PendingExternalAccount.obj().list().fromJson(reader,
              customScalarAdapters)
          // obj(true) applies to each element, so every goal account object is buffered on its
          // own. GoalAccount and DebitAccount rewind to read their inline fragments.
          4 -> _goalAccounts = GoalAccount.obj(true).list().fromJson(reader,
              customScalarAdapters)
          5 -> _debitAccounts = DebitAccount.obj(true).list().fromJson(reader,
              customScalarAdapters)
          // Optional and buffered, because Account.fromJson also rewinds when the typename matches
          // its fragment condition.
          6 -> _account = Account.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // PlaidLinkToken2 has the same single-field shape as PlaidLinkToken1 but is a separate
          // model type. The two adapters cannot be swapped without changing the model class.
          7 -> _plaidLinkToken = PlaidLinkToken2.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Five fields are required. The elvis operator only reacts to a null local, so
      // canAddExternalAccount = false or an empty array [] for goalAccounts is kept as read. Only
      // an absent key reaches missingField.
      return CashReserveTransferInfoQuery.ConsumerBankingCustomer(
        id = _id ?: missingField(reader, "id"), 
        canAddExternalAccount = _canAddExternalAccount ?: missingField(reader,
            "canAddExternalAccount"), 
        verifiedExternalAccounts = _verifiedExternalAccounts, 
        pendingExternalAccounts = _pendingExternalAccounts ?: missingField(reader,
            "pendingExternalAccounts"), 
        goalAccounts = _goalAccounts ?: missingField(reader, "goalAccounts"), 
        debitAccounts = _debitAccounts ?: missingField(reader, "debitAccounts"), 
        account = _account, 
        plaidLinkToken = _plaidLinkToken
      )
    }

    /**
     * Writes the eight keys in the same order and with the same wrapper chains used for reading.
     * Each nested object is therefore written in a shape the matching fromJson accepts.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.ConsumerBankingCustomer
    ) {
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
      GoalAccount.obj(true).list().toJson(writer, customScalarAdapters,
          value.goalAccounts)
      writer.name("debitAccounts")
      DebitAccount.obj(true).list().toJson(writer, customScalarAdapters,
          value.debitAccounts)
      writer.name("account")
      Account.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.account)
      writer.name("plaidLinkToken")
      PlaidLinkToken2.obj().nullable().toJson(writer, customScalarAdapters,
          value.plaidLinkToken)
    }
  }

  /**
   * Reads one verified external account. Every one of its nine keys is required, and none is
   * wrapped in nullable().
   */
  object VerifiedExternalAccount : Adapter<CashReserveTransferInfoQuery.VerifiedExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "accountNumberLast4", "bankName",
        "type", "status", "nickname", "balanceCheckRequired", "plaidLoginRequired",
        "plaidLinkToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.VerifiedExternalAccount {
      var _id: String? = null
      var _accountNumberLast4: String? = null
      var _bankName: String? = null
      var _type: CoreproExternalAccountType? = null
      var _status: ConsumerBankingExternalAccountStatus? = null
      var _nickname: String? = null
      var _balanceCheckRequired: Boolean? = null
      var _plaidLoginRequired: Boolean? = null
      // The PlaidLinkToken type used here carries both an expiration and a token. The pending and
      // customer tokens carry only a token.
      var _plaidLinkToken: CashReserveTransferInfoQuery.PlaidLinkToken? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountNumberLast4 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bankName = StringAdapter.fromJson(reader, customScalarAdapters)
          // type and status go through the enum adapters for CoreproExternalAccountType and
          // ConsumerBankingExternalAccountStatus. How an unrecognised string is handled is decided
          // inside those adapters.
          3 -> _type = CoreproExternalAccountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status = ConsumerBankingExternalAccountStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _balanceCheckRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _plaidLoginRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unbuffered obj(), because PlaidLinkToken.fromJson reads straight through without
          // rewinding.
          8 -> _plaidLinkToken = PlaidLinkToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All nine fields are required. One absent key, for example "nickname", makes missingField
      // throw. That exception passes up through the list adapter and ConsumerBankingCustomer, so
      // the whole response parse fails.
      return CashReserveTransferInfoQuery.VerifiedExternalAccount(
        id = _id ?: missingField(reader, "id"), 
        accountNumberLast4 = _accountNumberLast4 ?: missingField(reader, "accountNumberLast4"), 
        bankName = _bankName ?: missingField(reader, "bankName"), 
        type = _type ?: missingField(reader, "type"), 
        status = _status ?: missingField(reader, "status"), 
        nickname = _nickname ?: missingField(reader, "nickname"), 
        balanceCheckRequired = _balanceCheckRequired ?: missingField(reader,
            "balanceCheckRequired"), 
        plaidLoginRequired = _plaidLoginRequired ?: missingField(reader, "plaidLoginRequired"), 
        plaidLinkToken = _plaidLinkToken ?: missingField(reader, "plaidLinkToken")
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order. No null handling is needed, since every field
     * is non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.VerifiedExternalAccount
    ) {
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
      writer.name("balanceCheckRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.balanceCheckRequired)
      writer.name("plaidLoginRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.plaidLoginRequired)
      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().toJson(writer, customScalarAdapters, value.plaidLinkToken)
    }
  }

  /**
   * Reads a token together with its expiration. The expiration is the ISO8601DateTime custom
   * scalar, held as a Joda DateTime.
   */
  object PlaidLinkToken : Adapter<CashReserveTransferInfoQuery.PlaidLinkToken> {
    val RESPONSE_NAMES: List<String> = listOf("expiration", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.PlaidLinkToken {
      var _expiration: DateTime? = null
      var _token: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // responseAdapterFor looks up the adapter registered in customScalarAdapters for
          // ISO8601DateTime.type. The text-to-DateTime conversion is whatever that registered
          // adapter does.
          0 -> _expiration = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. A token without an expiration fails with missingField naming
      // "expiration".
      return CashReserveTransferInfoQuery.PlaidLinkToken(
        expiration = _expiration ?: missingField(reader, "expiration"), 
        token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.PlaidLinkToken
    ) {
      writer.name("expiration")
      // Uses the same lookup as fromJson, so the written expiration follows the same adapter's
      // format and can be read back.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer,
          customScalarAdapters, value.expiration)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Reads one pending external account. It has seven required keys plus an optional verification
   * status.
   */
  object PendingExternalAccount : Adapter<CashReserveTransferInfoQuery.PendingExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "nickname", "plaidAccountId",
        "plaidPublicToken", "plaidPublicTokenExpiration", "plaidVerificationType", "plaidLinkToken",
        "verificationStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.PendingExternalAccount {
      var _id: String? = null
      var _nickname: String? = null
      var _plaidAccountId: String? = null
      var _plaidPublicToken: String? = null
      // plaidPublicTokenExpiration is read as plain String, not as the ISO8601DateTime scalar used
      // for PlaidLinkToken.expiration. Callers get the raw text with no date parsing.
      var _plaidPublicTokenExpiration: String? = null
      var _plaidVerificationType: PlaidVerificationType? = null
      var _plaidLinkToken: CashReserveTransferInfoQuery.PlaidLinkToken1? = null
      var _verificationStatus: PendingExternalAccountVerificationStatus? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _plaidAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _plaidPublicToken = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _plaidPublicTokenExpiration = StringAdapter.fromJson(reader,
              customScalarAdapters)
          // The verification type goes through the PlaidVerificationType enum adapter, which
          // decides the mapping from the JSON string.
          5 -> _plaidVerificationType = PlaidVerificationType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // PlaidLinkToken1 carries only a token, with no expiration.
          6 -> _plaidLinkToken = PlaidLinkToken1.obj().fromJson(reader,
              customScalarAdapters)
          // The only optional field of this object. An explicit JSON null and an absent key both
          // leave _verificationStatus null.
          7 -> _verificationStatus =
              PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field except verificationStatus goes through missingField, so an absent
      // plaidLinkToken object also fails the parse.
      return CashReserveTransferInfoQuery.PendingExternalAccount(
        id = _id ?: missingField(reader, "id"), 
        nickname = _nickname ?: missingField(reader, "nickname"), 
        plaidAccountId = _plaidAccountId ?: missingField(reader, "plaidAccountId"), 
        plaidPublicToken = _plaidPublicToken ?: missingField(reader, "plaidPublicToken"), 
        plaidPublicTokenExpiration = _plaidPublicTokenExpiration ?: missingField(reader,
            "plaidPublicTokenExpiration"), 
        plaidVerificationType = _plaidVerificationType ?: missingField(reader,
            "plaidVerificationType"), 
        plaidLinkToken = _plaidLinkToken ?: missingField(reader, "plaidLinkToken"), 
        verificationStatus = _verificationStatus
      )
    }

    /**
     * Mirrors fromJson. verificationStatus keeps its nullable() wrapper, so a null status is
     * written as JSON null rather than skipped.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.PendingExternalAccount
    ) {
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
      PlaidLinkToken1.obj().toJson(writer, customScalarAdapters,
          value.plaidLinkToken)
      writer.name("verificationStatus")
      PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.verificationStatus)
    }
  }

  /**
   * Reads a single required token. A {} object fails with missingField naming "token".
   */
  object PlaidLinkToken1 : Adapter<CashReserveTransferInfoQuery.PlaidLinkToken1> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.PlaidLinkToken1 {
      var _token: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveTransferInfoQuery.PlaidLinkToken1(
        token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.PlaidLinkToken1
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Same single-token shape as PlaidLinkToken1, built into the separate PlaidLinkToken2 type used
   * on the customer object.
   */
  object PlaidLinkToken2 : Adapter<CashReserveTransferInfoQuery.PlaidLinkToken2> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.PlaidLinkToken2 {
      var _token: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveTransferInfoQuery.PlaidLinkToken2(
        token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.PlaidLinkToken2
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Reads a goal account's common fields and __typename, then decides from the typename whether to
   * read the GoalAccount inline fragment from the same object.
   */
  object GoalAccount : Adapter<CashReserveTransferInfoQuery.GoalAccount> {
    /**
     * __typename comes first in the list, but JSON order still does not matter. The fragment
     * decision waits until the loop has ended.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableBalance",
        "accountNumberLast4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.GoalAccount {
      var __typename: String? = null
      var id: String? = null
      var availableBalance: Double? = null
      var accountNumberLast4: String? = null
      // Not in RESPONSE_NAMES. It is set only by the rewind branch below, and otherwise it stays
      // null.
      var onGoalAccount: CashReserveTransferInfoQuery.OnGoalAccount? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // availableBalance is the USDollars custom scalar, held as Double and looked up in
          // customScalarAdapters. nullable() lets a JSON null give a null balance.
          2 -> availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Without a typename, the fragment condition cannot be evaluated. This throws
      // IllegalStateException rather than calling missingField, so the error type differs from
      // that of other absent keys.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The possibleTypes condition compares __typename with "GoalAccount". For example,
      // "GoalAccount" leads to the fragment being parsed, while any other typename leaves
      // onGoalAccount null.
      if (possibleTypes("GoalAccount").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind returns to the start of the buffered object so that OnGoalAccount can select its
        // own names, including id and accountNumberLast4 again. This works only because every
        // caller wraps GoalAccount with obj(true).
        reader.rewind()
        onGoalAccount = OnGoalAccount.fromJson(reader, customScalarAdapters)
      }
      // Apart from __typename, only id is required. The balance, the last four digits and the
      // fragment may all be null.
      return CashReserveTransferInfoQuery.GoalAccount(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        availableBalance = availableBalance,
        accountNumberLast4 = accountNumberLast4,
        onGoalAccount = onGoalAccount
      )
    }

    /**
     * Writes the four common keys, and then, if the fragment was parsed, writes the fragment's
     * keys into the same open object without a key of its own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.GoalAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.availableBalance)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumberLast4)
      // When onGoalAccount is null, nothing more is written, so the object ends after the four
      // common keys.
      if (value.onGoalAccount != null) {
        OnGoalAccount.toJson(writer, customScalarAdapters, value.onGoalAccount)
      }
    }
  }

  /**
   * Reads the fields of the GoalAccount inline fragment from an object that GoalAccount has
   * already rewound. id and nickname are required, and the other four fields may be null.
   */
  object OnGoalAccount : Adapter<CashReserveTransferInfoQuery.OnGoalAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "priority", "nickname", "reason",
        "targetAmount", "accountNumberLast4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.OnGoalAccount {
      var id: String? = null
      var priority: Int? = null
      var nickname: String? = null
      var reason: String? = null
      var targetAmount: Double? = null
      var accountNumberLast4: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter allows a JSON null priority, whereas nickname below uses the
          // non-null StringAdapter.
          1 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // targetAmount uses the same USDollars-to-Double lookup as availableBalance.
          4 -> targetAmount =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id and nickname go through missingField. An object with both keys present but no
      // priority or reason still yields a fragment, with those fields null.
      return CashReserveTransferInfoQuery.OnGoalAccount(
        id = id ?: missingField(reader, "id"),
        priority = priority,
        nickname = nickname ?: missingField(reader, "nickname"),
        reason = reason,
        targetAmount = targetAmount,
        accountNumberLast4 = accountNumberLast4
      )
    }

    /**
     * Writes all six keys. Null values go out as JSON null through the nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.OnGoalAccount
    ) {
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
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumberLast4)
    }
  }

  /**
   * Same scheme as GoalAccount: common fields first, then a typename check, then a rewind to read
   * the DebitAccount inline fragment.
   */
  object DebitAccount : Adapter<CashReserveTransferInfoQuery.DebitAccount> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableBalance")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.DebitAccount {
      var __typename: String? = null
      var id: String? = null
      var availableBalance: Double? = null
      var onDebitAccount: CashReserveTransferInfoQuery.OnDebitAccount? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent typename throws IllegalStateException, as in GoalAccount.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // This condition compares against "DebitAccount". For example, __typename "DebitAccount"
      // yields an OnDebitAccount, and any other value leaves onDebitAccount null.
      if (possibleTypes("DebitAccount").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Requires the buffering from DebitAccount.obj(true) in ConsumerBankingCustomer.
        reader.rewind()
        onDebitAccount = OnDebitAccount.fromJson(reader, customScalarAdapters)
      }
      return CashReserveTransferInfoQuery.DebitAccount(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        availableBalance = availableBalance,
        onDebitAccount = onDebitAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.DebitAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.availableBalance)
      // The fragment's keys are appended to the same object only when it was parsed.
      if (value.onDebitAccount != null) {
        OnDebitAccount.toJson(writer, customScalarAdapters, value.onDebitAccount)
      }
    }
  }

  /**
   * Reads the DebitAccount inline fragment. id and nickname are required, and accountNumberLast4
   * may be null.
   */
  object OnDebitAccount : Adapter<CashReserveTransferInfoQuery.OnDebitAccount> {
    val RESPONSE_NAMES: List<String> = listOf("id", "nickname", "accountNumberLast4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.OnDebitAccount {
      var id: String? = null
      var nickname: String? = null
      var accountNumberLast4: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return CashReserveTransferInfoQuery.OnDebitAccount(
        id = id ?: missingField(reader, "id"),
        nickname = nickname ?: missingField(reader, "nickname"),
        accountNumberLast4 = accountNumberLast4
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.OnDebitAccount
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumberLast4)
    }
  }

  /**
   * Reads the customer's single optional account with the same typename-driven scheme. It builds
   * OnGoalAccount1, which unlike OnGoalAccount has no id or accountNumberLast4.
   */
  object Account : Adapter<CashReserveTransferInfoQuery.Account> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "availableBalance",
        "accountNumberLast4")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.Account {
      var __typename: String? = null
      var id: String? = null
      var availableBalance: Double? = null
      var accountNumberLast4: String? = null
      var onGoalAccount: CashReserveTransferInfoQuery.OnGoalAccount1? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> availableBalance =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> accountNumberLast4 = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For example, __typename "GoalAccount" triggers the rewind and the OnGoalAccount1 parse.
      // Any other typename leaves onGoalAccount null.
      if (possibleTypes("GoalAccount").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Depends on Account.obj(true) at its use in ConsumerBankingCustomer, which keeps the
        // object buffered.
        reader.rewind()
        onGoalAccount = OnGoalAccount1.fromJson(reader, customScalarAdapters)
      }
      return CashReserveTransferInfoQuery.Account(
        __typename = __typename,
        id = id ?: missingField(reader, "id"),
        availableBalance = availableBalance,
        accountNumberLast4 = accountNumberLast4,
        onGoalAccount = onGoalAccount
      )
    }

    /**
     * Common keys are written first, then OnGoalAccount1's four keys into the same object if they
     * are present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.Account
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("availableBalance")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.availableBalance)
      writer.name("accountNumberLast4")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.accountNumberLast4)
      if (value.onGoalAccount != null) {
        OnGoalAccount1.toJson(writer, customScalarAdapters, value.onGoalAccount)
      }
    }
  }

  /**
   * Reads the four goal fields of the GoalAccount fragment under account. Only nickname is
   * required.
   */
  object OnGoalAccount1 : Adapter<CashReserveTransferInfoQuery.OnGoalAccount1> {
    val RESPONSE_NAMES: List<String> = listOf("priority", "nickname", "reason",
        "targetAmount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.OnGoalAccount1 {
      var priority: Int? = null
      var nickname: String? = null
      var reason: String? = null
      var targetAmount: Double? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> priority = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> targetAmount =
              customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // With {"nickname": …} alone, the result has priority, reason and targetAmount null. Without
      // nickname, the parse fails.
      return CashReserveTransferInfoQuery.OnGoalAccount1(
        priority = priority,
        nickname = nickname ?: missingField(reader, "nickname"),
        reason = reason,
        targetAmount = targetAmount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.OnGoalAccount1
    ) {
      writer.name("priority")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.priority)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("targetAmount")
      customScalarAdapters.responseAdapterFor<Double>(USDollars.type).nullable().toJson(writer,
          customScalarAdapters, value.targetAmount)
    }
  }

  /**
   * Reads the employee object. Both id and preferredFullName are required, although the employee
   * object itself is optional in Data.
   */
  object Employee : Adapter<CashReserveTransferInfoQuery.Employee> {
    val RESPONSE_NAMES: List<String> = listOf("id", "preferredFullName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.Employee {
      var _id: String? = null
      var _preferredFullName: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _preferredFullName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveTransferInfoQuery.Employee(
        id = _id ?: missingField(reader, "id"), 
        preferredFullName = _preferredFullName ?: missingField(reader, "preferredFullName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.Employee
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("preferredFullName")
      StringAdapter.toJson(writer, customScalarAdapters, value.preferredFullName)
    }
  }

  /**
   * Reads the program's deposit and withdrawal limits, then parses the whole object a second time
   * through the CashReserveProgramDetail fragment adapter.
   */
  object ConsumerBankingProgram : Adapter<CashReserveTransferInfoQuery.ConsumerBankingProgram> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "depositTransactionMaximum",
        "depositTransactionMinimum", "withdrawalTransactionMaximum", "withdrawalTransactionMinimum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.ConsumerBankingProgram {
      var __typename: String? = null
      var depositTransactionMaximum: Double? = null
      var depositTransactionMinimum: Double? = null
      var withdrawalTransactionMaximum: Double? = null
      var withdrawalTransactionMinimum: Double? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The limits use the built-in DoubleAdapter, not the USDollars custom scalar used for
          // balances, so no registered scalar adapter is involved.
          1 -> depositTransactionMaximum = DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> depositTransactionMinimum = DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> withdrawalTransactionMaximum = DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> withdrawalTransactionMinimum = DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its own fields from the start of the object.
      reader.rewind()
      // Unlike the inline fragments, no typename check comes first. The fragment is parsed for
      // every program object, and any exception from its adapter fails this object as well.
      val cashReserveProgramDetail: CashReserveProgramDetail =
          CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.fromJson(reader,
          customScalarAdapters)
      // Here an absent __typename goes through missingField, not IllegalStateException, because no
      // fragment decision depends on it. All four limits are required.
      return CashReserveTransferInfoQuery.ConsumerBankingProgram(
        __typename = __typename ?: missingField(reader, "__typename"),
        depositTransactionMaximum = depositTransactionMaximum ?: missingField(reader,
            "depositTransactionMaximum"),
        depositTransactionMinimum = depositTransactionMinimum ?: missingField(reader,
            "depositTransactionMinimum"),
        withdrawalTransactionMaximum = withdrawalTransactionMaximum ?: missingField(reader,
            "withdrawalTransactionMaximum"),
        withdrawalTransactionMinimum = withdrawalTransactionMinimum ?: missingField(reader,
            "withdrawalTransactionMinimum"),
        cashReserveProgramDetail = cashReserveProgramDetail
      )
    }

    /**
     * Writes the five own keys, then lets the fragment adapter write its fields into the same open
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.ConsumerBankingProgram
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("depositTransactionMaximum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.depositTransactionMaximum)
      writer.name("depositTransactionMinimum")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.depositTransactionMinimum)
      writer.name("withdrawalTransactionMaximum")
      DoubleAdapter.toJson(writer, customScalarAdapters,
          value.withdrawalTransactionMaximum)
      writer.name("withdrawalTransactionMinimum")
      DoubleAdapter.toJson(writer, customScalarAdapters,
          value.withdrawalTransactionMinimum)
      // No writer.name precedes this call, so the fragment's keys become siblings of the limits
      // rather than a nested object.
      CashReserveProgramDetailImpl_ResponseAdapter.CashReserveProgramDetail.toJson(writer,
          customScalarAdapters, value.cashReserveProgramDetail)
    }
  }

  /**
   * Reads the current user. Its only field, email, is optional, so an empty {} yields
   * CurrentUser(email = null) and never fails.
   */
  object CurrentUser : Adapter<CashReserveTransferInfoQuery.CurrentUser> {
    val RESPONSE_NAMES: List<String> = listOf("email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CashReserveTransferInfoQuery.CurrentUser {
      var _email: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CashReserveTransferInfoQuery.CurrentUser(
        email = _email
      )
    }

    /**
     * Writes email as a string or as JSON null through NullableStringAdapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveTransferInfoQuery.CurrentUser
    ) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
