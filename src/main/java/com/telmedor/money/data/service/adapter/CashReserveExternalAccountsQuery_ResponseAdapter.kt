/*
 * Converts the JSON response of CashReserveExternalAccountsQuery into its Kotlin data classes and
 * back, with one Apollo Adapter per level of the response. Data reads the root and hands off to
 * ConsumerBankingCustomer and Employee. ConsumerBankingCustomer reads two lists of account
 * objects, and each PendingExternalAccount reads a nested PlaidLinkToken. Each fromJson gathers
 * fields into nullable locals in whatever order the JSON gives them, then builds the result and
 * calls missingField for any required field still null. Each toJson writes names in RESPONSE_NAMES
 * order and leaves opening and closing the JSON object to the obj() wrapper or the caller.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.CashReserveExternalAccountsQuery
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.adapter.ConsumerBankingExternalAccountStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CoreproExternalAccountType_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PendingExternalAccountVerificationStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PlaidVerificationType_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantCompanionReference", "MemberVisibilityCanBePrivate",
    "RedundantVisibilityModifier", "RedundantExplicitType", "UNUSED_ANONYMOUS_PARAMETER",
    "CanBeVal", "UNCHECKED_CAST", "ClassName")
/**
 * Nested objects are used through obj(), which wraps each adapter so that it reads and writes the
 * surrounding JSON object.
 */
public object CashReserveExternalAccountsQuery_ResponseAdapter {
  /**
   * Adapter for [Data]
   */
  public object Data : Adapter<CashReserveExternalAccountsQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, and the when
     * branches below match on it, so reordering the list means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("consumerBankingCustomer", "employee")

    /**
     * Both fields are optional, so an empty object or one with neither key gives Data(null, null)
     * instead of an error.
     */
    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CashReserveExternalAccountsQuery.Data {
      var consumerBankingCustomer: CashReserveExternalAccountsQuery.ConsumerBankingCustomer? = null

      var employee: CashReserveExternalAccountsQuery.Employee? = null

      // A key that appears twice is assigned twice, so the later value wins.
      while (true) {
        // Any result other than 0 or 1 ends the loop, which happens once selectName finds no
        // further listed name.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null customer, and obj() steps into the nested
          // object before ConsumerBankingCustomer reads its fields.
          0 -> consumerBankingCustomer =
              ConsumerBankingCustomer.obj().nullable().fromJson(reader,
                  customScalarAdapters)

          1 -> employee = Employee.obj().nullable().fromJson(reader,
              customScalarAdapters)

          else -> break
        }
      }

