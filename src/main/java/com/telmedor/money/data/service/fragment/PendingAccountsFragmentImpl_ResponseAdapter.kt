/*
 * Converts the pending-external-accounts fragment between JSON and its Kotlin model classes in
 * both directions. The outer adapter reads a list of account objects. Each account adapter reads
 * its strings and enums and hands the nested token object to the token adapter, so data passes
 * down through the obj() and list() wrappers and back out the same way. Every fromJson holds its
 * fields in local variables until the object's keys are used up, then checks the required ones and
 * builds the model. The adapters share no mutable state.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "UNUSED_PARAMETER", "unused", "DEPRECATION")

package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.adapter.PendingExternalAccountVerificationStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PlaidVerificationType_ResponseAdapter

object PendingAccountsFragmentImpl_ResponseAdapter {
  object PendingExternalAccount :
      Adapter<com.telmedor.money.data.service.fragment.PendingAccountsFragment.PendingExternalAccount> {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * branches on, so the list and the branches must be reordered together; toJson also writes the
     * keys in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "nickname",
      "plaidAccountId",
      "plaidVerificationType",
      "plaidLinkToken",
      "verificationStatus"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PendingAccountsFragment.PendingExternalAccount {
      // Each local starts as null so that a key that never appeared can be detected after the
      // loop; a duplicate key simply overwrites the earlier value.
      var _id: String? = null
      var _nickname: String? = null
      var _plaidAccountId: String? = null
      var _plaidVerificationType: PlaidVerificationType? = null
      var _plaidLinkToken: com.telmedor.money.data.service.fragment.PendingAccountsFragment.PlaidLinkToken? = null
      var _verificationStatus: PendingExternalAccountVerificationStatus? = null

      while (true) {
        // The loop ends at the first selectName result outside 0 to 5, so all keys are consumed
        // before any required-field check runs.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _plaidAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _plaidVerificationType = PlaidVerificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the token adapter so the nested JSON object is opened and closed around
          // its single field.
          4 -> _plaidLinkToken = PlaidLinkToken.obj().fromJson(reader, customScalarAdapters)
          // Only the status goes through nullable(), so a JSON null here is kept as null; it also
          // has no missingField check below, so a response without it still yields an account with
          // verificationStatus null.
          5 -> _verificationStatus = PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which lets the constructor below take these locals as
      // non-null; the checks run in field order, so an object lacking both nickname and
      // plaidLinkToken is reported as missing nickname.
      if (_id == null) {
        missingField(reader, "id")
      }
      if (_nickname == null) {
        missingField(reader, "nickname")
      }
      if (_plaidAccountId == null) {
        missingField(reader, "plaidAccountId")
      }
      if (_plaidVerificationType == null) {
        missingField(reader, "plaidVerificationType")
      }
      if (_plaidLinkToken == null) {
        missingField(reader, "plaidLinkToken")
      }
      return com.telmedor.money.data.service.fragment.PendingAccountsFragment.PendingExternalAccount(
        id = _id,
        nickname = _nickname,
        plaidAccountId = _plaidAccountId,
        plaidVerificationType = _plaidVerificationType,
        plaidLinkToken = _plaidLinkToken,
        verificationStatus = _verificationStatus
      )
    }

    /**
     * Only name and value pairs are written here and no object is opened or closed, so the caller
     * must already be inside a JSON object, as the obj() wrapper provides.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PendingAccountsFragment.PendingExternalAccount,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

      writer.name("plaidAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.plaidAccountId)

      writer.name("plaidVerificationType")
      PlaidVerificationType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.plaidVerificationType)

      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().toJson(writer, customScalarAdapters, value.plaidLinkToken)

      writer.name("verificationStatus")
      PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.verificationStatus)
    }
  }

  object PlaidLinkToken :
      Adapter<com.telmedor.money.data.service.fragment.PendingAccountsFragment.PlaidLinkToken> {
    val RESPONSE_NAMES: List<String> = listOf(
      "token"
    )

    /**
     * Same pattern with one required key: an empty object {} ends the loop at once and then fails
     * in missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PendingAccountsFragment.PlaidLinkToken {
      var _token: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_token == null) {
        missingField(reader, "token")
      }
      return com.telmedor.money.data.service.fragment.PendingAccountsFragment.PlaidLinkToken(
        token = _token
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PendingAccountsFragment.PlaidLinkToken,
    ) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object PendingAccountsFragment :
      Adapter<com.telmedor.money.data.service.fragment.PendingAccountsFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pendingExternalAccounts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.PendingAccountsFragment {
      var _pendingExternalAccounts: List<com.telmedor.money.data.service.fragment.PendingAccountsFragment.PendingExternalAccount>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by the account adapter inside obj(). An array of two
          // objects gives a list of two accounts in array order, and an empty array gives an empty
          // list that passes the check below.
          0 -> _pendingExternalAccounts = PendingExternalAccount.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_pendingExternalAccounts == null) {
        missingField(reader, "pendingExternalAccounts")
      }
      return com.telmedor.money.data.service.fragment.PendingAccountsFragment(
        pendingExternalAccounts = _pendingExternalAccounts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.PendingAccountsFragment,
    ) {
      // Writes the list back as a JSON array under the same key, one object per account in list
      // order.
      writer.name("pendingExternalAccounts")
      PendingExternalAccount.obj().list().toJson(writer, customScalarAdapters, value.pendingExternalAccounts)
    }
  }
}
