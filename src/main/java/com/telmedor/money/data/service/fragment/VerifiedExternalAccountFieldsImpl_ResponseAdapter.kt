/*
 * Converts the account fragment between JSON and VerifiedExternalAccountFields, in both
 * directions, through two Apollo Adapter objects. Each fromJson matches the current object's names
 * against its RESPONSE_NAMES list with selectName and keeps each value in a nullable local. After
 * the loop it checks the required locals and builds the data class. The outer adapter hands the
 * plaidLinkToken field to the nested PlaidLinkToken adapter, wrapped with obj() so that the inner
 * object is opened and closed around it. Neither fromJson nor toJson opens or closes its own
 * object, so the caller must already be inside it.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus
import com.telmedor.money.data.service.type.CoreproExternalAccountType
import com.telmedor.money.data.service.type.ISO8601DateTime
import com.telmedor.money.data.service.type.adapter.ConsumerBankingExternalAccountStatus_ResponseAdapter
import com.telmedor.money.data.service.type.adapter.CoreproExternalAccountType_ResponseAdapter
import org.joda.time.DateTime

object VerifiedExternalAccountFieldsImpl_ResponseAdapter {
  object PlaidLinkToken :
      Adapter<com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields.PlaidLinkToken> {
    /**
     * Positions in this list are the indexes selectName returns, so they must stay aligned with
     * the when branches: 0 is expiration and 1 is token.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "expiration",
      "token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields.PlaidLinkToken {
      // Locals start as null, so a key that is absent from the JSON can be detected after the
      // loop.
      var _expiration: DateTime? = null
      var _token: String? = null
      // Keys may come in any order. For {"token":"abc","expiration":...}, selectName yields 1,
      // then 0, and then a value outside 0..1 ends the loop through else.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The DateTime conversion depends on an adapter registered for the ISO8601DateTime
          // scalar in customScalarAdapters, and that adapter handles the string format.
          0 -> _expiration = customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type)
              .fromJson(reader, customScalarAdapters)
          1 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required: a missing key throws the exception built by missingField, and
      // expiration is checked before token.
      if (_expiration == null) {
        throw missingField(reader, "expiration")
      }
      if (_token == null) {
        throw missingField(reader, "token")
      }
      return com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields.PlaidLinkToken(
        expiration = _expiration,
        token = _token
      )
    }

    /**
     * Writes only name/value pairs, in a fixed order; the braces of the enclosing object come from
     * the caller, here obj() in the outer adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields.PlaidLinkToken
    ) {
      writer.name("expiration")
      customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).toJson(
          writer, customScalarAdapters, value.expiration)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object VerifiedExternalAccountFields :
      Adapter<com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields> {
    /**
     * Each name's index is matched by a numbered branch in fromJson, so inserting a name means
     * renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "accountNumberLast4",
      "bankName",
      "type",
      "status",
      "nickname",
      "isActive",
      "hasPendingTransactions",
      "balanceCheckRequired",
      "plaidLoginRequired",
      "plaidLinkToken"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields {
      // There is one nullable local per field, and a repeated key overwrites the earlier value, so
      // the last occurrence wins.
      var _id: String? = null
      var _accountNumberLast4: String? = null
      var _bankName: String? = null
      var _type: CoreproExternalAccountType? = null
      var _status: ConsumerBankingExternalAccountStatus? = null
      var _nickname: String? = null
      var _isActive: Boolean? = null
      var _hasPendingTransactions: Boolean? = null
      var _balanceCheckRequired: Boolean? = null
      var _plaidLoginRequired: Boolean? = null
      var _plaidLinkToken:
          com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields.PlaidLinkToken? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _accountNumberLast4 = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _bankName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type =
              CoreproExternalAccountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _status =
              ConsumerBankingExternalAccountStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
          // isActive and hasPendingTransactions use the nullable adapter and are never checked
          // below, so a JSON null or an absent key both give null in the result.
          6 -> _isActive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _hasPendingTransactions =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike isActive, these flags use the non-null BooleanAdapter and are required after
          // the loop.
          8 -> _balanceCheckRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _plaidLoginRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj() supplies the begin and end of the nested object around PlaidLinkToken, whose own
          // fromJson only reads names. That inner parse throws if expiration or token is missing,
          // before the outer checks run.
          10 -> _plaidLinkToken =
              PlaidLinkToken.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // Checks run in declaration order and stop at the first absent field, so a response missing
      // both id and nickname reports only id.
      if (_id == null) {
        throw missingField(reader, "id")
      }
      if (_accountNumberLast4 == null) {
        throw missingField(reader, "accountNumberLast4")
      }
      if (_bankName == null) {
        throw missingField(reader, "bankName")
      }
      if (_type == null) {
        throw missingField(reader, "type")
      }
      if (_status == null) {
        throw missingField(reader, "status")
      }
      if (_nickname == null) {
        throw missingField(reader, "nickname")
      }
      if (_balanceCheckRequired == null) {
        throw missingField(reader, "balanceCheckRequired")
      }
      if (_plaidLoginRequired == null) {
        throw missingField(reader, "plaidLoginRequired")
      }
      if (_plaidLinkToken == null) {
        throw missingField(reader, "plaidLinkToken")
      }
      // By this point Kotlin has smart-cast every checked local to non-null, and the two optional
      // booleans pass through unchanged.
      return com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields(
        id = _id,
        accountNumberLast4 = _accountNumberLast4,
        bankName = _bankName,
        type = _type,
        status = _status,
        nickname = _nickname,
        isActive = _isActive,
        hasPendingTransactions = _hasPendingTransactions,
        balanceCheckRequired = _balanceCheckRequired,
        plaidLoginRequired = _plaidLoginRequired,
        plaidLinkToken = _plaidLinkToken
      )
    }

    /**
     * Emits every field in RESPONSE_NAMES order and writes a null isActive or
     * hasPendingTransactions as JSON null; like fromJson, it assumes the caller has already begun
     * the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.telmedor.money.data.service.fragment.VerifiedExternalAccountFields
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
      writer.name("isActive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("hasPendingTransactions")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasPendingTransactions)
      writer.name("balanceCheckRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.balanceCheckRequired)
      writer.name("plaidLoginRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.plaidLoginRequired)
      writer.name("plaidLinkToken")
      // The nested token is written through the same obj() wrapper used when reading, so its
      // braces appear in the output.
      PlaidLinkToken.obj().toJson(writer, customScalarAdapters, value.plaidLinkToken)
    }
  }
}