      return CashReserveExternalAccountsQuery.Data(consumerBankingCustomer, employee)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveExternalAccountsQuery.Data,
    ) {
      // Each name must be written just before its value, because the writer pairs a name with the
      // next value it receives.
      writer.name("consumerBankingCustomer")
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters,
          value.consumerBankingCustomer)

      writer.name("employee")
      Employee.obj().nullable().toJson(writer, customScalarAdapters,
          value.employee)
    }
  }

  /**
   * Adapter for [ConsumerBankingCustomer]
   */
  public object ConsumerBankingCustomer :
      Adapter<CashReserveExternalAccountsQuery.ConsumerBankingCustomer> {
    /**
     * Indices 0 to 3 map to the branches in fromJson, in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "canAddExternalAccount",
        "verifiedExternalAccounts", "pendingExternalAccounts")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CashReserveExternalAccountsQuery.ConsumerBankingCustomer {
      // These locals stay null until their key is read, which lets the constructor call below tell
      // a missing required field from one that was read.
      var id: String? = null

      var canAddExternalAccount: Boolean? = null

      var verifiedExternalAccounts: List<CashReserveExternalAccountsQuery.VerifiedExternalAccount>? =
          null

      var pendingExternalAccounts: List<CashReserveExternalAccountsQuery.PendingExternalAccount>? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> canAddExternalAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The verified list as a whole may be null, but its elements may not, since nullable()
          // wraps the list and not obj().
          2 -> verifiedExternalAccounts =
              VerifiedExternalAccount.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the verified list, this list has no nullable() wrapper, so a JSON null is not
          // turned into a null list here.
          3 -> pendingExternalAccounts =
              PendingExternalAccount.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing, so it must throw, and it is reached only when the value is
      // null. For example, a customer object without "id" fails here instead of producing a
      // partial object. verifiedExternalAccounts is passed through as it is, because it is
      // optional.
      return CashReserveExternalAccountsQuery.ConsumerBankingCustomer(
        id = id ?: missingField(reader, "id"),
        canAddExternalAccount = canAddExternalAccount ?: missingField(reader, "canAddExternalAccount"),
        verifiedExternalAccounts = verifiedExternalAccounts,
        pendingExternalAccounts = pendingExternalAccounts ?: missingField(reader, "pendingExternalAccounts")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveExternalAccountsQuery.ConsumerBankingCustomer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("canAddExternalAccount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canAddExternalAccount)

      // A null verified list is written as a JSON null through the nullable() wrapper, which keeps
      // the key present.
      writer.name("verifiedExternalAccounts")
      VerifiedExternalAccount.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.verifiedExternalAccounts)

      writer.name("pendingExternalAccounts")
      PendingExternalAccount.obj().list().toJson(writer, customScalarAdapters,
          value.pendingExternalAccounts)
    }
  }

  /**
   * Adapter for [VerifiedExternalAccount]
   */
  public object VerifiedExternalAccount :
      Adapter<CashReserveExternalAccountsQuery.VerifiedExternalAccount> {
    /**
     * Six names, with indices 0 to 5 matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "accountNumberLast4", "bankName", "type",
        "status", "nickname")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CashReserveExternalAccountsQuery.VerifiedExternalAccount {
      var id: String? = null

      var accountNumberLast4: String? = null

      var bankName: String? = null

      var type: CoreproExternalAccountType? = null

      var status: ConsumerBankingExternalAccountStatus? = null

      var nickname: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> accountNumberLast4 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> bankName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Enum-typed fields are decoded by their own generated type adapters and not by
          // StringAdapter.
          3 -> type = CoreproExternalAccountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> status =
              ConsumerBankingExternalAccountStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All six fields are required, nickname included, so an account object missing any one of
      // them makes the whole response fail to parse.
      return CashReserveExternalAccountsQuery.VerifiedExternalAccount(
        id = id ?: missingField(reader, "id"),
        accountNumberLast4 = accountNumberLast4 ?: missingField(reader, "accountNumberLast4"),
        bankName = bankName ?: missingField(reader, "bankName"),
        type = type ?: missingField(reader, "type"),
        status = status ?: missingField(reader, "status"),
        nickname = nickname ?: missingField(reader, "nickname")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveExternalAccountsQuery.VerifiedExternalAccount,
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
    }
  }

  /**
   * Adapter for [PendingExternalAccount]
   */
  public object PendingExternalAccount :
      Adapter<CashReserveExternalAccountsQuery.PendingExternalAccount> {
    /**
     * Eight names, with indices 0 to 7 matching the branches below. verificationStatus is the only
     * one that may be absent or null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "nickname", "plaidAccountId",
        "plaidPublicToken", "plaidPublicTokenExpiration", "plaidVerificationType", "plaidLinkToken",
        "verificationStatus")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CashReserveExternalAccountsQuery.PendingExternalAccount {
      var id: String? = null

      var nickname: String? = null

      var plaidAccountId: String? = null

      var plaidPublicToken: String? = null

      var plaidPublicTokenExpiration: String? = null

      var plaidVerificationType: PlaidVerificationType? = null

      var plaidLinkToken: CashReserveExternalAccountsQuery.PlaidLinkToken? = null

      var verificationStatus: PendingExternalAccountVerificationStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> plaidAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> plaidPublicToken = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> plaidPublicTokenExpiration = StringAdapter.fromJson(reader, customScalarAdapters)
          // The verification type goes through its enum adapter without nullable(), unlike
          // verificationStatus at index 7.
          5 -> plaidVerificationType =
              PlaidVerificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The link token is a required nested object, so obj() is used without nullable(), and a
          // missing token is caught by missingField below.
          6 -> plaidLinkToken = PlaidLinkToken.obj().fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null status pass as null, which is why the constructor below
          // takes it without missingField.
          7 -> verificationStatus =
              PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Seven of the eight fields are required. Only verificationStatus may be null in the result.
      return CashReserveExternalAccountsQuery.PendingExternalAccount(
        id = id ?: missingField(reader, "id"),
        nickname = nickname ?: missingField(reader, "nickname"),
        plaidAccountId = plaidAccountId ?: missingField(reader, "plaidAccountId"),
        plaidPublicToken = plaidPublicToken ?: missingField(reader, "plaidPublicToken"),
        plaidPublicTokenExpiration = plaidPublicTokenExpiration ?: missingField(reader, "plaidPublicTokenExpiration"),
        plaidVerificationType = plaidVerificationType ?: missingField(reader, "plaidVerificationType"),
        plaidLinkToken = plaidLinkToken ?: missingField(reader, "plaidLinkToken"),
        verificationStatus = verificationStatus
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveExternalAccountsQuery.PendingExternalAccount,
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

      // The token object is written through obj(), which adds the surrounding braces that
      // PlaidLinkToken.toJson itself does not write.
      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().toJson(writer, customScalarAdapters, value.plaidLinkToken)

      writer.name("verificationStatus")
      // A null status is written as an explicit JSON null, so the key is always present in the
      // output.
      PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.verificationStatus)
    }
  }

  /**
   * Adapter for [PlaidLinkToken]
   */
  public object PlaidLinkToken : Adapter<CashReserveExternalAccountsQuery.PlaidLinkToken> {
    /**
     * There is a single name, so any other key, or the end of the object, returns a value outside
     * index 0 and ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("token")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CashReserveExternalAccountsQuery.PlaidLinkToken {
      var token: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A link token object without "token" makes the pending account, and so the whole response,
      // fail to parse.
      return CashReserveExternalAccountsQuery.PlaidLinkToken(
        token = token ?: missingField(reader, "token")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveExternalAccountsQuery.PlaidLinkToken,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Adapter for [Employee]
   */
  public object Employee : Adapter<CashReserveExternalAccountsQuery.Employee> {
    /**
     * Only the employee's id is read, and it is required whenever the employee object itself is
     * present.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CashReserveExternalAccountsQuery.Employee {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField is reached here only if the employee object exists but has no "id", because a
      // null employee is handled by nullable() in Data.
      return CashReserveExternalAccountsQuery.Employee(
        id = id ?: missingField(reader, "id")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CashReserveExternalAccountsQuery.Employee,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
