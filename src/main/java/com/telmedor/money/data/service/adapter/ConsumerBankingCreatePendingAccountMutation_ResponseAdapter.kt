/*
 * Converts the JSON response of the pending consumer-banking external account mutation into its
 * Data model and back, with one adapter object for each nested level. Data wraps an optional
 * result object that carries an error list, the pending account and a success flag. The pending
 * account holds Plaid details, including a nested link token object and two enum values read by
 * shared type adapters. Errors are buffered so that, after their __typename is read, the reader
 * can rewind and the ConsumerBankingErrorFields fragment adapter can read the same object again.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.ConsumerBankingCreatePendingAccountMutation
import com.telmedor.money.data.service.fragment.ConsumerBankingErrorFieldsImpl_ResponseAdapter
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.adapter.PendingExternalAccountVerificationStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PlaidVerificationType_ResponseAdapter

object ConsumerBankingCreatePendingAccountMutation_ResponseAdapter {
  object Data : Adapter<ConsumerBankingCreatePendingAccountMutation.Data> {
    /**
     * The single entry maps to branch 0 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("createPendingConsumerBankingExternalAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCreatePendingAccountMutation.Data {
      var _createPendingConsumerBankingExternalAccount:
          ConsumerBankingCreatePendingAccountMutation.CreatePendingConsumerBankingExternalAccount? =
          null

      // The loop ends when selectName returns -1 at the end of the object; keys not in
      // RESPONSE_NAMES are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key both leave the result null.
          0 -> _createPendingConsumerBankingExternalAccount =
              CreatePendingConsumerBankingExternalAccount.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return ConsumerBankingCreatePendingAccountMutation.Data(
          createPendingConsumerBankingExternalAccount = _createPendingConsumerBankingExternalAccount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCreatePendingAccountMutation.Data
    ) {
      writer.name("createPendingConsumerBankingExternalAccount")
      CreatePendingConsumerBankingExternalAccount.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.createPendingConsumerBankingExternalAccount)
    }
  }

  object CreatePendingConsumerBankingExternalAccount :
      Adapter<ConsumerBankingCreatePendingAccountMutation.CreatePendingConsumerBankingExternalAccount> {
    /**
     * Indices follow this order: errors is 0, pendingExternalAccount is 1 and success is 2. For
     * {"success":true,"errors":null} the loop sees 2 and then 0, so the key order in the JSON
     * doesn't matter.
     */
    val RESPONSE_NAMES: List<String> = listOf("errors", "pendingExternalAccount",
        "success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCreatePendingAccountMutation.CreatePendingConsumerBankingExternalAccount {
      var _errors: List<ConsumerBankingCreatePendingAccountMutation.Error>? = null
      var _pendingExternalAccount:
          ConsumerBankingCreatePendingAccountMutation.PendingExternalAccount? = null
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each error object is buffered via obj(true) because Error.fromJson rewinds over it.
          0 -> _errors =
              Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _pendingExternalAccount =
              PendingExternalAccount.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts a JSON null, so success can stay null even when the key
          // is present.
          2 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are optional, so missing keys give nulls here rather than a missingField
      // error.
      return ConsumerBankingCreatePendingAccountMutation.CreatePendingConsumerBankingExternalAccount(
          errors = _errors,
          pendingExternalAccount = _pendingExternalAccount,
          success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCreatePendingAccountMutation.CreatePendingConsumerBankingExternalAccount
    ) {
      // Every key is written even when its value is null, giving explicit JSON nulls.
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("pendingExternalAccount")
      PendingExternalAccount.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.pendingExternalAccount)
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }

  object Error : Adapter<ConsumerBankingCreatePendingAccountMutation.Error> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCreatePendingAccountMutation.Error {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This rewind works only on the buffered reader from obj(true); it lets the fragment adapter
      // read this error object again from its start.
      reader.rewind()
      val consumerBankingErrorFields =
          ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.fromJson(reader,
          customScalarAdapters)

      // A missing __typename makes missingField throw.
      return ConsumerBankingCreatePendingAccountMutation.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        consumerBankingErrorFields = consumerBankingErrorFields
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCreatePendingAccountMutation.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename.
      ConsumerBankingErrorFieldsImpl_ResponseAdapter.ConsumerBankingErrorFields.toJson(writer,
          customScalarAdapters, value.consumerBankingErrorFields)
    }
  }

  object PendingExternalAccount : Adapter<ConsumerBankingCreatePendingAccountMutation.PendingExternalAccount>
      {
    /**
     * Positions 0 to 7 match the branches below; for example "plaidVerificationType" returns 5 and
     * "verificationStatus" returns 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "nickname", "plaidAccountId",
        "plaidPublicToken", "plaidPublicTokenExpiration", "plaidVerificationType", "plaidLinkToken",
        "verificationStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCreatePendingAccountMutation.PendingExternalAccount {
      var _id: String? = null
      var _nickname: String? = null
      var _plaidAccountId: String? = null
      var _plaidPublicToken: String? = null
      var _plaidPublicTokenExpiration: String? = null
      var _plaidVerificationType: PlaidVerificationType? = null
      var _plaidLinkToken: ConsumerBankingCreatePendingAccountMutation.PlaidLinkToken? = null
      var _verificationStatus: PendingExternalAccountVerificationStatus? = null

      // Each required value starts as null and stays null if its key never appears, so the checks
      // after the loop can detect it.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _plaidAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _plaidPublicToken = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _plaidPublicTokenExpiration =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // The shared enum adapter converts the JSON string into PlaidVerificationType.
          5 -> _plaidVerificationType =
              PlaidVerificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The link token is read with obj(false) and no nullable() wrapper, unlike
          // verificationStatus, so this adapter expects an object here.
          6 -> _plaidLinkToken = PlaidLinkToken.obj(false).fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null verificationStatus through as null.
          7 -> _verificationStatus =
              PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every field except verificationStatus is required: the first one still null makes
      // missingField throw and no account is built.
      return ConsumerBankingCreatePendingAccountMutation.PendingExternalAccount(
          id = _id ?: missingField(reader, "id"),
          nickname = _nickname ?: missingField(reader, "nickname"),
          plaidAccountId = _plaidAccountId ?: missingField(reader, "plaidAccountId"),
          plaidPublicToken = _plaidPublicToken ?: missingField(reader, "plaidPublicToken"),
          plaidPublicTokenExpiration = _plaidPublicTokenExpiration
              ?: missingField(reader, "plaidPublicTokenExpiration"),
          plaidVerificationType = _plaidVerificationType
              ?: missingField(reader, "plaidVerificationType"),
          plaidLinkToken = _plaidLinkToken ?: missingField(reader, "plaidLinkToken"),
          verificationStatus = _verificationStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCreatePendingAccountMutation.PendingExternalAccount
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, though fromJson accepts any order.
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
      // The link token is written as a nested JSON object by the PlaidLinkToken adapter below.
      PlaidLinkToken.obj(false).toJson(writer, customScalarAdapters, value.plaidLinkToken)
      writer.name("verificationStatus")
      PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.verificationStatus)
    }
  }

  object PlaidLinkToken : Adapter<ConsumerBankingCreatePendingAccountMutation.PlaidLinkToken> {
    /**
     * Only one key is read; token maps to branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ConsumerBankingCreatePendingAccountMutation.PlaidLinkToken {
      var _token: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If token is absent, missingField throws, and that failure also stops the enclosing
      // PendingExternalAccount read.
      return ConsumerBankingCreatePendingAccountMutation.PlaidLinkToken(
          token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ConsumerBankingCreatePendingAccountMutation.PlaidLinkToken
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
