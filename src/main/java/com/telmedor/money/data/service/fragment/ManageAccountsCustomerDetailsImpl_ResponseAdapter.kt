/*
 * Reads and writes the ManageAccountsCustomerDetails fragment as JSON. The outer adapter collects
 * three fields in a select loop. It hands the nested token object to the PlaidLinkToken adapter,
 * wrapped with obj() and nullable(), and the date to whatever adapter customScalarAdapters holds
 * for ISO8601Date. Only canAddExternalAccount is required at the top level, and token is required
 * inside a token object that is present.
 */
package com.telmedor.money.data.service.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.type.ISO8601Date

object ManageAccountsCustomerDetailsImpl_ResponseAdapter {

  /**
   * @type ManageAccountsCustomerDetails
   */
  object ManageAccountsCustomerDetails :
      Adapter<com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails> {
    /**
     * Positions map to the when branches in fromJson: 0 is the token object, 1 the boolean flag, 2
     * the date.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "plaidLinkToken",
      "canAddExternalAccount",
      "linkNewExternalAccountDate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails {
      var _plaidLinkToken: com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails.PlaidLinkToken? =
          null
      var _canAddExternalAccount: Boolean? = null
      var _linkNewExternalAccountDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's braces around the PlaidLinkToken adapter, and
          // nullable() turns a JSON null into null without calling that adapter.
          0 -> _plaidLinkToken = PlaidLinkToken.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _canAddExternalAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // How the date is decoded depends on the adapter registered for ISO8601Date. Its result
          // must be a String or null, or the String? cast when the object is built fails.
          2 -> _linkNewExternalAccountDate =
              customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example, a response holding only canAddExternalAccount: true yields a null token and a
      // null date; without that flag, missingField is called.
      return com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails(
        plaidLinkToken = _plaidLinkToken,
        canAddExternalAccount = _canAddExternalAccount ?: missingField(reader, "canAddExternalAccount"),
        linkNewExternalAccountDate = _linkNewExternalAccountDate as String?
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails) {
      writer.name("plaidLinkToken")
      PlaidLinkToken.obj().nullable().toJson(writer, customScalarAdapters,
          value.plaidLinkToken)
      writer.name("canAddExternalAccount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canAddExternalAccount)
      writer.name("linkNewExternalAccountDate")
      // Uses the same registered ISO8601Date adapter as fromJson, so the written form of the date
      // depends on that registration.
      customScalarAdapters.responseAdapterFor<Any>(ISO8601Date.type).nullable().toJson(writer,
          customScalarAdapters, value.linkNewExternalAccountDate)
    }
  }

  /**
   * @type PlaidLinkToken
   */
  object PlaidLinkToken :
      Adapter<com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails.PlaidLinkToken> {
    val RESPONSE_NAMES: List<String> = listOf(
      "token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails.PlaidLinkToken {
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A token object without its token key fails here even though the outer field is nullable,
      // because nullable() only covers a JSON null.
      return com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails.PlaidLinkToken(
        token = _token ?: missingField(reader, "token")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.telmedor.money.data.service.fragment.ManageAccountsCustomerDetails.PlaidLinkToken) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
