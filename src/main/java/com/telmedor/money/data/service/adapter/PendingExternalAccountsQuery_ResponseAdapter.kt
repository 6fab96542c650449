/*
 * Turns the JSON response of the pending external accounts query into nested Kotlin objects and
 * back. Data reads the root object and passes the customer value to ConsumerBankingCustomer, which
 * reads a list whose items go through PendingExternalAccount, which in turn passes its link token
 * object to PlaidLinkToken. Each fromJson walks the keys of one object, keeps each recognised
 * value in a local variable and builds the result only after the object ends, so key order in the
 * JSON does not matter. Each toJson writes the same keys in the fixed order of its RESPONSE_NAMES
 * list.
 */
package com.telmedor.money.data.service.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.PendingExternalAccountsQuery
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus
import com.telmedor.money.data.service.type.PlaidVerificationType
import com.telmedor.money.data.service.type.adapter.PendingExternalAccountVerificationStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.PlaidVerificationType_ResponseAdapter
import org.joda.time.DateTime

@Suppress("RemoveRedundantQualifierName", "unused")
object PendingExternalAccountsQuery_ResponseAdapter {
  object Data : Adapter<PendingExternalAccountsQuery.Data> {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below switch on, so reordering this list without also changing the branches would
     * put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "consumerBankingCustomer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PendingExternalAccountsQuery.Data {
      var _consumerBankingCustomer: PendingExternalAccountsQuery.ConsumerBankingCustomer? = null
      // The loop runs until selectName gives a result that is not one of the listed indexes, which
      // marks the end of the object; only then is the result built.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The customer object may be absent or JSON null; in both cases the field stays null and
          // no error is raised.
          0 -> _consumerBankingCustomer = ConsumerBankingCustomer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PendingExternalAccountsQuery.Data(
        consumerBankingCustomer = _consumerBankingCustomer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PendingExternalAccountsQuery.Data
    ) {
      writer.name("consumerBankingCustomer")
      // Writing goes through the same obj().nullable() chain as reading, so a null customer is
      // written as a JSON null under its key instead of being left out.
      ConsumerBankingCustomer.obj().nullable().toJson(writer, customScalarAdapters, value.consumerBankingCustomer)
    }
  }

  object ConsumerBankingCustomer : Adapter<PendingExternalAccountsQuery.ConsumerBankingCustomer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pendingExternalAccounts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PendingExternalAccountsQuery.ConsumerBankingCustomer {
      var _pendingExternalAccounts: List<PendingExternalAccountsQuery.PendingExternalAccount>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list item is read as a full object by PendingExternalAccount; an empty list still
          // counts as present.
          0 -> _pendingExternalAccounts = PendingExternalAccount.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list is required: if its key never appeared, missingField throws instead of returning
      // an object with no list.
      return PendingExternalAccountsQuery.ConsumerBankingCustomer(
        pendingExternalAccounts = _pendingExternalAccounts ?: missingField(reader, "pendingExternalAccounts")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PendingExternalAccountsQuery.ConsumerBankingCustomer
    ) {
      writer.name("pendingExternalAccounts")
      PendingExternalAccount.obj().list().toJson(writer, customScalarAdapters, value.pendingExternalAccounts)
    }
  }

  object PendingExternalAccount : Adapter<PendingExternalAccountsQuery.PendingExternalAccount> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "nickname",
      "plaidAccessToken",
      "plaidAccountId",
      "plaidLinkToken",
      "plaidPublicToken",
      "plaidPublicTokenExpiration",
      "plaidVerificationType",
      "verificationStatus"
    )

    /**
     * One local per listed key starts as null, so after the loop a null means the key was never
     * seen or, for the two nullable fields, was sent as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PendingExternalAccountsQuery.PendingExternalAccount {
      var _id: String? = null
      var _nickname: String? = null
      var _plaidAccessToken: String? = null
      var _plaidAccountId: String? = null
      var _plaidLinkToken: PendingExternalAccountsQuery.PlaidLinkToken? = null
      var _plaidPublicToken: String? = null
      var _plaidPublicTokenExpiration: String? = null
      var _plaidVerificationType: PlaidVerificationType? = null
      var _verificationStatus: PendingExternalAccountVerificationStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          // The access token uses the nullable string adapter, so a JSON null is kept as null; the
          // other strings use StringAdapter and are checked for presence when the result is built.
          2 -> _plaidAccessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _plaidAccountId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The link token object is wrapped in obj() without nullable(), so this field is
          // required.
          4 -> _plaidLinkToken = PlaidLinkToken.obj().fromJson(reader, customScalarAdapters)
          5 -> _plaidPublicToken = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _plaidPublicTokenExpiration = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _plaidVerificationType = PlaidVerificationType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The status is wrapped in nullable(), so, like the access token, it may be missing or
          // null without error.
          8 -> _verificationStatus = PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven of the nine fields are required, and they are checked in argument order, so the
      // first missing one makes missingField throw; an object lacking both nickname and
      // plaidAccountId fails on nickname because it is checked first.
      return PendingExternalAccountsQuery.PendingExternalAccount(
        id = _id ?: missingField(reader, "id"),
        nickname = _nickname ?: missingField(reader, "nickname"),
        plaidAccessToken = _plaidAccessToken,
        plaidAccountId = _plaidAccountId ?: missingField(reader, "plaidAccountId"),
        plaidLinkToken = _plaidLinkToken ?: missingField(reader, "plaidLinkToken"),
        plaidPublicToken = _plaidPublicToken ?: missingField(reader, "plaidPublicToken"),
        plaidPublicTokenExpiration = _plaidPublicTokenExpiration ?: missingField(reader, "plaidPublicTokenExpiration"),
        plaidVerificationType = _plaidVerificationType ?: missingField(reader, "plaidVerificationType"),
        verificationStatus = _verificationStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PendingExternalAccountsQuery.PendingExternalAccount
    ) {
      // Keys are written in list order; the access token and the status go through their nullable
      // adapters, so null values come out as JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("nickname")
      StringAdapter.toJson(writer, customScalarAdapters, value.nickname)
      writer.name("plaidAccessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.plaidAccessToken)
      writer.name("plaidAccountId")
      StringAdapter.toJson(writer, customScalarAdapters, value.plaidAccountId)
      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().toJson(writer, customScalarAdapters, value.plaidLinkToken)
      writer.name("plaidPublicToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.plaidPublicToken)
      writer.name("plaidPublicTokenExpiration")
      StringAdapter.toJson(writer, customScalarAdapters, value.plaidPublicTokenExpiration)
      writer.name("plaidVerificationType")
      PlaidVerificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.plaidVerificationType)
      writer.name("verificationStatus")
      PendingExternalAccountVerificationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.verificationStatus)
    }
  }

  object PlaidLinkToken : Adapter<PendingExternalAccountsQuery.PlaidLinkToken> {
    val RESPONSE_NAMES: List<String> = listOf(
      "expiration",
      "token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PendingExternalAccountsQuery.PlaidLinkToken {
      var _expiration: DateTime? = null
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The expiration is decoded by whichever adapter customScalarAdapters holds for the
          // ISO8601DateTime scalar type, and that adapter must yield a Joda DateTime; the text
          // format is up to it.
          0 -> _expiration = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both the expiration and the token are required.
      return PendingExternalAccountsQuery.PlaidLinkToken(
        expiration = _expiration ?: missingField(reader, "expiration"),
        token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PendingExternalAccountsQuery.PlaidLinkToken
    ) {
      writer.name("expiration")
      // Uses the same scalar lookup as fromJson, so reading and writing go through one registered
      // adapter.
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(writer, customScalarAdapters, value.expiration)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
